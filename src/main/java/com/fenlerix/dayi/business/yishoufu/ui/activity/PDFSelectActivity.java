/*
 * Lets the user pick a PDF from external storage and returns it to the caller. After the storage
 * permission is granted, a breadth-first directory walk and a MediaStore query both feed
 * addFileInfo, which skips files already seen. If anything was found, the list is shown; tapping
 * an entry returns it under "OBJECT_KEY" with RESULT_CODE_PDF and closes the screen. On denial
 * nothing is loaded.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.FileUtil;
import com.fenlerix.dayi.business.entity.FileInfoEntity;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.PDFSelectAdapter;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Description :pdf选择
 **/
public class PDFSelectActivity extends BaseAct {

    /**
     * Result code the caller checks to know a PDF entry came back.
     */
    public static final int RESULT_CODE_PDF = 1001;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private PDFSelectAdapter mAdapter;
    private List<FileInfoEntity> mPDFFileInfoList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pdf_select;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText("PDF文件选择");
    }

    @Override
    protected void initData() {
        setPermissionResultListener(new PermissionResultListener() {
            @Override
            public void onGranted(int requestCode) {
                showLoading();
                scanDirNoRecursion(Environment.getExternalStorageDirectory().toString());
                searchFiles();

                // The list is never null here, so only the size test matters; with no PDFs found
                // no adapter is set and the screen stays empty.
                if (mPDFFileInfoList != null && mPDFFileInfoList.size() > 0) {
                    mAdapter = new PDFSelectAdapter(PDFSelectActivity.this,mPDFFileInfoList);
                    mAdapter.setShowFooter(false);
                    mAdapter.setOnClickListener(new BaseRVAdapter.onItmeClickListener<FileInfoEntity>() {
                        @Override
                        public void onItmeClick(int pos, FileInfoEntity entity) {
                            // The cast needs FileInfoEntity to implement Serializable, or it
                            // throws ClassCastException at tap time.
                            setResult(RESULT_CODE_PDF,new Intent().putExtra("OBJECT_KEY",(Serializable) entity));
                            finish();
                        }
                    });
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(PDFSelectActivity.this));
                    mRecyclerView.setAdapter(mAdapter);
                }
                hideLoading();
            }

            @Override
            public void onDenied(int requestCode) {

            }
        });
        requestExternalStrogePermission();
    }

    /**
     * Files already turned into entries. contains relies on File.equals, which compares path
     * names, so one file under two different path strings would be added twice.
     */
    private List<File> mCache = new ArrayList<>();
    private void searchFiles() {
        String[] STORE_IMAGES = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATA
        };
        //查询sd卡下pdf文件
        String selection1 = "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf')";

        ContentResolver cr = getContentResolver();
        // SQLite LIKE ignores ASCII case, so this also matches ".PDF", whereas the directory
        // walk's endsWith(".pdf") does not.
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"), STORE_IMAGES, selection1, null, null);

        if (cursor != null) {
            // DATA is in the projection, so this lookup cannot throw; it yields the column holding
            // the file path.
            final int dataIn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            while (cursor.moveToNext()) {
                String dataStr = cursor.getString(dataIn);
                File file = new File(dataStr);
                addFileInfo(file);
            }
            cursor.close();
        }
    }

    private void addFileInfo(File file) {
        //排除已经被遍历的pdf文件
        if (mCache.contains(file)) return;
        mCache.add(file);

        FileInfoEntity fileInfo = new FileInfoEntity();
        fileInfo.setFileName(file.getName());
        fileInfo.setFilePath(file.getPath());
        fileInfo.setFileSize(file.length());
        fileInfo.setTime(FileUtil.getFileLastModifiedTime(file));
        mPDFFileInfoList.add(fileInfo);
    }

    public  void scanDirNoRecursion(String dirPath) {
        LinkedList<File> list = new LinkedList<File>();
        File dir = new File(dirPath);
        File file[] = dir.listFiles(); // 文件夹下的所有文件或文件夹
        // A missing or unreadable root makes listFiles return null, and the walk is skipped; the
        // MediaStore query still runs afterwards.
        if(file == null) return;

        // Top-level files are only printed; just subdirectories are queued, and PDFs are collected
        // only from the queued directories.
        for (int i = 0; i < file.length; i++) {
            if (file[i].isDirectory())
                list.add(file[i]);
            else
                System.out.println(file[i].getAbsolutePath());
        }

        // The LinkedList works as a FIFO queue (removeFirst, add at the end), which makes the walk
        // breadth-first without recursion.
        while (!list.isEmpty()) {
            File tmp_f = list.removeFirst();// 首个目录
            if (tmp_f.isDirectory()) {
                file = tmp_f.listFiles();// 获取目录下的所有文件或文件夹
                if (file == null)
                    continue;
                for (int i = 0; i < file.length; i++) {
                    if (file[i].isDirectory())// 若是目录则放入list中
                        list.add(file[i]);
                    else {
                        // 若是pdf文件则加入列表
                        if (file[i].getName().endsWith(".pdf")) {
                            // Rebuilding from the absolute path makes the cache key an absolute
                            // path, matching the absolute paths MediaStore's DATA column gives, so
                            // a file found by both sources is added once.
                            File child = new File(file[i].getAbsolutePath());
                            addFileInfo(child);
                        }
                    }
                }
            } else {
                System.out.println(tmp_f);
            }
        }
    }
}

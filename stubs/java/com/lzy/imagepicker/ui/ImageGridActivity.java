/*
 * Stand-in for the com.lzy image picker's ImageGridActivity (com.lzy.imagepicker.ui.ImageGridActivity), which is not
 * served by any registry. With EXTRAS_TAKE_PICKERS it takes one photo with the camera app; otherwise it lists the
 * device's images from MediaStore in a grid, starting from the items in EXTRAS_IMAGES, and lets the user tick up to
 * ImagePicker's limit. Either way it returns ImagePicker.RESULT_CODE_ITEMS with the ArrayList<ImageItem> under
 * ImagePicker.EXTRA_RESULT_ITEMS. The photo goes through the app's FileProvider (<package>.fileprovider, cache-path).
 */
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenlerix.dayi.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

public class ImageGridActivity extends AppCompatActivity {

    public static final String EXTRAS_TAKE_PICKERS = "TAKE";   // 直接打开相机
    public static final String EXTRAS_IMAGES = "IMAGES";       // 已选中的图片

    private static final int REQUEST_CAMERA = 1;

    private boolean mTake;
    private File mPhotoFile;
    private final ArrayList<ImageItem> mImages = new ArrayList<>();
    private final ArrayList<ImageItem> mSelected = new ArrayList<>();
    private BaseAdapter mAdapter;
    private Button mBtnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTake = getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false);
        if (!mTake) {
            initGrid();
        }
        String permission = mTake ? Manifest.permission.CAMERA : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            start();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            start();
        } else {
            Toast.makeText(this, "没有权限", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void start() {
        if (mTake) {
            takePicture();
        } else {
            loadImages();
        }
    }

    private void takePicture() {
        mPhotoFile = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mPhotoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        if (resultCode == RESULT_OK) {
            ImageItem item = new ImageItem();
            item.path = mPhotoFile.getAbsolutePath();
            mSelected.add(item);
            returnSelected();
        } else {
            finish();
        }
    }

    @SuppressWarnings("unchecked")
    private void initGrid() {
        setContentView(R.layout.imagepicker_activity_image_grid);
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) getIntent().getSerializableExtra(EXTRAS_IMAGES);
        if (images != null) {
            for (ImageItem item : images) {
                if (item != null) mSelected.add(item);
            }
        }
        mBtnOk = (Button) findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelected();
            }
        });
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public Object getItem(int position) {
                return mImages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.imagepicker_item_image, parent, false);
                }
                ImageView iv = (ImageView) convertView.findViewById(R.id.iv_thumb);
                iv.getLayoutParams().height = size;
                String path = mImages.get(position).path;
                ImagePicker.getInstance().getImageLoader().displayImage(ImageGridActivity.this, path, iv, size, size);
                ((CheckBox) convertView.findViewById(R.id.cb_check)).setChecked(indexOf(path) >= 0);
                return convertView;
            }
        };
        GridView gridView = (GridView) findViewById(R.id.gridview);
        gridView.setEmptyView(findViewById(R.id.tv_empty));
        gridView.setAdapter(mAdapter);
        // Tapping a cell here toggles its selection, while in the com.lzy picker a tap on the
        // image opens a preview and only the check box selects.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(mImages.get(position));
            }
        });
        updateOk();
    }

    private void loadImages() {
        // All of the device's images come back in one list, newest first, while the com.lzy picker
        // also lets the user switch between image folders.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                mImages.add(item);
            }
            cursor.close();
        }
        mAdapter.notifyDataSetChanged();
    }

    private void toggle(ImageItem item) {
        int limit = ImagePicker.getInstance().getSelectLimit();
        int index = indexOf(item.path);
        if (index >= 0) {
            mSelected.remove(index);
        } else {
            // 单选时换成新点的图片
            if (limit == 1) mSelected.clear();
            if (mSelected.size() >= limit) {
                Toast.makeText(this, "最多选择" + limit + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            mSelected.add(item);
        }
        mAdapter.notifyDataSetChanged();
        updateOk();
    }

    private int indexOf(String path) {
        for (int i = 0; i < mSelected.size(); i++) {
            if (mSelected.get(i).path != null && mSelected.get(i).path.equals(path)) return i;
        }
        return -1;
    }

    private void updateOk() {
        mBtnOk.setText("完成(" + mSelected.size() + "/" + ImagePicker.getInstance().getSelectLimit() + ")");
        mBtnOk.setEnabled(mSelected.size() > 0);
    }

    private void returnSelected() {
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, mSelected));
        finish();
    }
}

/*
 * Stores each cached body as one file inside a fixed directory, named by the lowercase hex MD5 of
 * the entry's URL, so every URL maps to a flat file name. get reads that file fully into memory
 * and rebuilds a Cache with the caller's URL, save writes the body into it, remove targets that
 * one file and clear targets the whole directory. When get or save hits an exception, the entry's
 * file is handed to IOUtils.delFileOrFolder before the method reports a miss or failure.
 */
package com.growingio.android.sdk.gtouch.http.cache;

import android.text.TextUtils;

import com.growingio.android.sdk.gtouch.utils.IOUtils;
import com.growingio.android.sdk.gtouch.utils.StringUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DiskCachePool implements CachePool {
    /**
     * Directory holding every entry; save asks IOUtils.createFolder for it on each call, so it
     * need not exist when the pool is built.
     */
    private final String mDirectory;

    public DiskCachePool(String directory) {
        this.mDirectory = directory;
    }

    @Override
    public Cache get(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Same hashing as save and remove, so all three agree on one file name per URL.
        String md5Url = StringUtil.getMD5ForString(url);
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            File file = new File(mDirectory, md5Url);
            // A missing file is a plain miss, and a directory with that name is also treated as a
            // miss rather than read.
            if (!file.exists() || file.isDirectory()) {
                return null;
            }
            fileInputStream = new FileInputStream(file);
            // Reads in 1 KB chunks until read returns -1, e.g. a 2,500-byte file takes reads of
            // 1024, 1024 and 452 bytes, all kept in memory.
            byte[] buffer = new byte[1024];
            byteArrayOutputStream = new ByteArrayOutputStream();

            int len = 0;
            while ((len = fileInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }

            // The file holds only the body, so the URL comes from the argument, not from disk.
            return new Cache(url, byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            IOUtils.delFileOrFolder(new File(mDirectory, md5Url));
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public boolean save(Cache cache) {
        // A null cache or an empty URL gives no key to hash, so nothing is written and false is
        // returned.
        if (cache == null || TextUtils.isEmpty(cache.getUrl())) {
            return false;
        }
        String md5Url = StringUtil.getMD5ForString(cache.getUrl());
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            if (!IOUtils.createFolder(mDirectory)) {
                return false;
            }

            File file = new File(mDirectory, md5Url);
            // If IOUtils.createNewFile reports failure, the body is never written and save reports
            // false.
            if (!IOUtils.createNewFile(file)) {
                return false;
            }

            fileOutputStream = new FileOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            bufferedOutputStream.write(cache.getBody());
            // flush pushes the buffered bytes into the file before true is returned; the finally
            // block then closes both streams.
            bufferedOutputStream.flush();

            return true;
        } catch (Exception e) {
            // After the file is handed to delFileOrFolder, control falls through to the final
            // return false.
            IOUtils.delFileOrFolder(new File(mDirectory, md5Url));
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return false;
    }

    @Override
    public boolean remove(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        String md5Url = StringUtil.getMD5ForString(url);
        // Only this URL's file is targeted; other entries in the directory are left alone.
        return IOUtils.delFileOrFolder(new File(mDirectory, md5Url));
    }

    @Override
    public boolean clear() {
        // Targets the whole directory path, so every entry goes at once; the next save asks for
        // the folder again.
        return IOUtils.delFileOrFolder(mDirectory);
    }
}

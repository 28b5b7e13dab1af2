/*
 * Wraps a file on disk as a multipart form part for an OkHttp upload, using the file's own name as
 * the part's filename.
 */
package com.fenlerix.dayi.framework.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传文件的表单部件
 */
public class MultiparBodyUtil {

    public static MultipartBody.Part files2MultipartBody(String partName, String filePath) {
        File file = new File(filePath);
        // The body is built from the File itself, so OkHttp reads the file when the request is
        // written, not here.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }
}

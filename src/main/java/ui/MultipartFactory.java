/*
 * Builds an OkHttp multipart form part named "file" that carries the file under its own name. The
 * media type comes from MimeUtils, which looks it up from the file's Uri, and RequestBody.create
 * reads the content from the File. The file path and the resolved type are written to the debug
 * log.
 */
package ui;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.core.MimeUtils;

public class MultipartFactory {
    public static MultipartBody.Part createFilePart(Context context, File file) {
        Log.d("DUDIDAM", file.getAbsolutePath());
        String mimeType = MimeUtils.getMimeType(context, Uri.fromFile(file));
        Log.d("DUDIDAM", mimeType);
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse(mimeType),
                        file
                );
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }
}

/*
 * Turns an image file into a one-file multipart part, ready to be added to an upload request.
 */
package app.client.main.util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the one-file multipart part that the KTP and selfie uploads send.
 */
public final class MultipartUtils {
    private MultipartUtils() {
    }

    /** The image file as the form-data part "file", with its own file name, typed image/jpeg. */
    public static MultipartBody.Part createImagePart(File file) {
        // The body reads the file when the request is written, so the file must still exist then;
        // the type is image/jpeg whatever the file holds.
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, MediaType.get("image/jpeg")));
    }
}

package com.welderen.utangan.ui.form.takeselfie;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.welderen.utangan.R;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import s.b.c.h;

import com.otaliastudios.cameraview.PictureResult;

/**
 * Full-screen camera that saves one captured picture and returns its file path to the caller under
 * the "selfie" extra.
 */
public final class SelfieCamActivity extends h {
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfie_cam);

        CameraView cam = (CameraView) _$_findCachedViewById(R.id.cam);
        // Tying the camera to this activity's lifecycle lets it open and close along with the
        // activity.
        cam.setLifecycleOwner(this);

        CameraListener listener = new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                String dirPath = dir.getAbsolutePath();
                // The millisecond timestamp keeps file names apart between captures. A file that
                // already has the same name is deleted before writing.
                String fileName = "utangan_selfie_" + System.currentTimeMillis() + ".jpg";
                File file = new File(dirPath, fileName);
                if (file.exists()) {
                    file.delete();
                }
                String dirPath_save = file.getPath();
                try (FileOutputStream fos = new FileOutputStream(dirPath_save)) {
                    fos.write(result.getData());
                } catch (IOException e) {
                    b0.a.a.b("Error: " + e);
                    // A partly written file is no selfie.
                    file.delete();
                }
                String path = file.getPath();
                b0.a.a.a("File: " + path);
                // The path is returned only if the file exists; otherwise the activity stays open
                // and another picture can be taken.
                if(file.exists()) {
                    Intent data = new Intent();
                    data.putExtra("selfie", path);
                    setResult(1001, data);
                    finish();
                }
            }
        };

        cam.addCameraListener(listener);

        ImageView take = (ImageView) _$_findCachedViewById(R.id.btn_take_picture);
        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CameraView cam = (CameraView) _$_findCachedViewById(R.id.cam);
                cam.takePicture();
            }
        });
    }



    /**
     * Caches each view by id. A lookup that finds nothing caches null, so findViewById runs again
     * on the next call for that id.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

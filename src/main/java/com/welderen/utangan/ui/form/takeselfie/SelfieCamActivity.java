/*
 * Runs a full-screen camera for the selfie step. The button asks the CameraView for a picture. The
 * listener writes the JPEG bytes to a timestamped file in the public DCIM folder. Only when that
 * file exists does it return the path to the caller under the "selfie" extra with result code 1001
 * and close. After a failed write the screen stays open, so another shot can be taken.
 */
package com.welderen.utangan.ui.form.takeselfie;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welderen.utangan.R;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import com.otaliastudios.cameraview.PictureResult;

import timber.log.Timber;

public final class SelfieCamActivity extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfie_cam);

        CameraView cam = (CameraView) findCachedViewById(R.id.cam);
        // Binds the camera to this activity's lifecycle, so the library opens and closes it as the
        // activity starts and stops.
        cam.setLifecycleOwner(this);

        CameraListener listener = new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                String dirPath = dir.getAbsolutePath();
                // Millisecond timestamps keep names distinct between shots, so the delete below
                // only matters if two pictures land in the same millisecond.
                String fileName = "utangan_selfie_" + System.currentTimeMillis() + ".jpg";
                File file = new File(dirPath, fileName);
                if (file.exists()) {
                    file.delete();
                }
                String dirPath_save = file.getPath();
                try (FileOutputStream fos = new FileOutputStream(dirPath_save)) {
                    fos.write(result.getData());
                } catch (IOException e) {
                    Timber.e("Error: " + e);
                    // A partly written file is no selfie.
                    file.delete();
                }
                String path = file.getPath();
                Timber.d("File: " + path);
                // This is reached after both a good write and a caught write error. The error path
                // has already deleted the file, so this check keeps the activity open instead of
                // returning a path to a broken picture.
                if(file.exists()) {
                    Intent data = new Intent();
                    data.putExtra("selfie", path);
                    setResult(1001, data);
                    finish();
                }
            }
        };

        cam.addCameraListener(listener);

        ImageView take = (ImageView) findCachedViewById(R.id.btn_take_picture);
        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CameraView cam = (CameraView) findCachedViewById(R.id.cam);
                cam.takePicture();
            }
        });
    }



    /**
     * Looks a view up by id once and keeps it in viewCache, creating the map on first use. An id
     * that finds nothing stores null, so it is searched again on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

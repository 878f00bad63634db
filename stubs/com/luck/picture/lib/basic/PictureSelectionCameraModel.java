// Stand-in for PictureSelector (com.luck.picture.lib.basic.PictureSelectionCameraModel): opens the system camera for a photo.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.engine.CompressFileEngine;

public class PictureSelectionCameraModel {
    private final Activity activity;

    PictureSelectionCameraModel(Activity activity) {
        this.activity = activity;
    }

    /** The shot is handed back as it is: no step runs between the camera and the caller's result. */
    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine engine) {
        return this;
    }

    public void forResultActivity(int requestCode) {
        PictureSelector.start(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }
}

// Stand-in for PictureSelector (com.luck.picture.lib.basic.PictureSelectionSystemModel): opens the system picker.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;

public class PictureSelectionSystemModel {
    private final Activity activity;
    private final int selectMimeType;

    PictureSelectionSystemModel(Activity activity, int selectMimeType) {
        this.activity = activity;
        this.selectMimeType = selectMimeType;
    }

    /** The picked files are handed back as they are: no step runs between the picker and the caller's result. */
    public PictureSelectionSystemModel setCompressEngine(CompressFileEngine engine) {
        return this;
    }

    public void forSystemResultActivity(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (selectMimeType == SelectMimeType.ofImage()) {
            intent.setType("image/*");
        } else if (selectMimeType == SelectMimeType.ofVideo()) {
            intent.setType("video/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
        }
        PictureSelector.start(activity, intent, requestCode);
    }
}

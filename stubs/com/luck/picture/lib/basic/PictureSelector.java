// Stand-in for PictureSelector (com.luck.picture.lib.basic.PictureSelector): hands on to the system's own picker and camera.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Gallery and camera open the system's own picker and camera here, and results come from the
 * returned intent's URIs, unlike PictureSelector's own screens.
 */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The files that the system picker or camera handed back in its result. */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                add(list, clip.getItemAt(i).getUri(), data.getType());
            }
        } else {
            add(list, data.getData(), data.getType());
        }
        return list;
    }

    private static void add(ArrayList<LocalMedia> list, Uri uri, String type) {
        if (uri == null) {
            return;
        }
        String path = uri.toString();
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        }
        list.add(new LocalMedia(path, type));
    }

    static void start(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // nothing on this device picks or shoots media: nothing is picked
        }
    }

    public PictureSelectionSystemModel openSystemGallery(int selectMimeType) {
        return new PictureSelectionSystemModel(activity, selectMimeType);
    }

    /**
     * The argument is ignored; a photo is always taken.
     */
    public PictureSelectionCameraModel openCamera(int openCamera) {
        return new PictureSelectionCameraModel(activity);
    }
}

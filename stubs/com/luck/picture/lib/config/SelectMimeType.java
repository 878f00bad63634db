// Stand-in for PictureSelector (com.luck.picture.lib.config.SelectMimeType): which kind of media to pick.
package com.luck.picture.lib.config;

public final class SelectMimeType {

    private SelectMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}

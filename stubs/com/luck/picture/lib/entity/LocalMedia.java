// Stand-in for PictureSelector (com.luck.picture.lib.entity.LocalMedia): one picked file, handed back uncompressed.
package com.luck.picture.lib.entity;

/**
 * Compress path is always null and isCompressed false here.
 */
public class LocalMedia {
    private final String path;
    private final String mimeType;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return null;
    }

    public boolean isCompressed() {
        return false;
    }

    public String getMimeType() {
        return mimeType;
    }
}

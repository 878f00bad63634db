/* Stand-in for Qiniu PLDroidShortVideo's public API (com.qiniu.pili, not served by a registry): called members only. */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.ImageFormat;

public final class PLFourCC {
    public static final int FOURCC_NV21 = ImageFormat.NV21;
}

/* Stand-in for Qiniu PLDroidShortVideo's public API (com.qiniu.pili, not served by a registry): called members only. */
package com.qiniu.pili.droid.shortvideo;

public enum PLDisplayMode {
    FIT, FULL
}

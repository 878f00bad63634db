/* Stand-in for Qiniu PLDroidShortVideo's public API (com.qiniu.pili, not served by a registry): called members only. */
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {
    private final float beautyLevel;
    private final float whiten;
    private final float redden;
    private boolean enabled = true;

    public PLFaceBeautySetting(float beautyLevel, float whiten, float redden) {
        this.beautyLevel = beautyLevel;
        this.whiten = whiten;
        this.redden = redden;
    }

    public void setEnable(boolean enable) {
        this.enabled = enable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }

    public float getWhiten() {
        return whiten;
    }

    public float getRedden() {
        return redden;
    }
}

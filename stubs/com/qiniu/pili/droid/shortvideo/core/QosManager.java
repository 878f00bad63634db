/*
 * Stand-in for Qiniu PLDroidShortVideo's quality-of-service reporter (com.qiniu.pili, not served by a registry):
 * it reports to the maker's servers, which are not here, so key points are dropped.
 */
package com.qiniu.pili.droid.shortvideo.core;

import android.content.Context;

public final class QosManager {

    public enum KeyPoint {
        filter_init
    }

    private static QosManager instance;

    public static synchronized QosManager getInstance(Context context) {
        if (instance == null) {
            instance = new QosManager();
        }
        return instance;
    }

    public void addKeyPoint(KeyPoint keyPoint) {
    }
}

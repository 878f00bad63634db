/*
 * Stand-in for the composition engine's encoder (a decode, GL and encode/mux engine is not rebuilt):
 * every save reports failure to its listener.
 */
package com.qiniu.droid.shortvideo.d;

import com.qiniu.droid.shortvideo.j.ComposeSession;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

public class Recorder {
    private ComposeSession session;

    public void setSession(ComposeSession session) {
        this.session = session;
    }

    public void save(String path, PLVideoEncodeSetting setting, PLVideoSaveListener listener) {
        listener.onSaveVideoFailed(-1);
    }

    public void stop() {
    }

    public void release() {
    }
}

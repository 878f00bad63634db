/*
 * Front end for composing a list of PLComposeItem clips: it builds one ComposeSession and hands
 * that same session object to a Previewer and a Recorder, then forwards each public call to one of
 * the three. Item changes and duration go to the session, display and playback calls go to the
 * previewer, and saving and stopping go to the recorder. Both components work against the shared
 * session.
 */
package com.qiniu.droid.shortvideo.d;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.qiniu.droid.shortvideo.j.ComposeSession;
import com.qiniu.pili.droid.shortvideo.PLComposeItem;
import com.qiniu.pili.droid.shortvideo.PLPreviewListener;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.qiniu.pili.droid.shortvideo.core.ContextHolder;

public class ComposeController {

    private Previewer previewer;
    private Recorder recorder;
    private ComposeSession session;

    public ComposeController(Context context) {
        // ContextHolder is set up before the session, previewer and recorder are created.
        ContextHolder.init(context);

        session = new ComposeSession();

        previewer = new Previewer();
        previewer.setSession(session);

        recorder = new Recorder();
        recorder.setSession(session);
    }

    public void addComposeItem(PLComposeItem item) {
        session.addItem(item);
    }

    public void removeComposeItem(PLComposeItem item) {
        session.removeItem(item);
    }

    /**
     * The previewer and recorder are released before the session they both hold.
     */
    public void release() {
        previewer.release();
        recorder.release();
        session.release();
    }

    /**
     * Resumes the preview first and only then hands the save to the recorder.
     */
    public void saveVideo(String savePath, PLVideoEncodeSetting setting, PLVideoSaveListener listener) {
        previewer.resume();
        recorder.save(savePath, setting, listener);
    }

    public long getDuration() {
        return session.getDuration();
    }

    public void stopRecording() {
        recorder.stop();
    }

    public void setPreviewListener(PLPreviewListener listener) {
        previewer.setPreviewListener(listener);
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        previewer.setSurfaceTexture(surfaceTexture);
    }

    public void setSurface(Surface surface, boolean maintainRatio) {
        previewer.setSurface(surface, maintainRatio);
    }

    public void setSize(int w, int h) {
        previewer.setSize(w, h);
    }

    public void setMirror(boolean isMirror) {
        previewer.setMirror(isMirror);
    }

    public void seek(long position) {
        previewer.seekTo(position);
    }

    public void pausePreview() {
        previewer.pause();
    }

    public void stopPreview() {
        previewer.stop();
    }

    public void startPreview() {
        previewer.start();
    }

    public void resumePreview() {
        previewer.resume();
    }
}

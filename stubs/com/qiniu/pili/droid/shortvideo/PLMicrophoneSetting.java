/* Stand-in for Qiniu PLDroidShortVideo's public API (com.qiniu.pili, not served by a registry): called members only. */
package com.qiniu.pili.droid.shortvideo;

import android.media.AudioFormat;
import android.media.MediaRecorder;

public class PLMicrophoneSetting {
    private int audioSource = MediaRecorder.AudioSource.MIC;
    private int sampleRate = 44100;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private boolean bluetoothSCOEnabled;
    private boolean ptsOptimizeEnabled = true;
    private boolean nsEnabled;
    private boolean aecEnabled;

    public int getAudioSource() {
        return audioSource;
    }

    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public void setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
    }

    public int getAudioFormat() {
        return audioFormat;
    }

    public void setAudioFormat(int audioFormat) {
        this.audioFormat = audioFormat;
    }

    public boolean isBluetoothSCOEnabled() {
        return bluetoothSCOEnabled;
    }

    public void setBluetoothSCOEnabled(boolean enabled) {
        this.bluetoothSCOEnabled = enabled;
    }

    public boolean isAudioPtsOptimizeEnabled() {
        return ptsOptimizeEnabled;
    }

    public void setPtsOptimizeEnabled(boolean enabled) {
        this.ptsOptimizeEnabled = enabled;
    }

    public boolean isNSEnabled() {
        return nsEnabled;
    }

    public void setNSEnabled(boolean enabled) {
        this.nsEnabled = enabled;
    }

    public boolean isAECEnabled() {
        return aecEnabled;
    }

    public void setAECEnabled(boolean enabled) {
        this.aecEnabled = enabled;
    }
}

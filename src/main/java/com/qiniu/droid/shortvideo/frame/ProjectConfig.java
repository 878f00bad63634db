/*
 * Holds one recording project's id, the short-video SDK setting objects for camera, microphone,
 * video and audio encoding, face beauty, recording and watermark, and a stack of recorded
 * sections, and converts all of it to and from JSON. toJson writes each non-null setting through a
 * private helper and always appends the section list. fromJson builds a fresh instance from the id
 * and fills it through static parse helpers, each of which supplies a fallback for any missing
 * field. Every JSON key and the fixed entry written beside the id come from TextLookup, so writer
 * and reader must agree on those lookups.
 */
package com.qiniu.droid.shortvideo.frame;

import bridge.TextLookup;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.AudioFormat;
import android.media.MediaRecorder;

import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;
import com.qiniu.pili.droid.shortvideo.core.RecordSection;

import java.io.File;
import java.util.Stack;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectConfig {

    /**
     * Recorded sections, bottom first; the field is final, so setSegments changes its contents
     * rather than the reference, and getSegments hands out a copy instead of this stack.
     */
    private final Stack<RecordSection> segments = new Stack<>();

    /**
     * The only state equals compares, and the one field fromJson requires to be present.
     */
    private String projectId;

    private PLCameraSetting cameraSetting;
    private PLVideoEncodeSetting videoEncodeSetting;
    private PLAudioEncodeSetting audioEncodeSetting;
    private PLRecordSetting recordSetting;
    private PLMicrophoneSetting microphoneSetting;
    private PLFaceBeautySetting faceBeautySetting;
    private PLWatermarkSetting watermarkSetting;
    /**
     * Kept beside the watermark setting so its absolute path can be serialized; it is written only
     * when watermarkSetting is non-null.
     */
    private File watermarkFile;

    /**
     * Only the id is set, so settings start null and the section stack starts empty; toJson on a
     * fresh instance writes just the id, the fixed entry and an empty section array.
     */
    public ProjectConfig(@NotNull String id) {
        projectId = id;
    }

    public void setProjectId(String id) {
        projectId = id;
    }

    // setup with segments
    public void setSegments(Stack<RecordSection> sections) {
        // Clearing first makes this a replace, not an append; the caller's stack is not kept, so
        // later pushes to it do not reach this config, and a null argument makes addAll throw
        // NullPointerException.
        segments.clear();
        segments.addAll(sections);
    }

    public PLFaceBeautySetting getFaceBeautySetting() {
        return faceBeautySetting;
    }

    public PLMicrophoneSetting getMicrophoneSetting() {
        return microphoneSetting;
    }

    public PLRecordSetting getRecordSetting() {
        return recordSetting;
    }

    public Stack<RecordSection> getSegments() {
        // Iteration runs bottom to top and each push goes on top, so the copy keeps the same order
        // and the same section references; for sections a, b, c the copy's peek returns c.
        Stack<RecordSection> stack = new Stack<>();
        for (RecordSection seg : segments) {
            stack.push(seg);
        }
        return stack;
    }

    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            // The id goes first, followed by a constant entry whose key and value both come from
            // TextLookup.
            json.put(TextLookup.get("", ""), projectId);
            json.put(TextLookup.get("", ""), TextLookup.get("", ""));
            // Each setting section is written only when its field is non-null; fromJson skips a
            // missing section, so a null setting stays null after a round trip.
            if (cameraSetting != null) {
                json.put(TextLookup.get("", ""), cameraSettingToJson(cameraSetting));
            }
            if (microphoneSetting != null) {
                json.put(TextLookup.get("", ""), microphoneSettingToJson(microphoneSetting));
            }
            if (videoEncodeSetting != null) {
                json.put(TextLookup.get("", ""), videoEncodeSettingToJson(videoEncodeSetting));
            }
            if (audioEncodeSetting != null) {
                json.put(TextLookup.get("", ""), audioEncodeSettingToJson(audioEncodeSetting));
            }
            if (faceBeautySetting != null) {
                json.put(TextLookup.get("", ""), faceBeautySettingToJson(faceBeautySetting));
            }
            if (recordSetting != null) {
                json.put(TextLookup.get("", ""), recordSettingToJson(recordSetting));
            }
            if (watermarkSetting != null) {
                // The watermark helper also takes watermarkFile, because only that file's path
                // lets parseWatermarkSetting rebuild a bitmap later.
                json.put(TextLookup.get("", ""), watermarkSettingToJson(watermarkSetting, watermarkFile));
            }
            // Written even when there are no sections, giving an empty array.
            json.put(TextLookup.get("", ""), segmentsToJson(segments));

            return json;
        } catch (JSONException e) {
            Logger.DECODER.error(TextLookup.get("", ""), TextLookup.get("", ""));
            e.printStackTrace();
            // A JSONException from any put ends the whole conversion, so callers must handle a
            // null result.
            return null;
        }
    }

    public static ProjectConfig fromJson(Context context, JSONObject ojson) {
        try {
            // getString throws JSONException when the id is missing or null, and that makes
            // fromJson return null rather than a partial config.
            ProjectConfig config = new ProjectConfig(ojson.getString(TextLookup.get("", "")));
            // Each section is parsed only when its key exists; a setting whose key is absent keeps
            // the constructor's null.
            if (ojson.has(TextLookup.get("", ""))) {
                config.setCameraSetting(parseCameraSetting(ojson.getJSONObject(TextLookup.get("", ""))));
            }
            if (ojson.has(TextLookup.get("", ""))) {
                config.setMicrophoneSetting(parseMicrophoneSetting(ojson.getJSONObject(TextLookup.get("", ""))));
            }
            if (ojson.has(TextLookup.get("", ""))) {
                config.setVideoEncodeSetting(parseVideoEncodeSetting(context, ojson.getJSONObject(TextLookup.get("", ""))));
            }
            if (ojson.has(TextLookup.get("", ""))) {
                config.setAudioEncodeSetting(parseAudioEncodeSetting(ojson.getJSONObject(TextLookup.get("", ""))));
            }
            if (ojson.has(TextLookup.get("", ""))) {
                config.setFaceBeautySetting(parseFaceBeautySetting(ojson.getJSONObject(TextLookup.get("", ""))));
            }
            if (ojson.has(TextLookup.get("", ""))) {
                config.setRecordSetting(parseRecordSetting(ojson.getJSONObject(TextLookup.get("", ""))));
            }
            if (ojson.has(TextLookup.get("", ""))) {
                // The stored path is decoded to a bitmap inside parseWatermarkSetting;
                // watermarkFile stays null on the returned config.
                config.setWatermarkSetting(parseWatermarkSetting(ojson.getJSONObject(TextLookup.get("", ""))));
            }
            if (ojson.has(TextLookup.get("", ""))) {
                // optJSONArray yields null when the value is not an array, and parseSegments turns
                // that into an empty stack.
                config.setSegments(parseSegments(ojson.optJSONArray(TextLookup.get("", ""))));
            }

            return config;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equality looks at the project id alone, so two configs with different settings or
        // sections compare equal when their ids match.
        ProjectConfig config = (ProjectConfig) obj;

        return config.getProjectId().equals(projectId);
    }

    public String getProjectId() {
        return projectId;
    }

    public void setCameraSetting(PLCameraSetting cameraSetting) {
        this.cameraSetting = cameraSetting;
    }

    public void setVideoEncodeSetting(PLVideoEncodeSetting videoEncodeSetting) {
        this.videoEncodeSetting = videoEncodeSetting;
    }

    public PLVideoEncodeSetting getVideoEncodeSetting() {
        return videoEncodeSetting;
    }

    public void setRecordSetting(PLRecordSetting setting) {
        recordSetting = setting;
    }

    public PLAudioEncodeSetting getAudioEncodeSetting() {
        return audioEncodeSetting;
    }

    public void setAudioEncodeSetting(PLAudioEncodeSetting audioEncodeSetting) {
        this.audioEncodeSetting = audioEncodeSetting;
    }

    public PLCameraSetting getCameraSetting() {
        return cameraSetting;
    }

    public void setWatermarkSetting(PLWatermarkSetting setting) {
        watermarkSetting = setting;
    }

    public void setWatermarkFile(File f) {
        watermarkFile = f;
    }

    public PLWatermarkSetting getWatermarkSetting() {
        return watermarkSetting;
    }

    public void setFaceBeautySetting(PLFaceBeautySetting setting) {
        faceBeautySetting = setting;
    }

    public void setMicrophoneSetting(PLMicrophoneSetting setting) {
        microphoneSetting = setting;
    }

    /**
     * Array index 0 is pushed first and ends at the bottom; for [a, b, c] the stack's top is c,
     * matching the bottom-to-top order segmentsToJson writes.
     */
    private static Stack<RecordSection> parseSegments(JSONArray jsonArray) throws JSONException {
        Stack<RecordSection> stack = new Stack<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws when an element is not an object, which makes fromJson
                // return null.
                JSONObject json = jsonArray.getJSONObject(i);
                // Missing fields fall back to the opt defaults, an empty string for the file and 0
                // for every numeric field.
                stack.push(new RecordSection(json.optString(TextLookup.get("", "")), json.optInt(TextLookup.get("", "")),
                        json.optInt(TextLookup.get("", "")), json.optLong(TextLookup.get("", "")), json.optLong(TextLookup.get("", "")),
                        json.optInt(TextLookup.get("", "")), json.optInt(TextLookup.get("", ""))));
            }
        }
        return stack;
    }

    private static PLVideoEncodeSetting parseVideoEncodeSetting(Context context, JSONObject from) {
        // The Context is needed only because the SDK's video setting constructor takes one.
        PLVideoEncodeSetting setting = new PLVideoEncodeSetting(context);
        // Missing width and height both default to 0, giving a requested size of 0 by 0.
        setting.setPreferredEncodingSize(from.optInt(TextLookup.get("", ""), 0),
                from.optInt(TextLookup.get("", ""), 0));
        // Fallbacks are 30 fps, 1000 * 1000 = 1,000,000 bitrate and an I-frame interval of 30.
        setting.setEncodingFps(from.optInt(TextLookup.get("", ""), 30));
        setting.setEncodingBitrate(from.optInt(TextLookup.get("", ""), 1000 * 1000));
        setting.setIFrameInterval(from.optInt(TextLookup.get("", ""), 30));
        // BitratePriority
        setting.setEncodingBitrateMode(PLVideoEncodeSetting.BitrateMode.valueOf(from.optString(TextLookup.get("", ""),
                PLVideoEncodeSetting.BitrateMode.QUALITY_PRIORITY.name())));
        // ProfileMode
        setting.setProfileMode(PLVideoEncodeSetting.ProfileMode.valueOf(from.optString(TextLookup.get("", ""),
                PLVideoEncodeSetting.ProfileMode.BASELINE.name())));
        // VideoEncodingSizeLevel
        setting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.valueOf(from.optString(TextLookup.get("", ""),
                PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_480P_1.name())));
        // Hardware encoding defaults to on, rotation metadata to 0 and constant frame rate to off.
        setting.setHWCodecEnabled(from.optBoolean(TextLookup.get("", ""), true));
        setting.setRotationInMetadata(from.optInt(TextLookup.get("", ""), 0));
        setting.setConstFrameRateEnabled(from.optBoolean(TextLookup.get("", ""), false));

        // Display mode is read back by constant name through valueOf, with FIT used when the key
        // is missing.
        setting.setDisplayMode(PLDisplayMode.valueOf(from.optString(TextLookup.get("", ""), PLDisplayMode.FIT.name())));

        return setting;
    }

    /**
     * Like the other writers this uses only its argument; enum values are stored by name so the
     * matching parser can turn them back with valueOf.
     */
    private JSONObject videoEncodeSettingToJson(PLVideoEncodeSetting setting) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(TextLookup.get("", ""), setting.getVideoEncodingWidth());
        json.put(TextLookup.get("", ""), setting.getVideoEncodingHeight());
        json.put(TextLookup.get("", ""), setting.getVideoEncodingFps());
        json.put(TextLookup.get("", ""), setting.getEncodingBitrate());
        json.put(TextLookup.get("", ""), setting.getIFrameInterval());
        json.put(TextLookup.get("", ""), setting.getBitrateMode().name());
        json.put(TextLookup.get("", ""), setting.getProfileMode().name());
        json.put(TextLookup.get("", ""), setting.getEncodingSizeLevel().name());
        json.put(TextLookup.get("", ""), setting.isHWCodecEnabled());
        json.put(TextLookup.get("", ""), setting.getRotationInMetadata());
        json.put(TextLookup.get("", ""), setting.IsConstFrameRateEnabled());
        // Written last, matching the display mode read last in parseVideoEncodeSetting.
        json.put(TextLookup.get("", ""), setting.getDisplayMode());

        return json;
    }

    private static PLCameraSetting parseCameraSetting(JSONObject json) {
        PLCameraSetting setting = new PLCameraSetting();
        // Missing keys give the back camera, a 16:9 preview ratio and the 480P preview level.
        setting.setCameraId(PLCameraSetting.CAMERA_FACING_ID.valueOf(json.optString(TextLookup.get("", ""),
                PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.name())));
        setting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.valueOf(json.optString(TextLookup.get("", ""),
                PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9.name())));
        setting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.valueOf(json.optString(TextLookup.get("", ""),
                PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_480P.name())));
        return setting;
    }

    private JSONObject cameraSettingToJson(PLCameraSetting setting) throws JSONException {
        JSONObject json = new JSONObject();
        // Stored as constant names so parseCameraSetting's valueOf can read them back.
        json.put(TextLookup.get("", ""), setting.getCameraId().name());
        json.put(TextLookup.get("", ""), setting.getCameraPreviewSizeRatio().name());
        json.put(TextLookup.get("", ""), setting.getCameraPreviewSizeLevel().name());
        return json;
    }

    private static PLMicrophoneSetting parseMicrophoneSetting(JSONObject json) {
        PLMicrophoneSetting setting = new PLMicrophoneSetting();
        // Missing fields fall back to the MIC source, 44100 Hz, mono input and 16-bit PCM.
        setting.setAudioSource(json.optInt(TextLookup.get("", ""), MediaRecorder.AudioSource.MIC));
        setting.setSampleRate(json.optInt(TextLookup.get("", ""), 44100));
        setting.setChannelConfig(json.optInt(TextLookup.get("", ""), AudioFormat.CHANNEL_IN_MONO));
        setting.setAudioFormat(json.optInt(TextLookup.get("", ""), AudioFormat.ENCODING_PCM_16BIT));
        // SCO
        setting.setBluetoothSCOEnabled(json.optBoolean(TextLookup.get("", ""), false));
        // Pts
        setting.setPtsOptimizeEnabled(json.optBoolean(TextLookup.get("", ""), true));
        // NS & AEC
        setting.setNSEnabled(json.optBoolean(TextLookup.get("", ""), false));
        // Noise suppression and echo cancellation both default to off, Bluetooth SCO to off and
        // pts optimization to on.
        setting.setAECEnabled(json.optBoolean(TextLookup.get("", ""), false));
        return setting;
    }

    private JSONObject microphoneSettingToJson(PLMicrophoneSetting setting) throws JSONException {
        JSONObject json = new JSONObject();
        // Values go out as the raw ints and booleans the parser reads, so Android's AudioFormat
        // and MediaRecorder constants survive the round trip unchanged.
        json.put(TextLookup.get("", ""), setting.getAudioSource());
        json.put(TextLookup.get("", ""), setting.getSampleRate());
        json.put(TextLookup.get("", ""), setting.getChannelConfig());
        json.put(TextLookup.get("", ""), setting.getAudioFormat());
        json.put(TextLookup.get("", ""), setting.isBluetoothSCOEnabled());
        json.put(TextLookup.get("", ""), setting.isAudioPtsOptimizeEnabled());
        json.put(TextLookup.get("", ""), setting.isNSEnabled());
        json.put(TextLookup.get("", ""), setting.isAECEnabled());
        return json;
    }

    private static PLAudioEncodeSetting parseAudioEncodeSetting(JSONObject ojson) {
        PLAudioEncodeSetting setting = new PLAudioEncodeSetting();
        // Missing fields give 44100 Hz, one channel, a bitrate of 44100 and hardware encoding on.
        setting.setSampleRate(ojson.optInt(TextLookup.get("", ""), 44100));
        setting.setChannels(ojson.optInt(TextLookup.get("", ""), 1));
        setting.setBitrate(ojson.optInt(TextLookup.get("", ""), 44100));
        setting.setHWCodecEnabled(ojson.optBoolean(TextLookup.get("", ""), true));
        return setting;
    }

    private JSONObject audioEncodeSettingToJson(PLAudioEncodeSetting setting) throws JSONException {
        JSONObject json = new JSONObject();
        // Written in the same four fields parseAudioEncodeSetting reads back.
        json.put(TextLookup.get("", ""), setting.getSamplerate());
        json.put(TextLookup.get("", ""), setting.getChannels());
        json.put(TextLookup.get("", ""), setting.getBitrate());
        json.put(TextLookup.get("", ""), setting.isHWCodecEnabled());
        return json;
    }

    private static PLFaceBeautySetting parseFaceBeautySetting(JSONObject json) {
        // optDouble with no fallback returns NaN for a missing key, and the float cast keeps NaN,
        // so an absent level reaches the constructor as NaN.
        PLFaceBeautySetting setting = new PLFaceBeautySetting((float) json.optDouble(TextLookup.get("", "")),
                (float) json.optDouble(TextLookup.get("", "")), (float) json.optDouble(TextLookup.get("", "")));
        // The enabled flag defaults to true when absent.
        setting.setEnable(json.optBoolean(TextLookup.get("", ""), true));
        return setting;
    }

    private JSONObject faceBeautySettingToJson(PLFaceBeautySetting setting) throws JSONException {
        JSONObject json = new JSONObject();
        // The enabled flag goes first, then the three float levels that parseFaceBeautySetting
        // passes to the constructor.
        json.put(TextLookup.get("", ""), setting.isEnabled());
        json.put(TextLookup.get("", ""), setting.getBeautyLevel());
        json.put(TextLookup.get("", ""), setting.getWhiten());
        json.put(TextLookup.get("", ""), setting.getRedden());
        return json;
    }

    private JSONObject recordSettingToJson(PLRecordSetting setting) throws JSONException {
        JSONObject json = new JSONObject();
        // Paths are written as the setting returns them, so they are read back verbatim on reload.
        json.put(TextLookup.get("", ""), setting.getMaxRecordDuration());
        json.put(TextLookup.get("", ""), setting.getVideoCacheDir());
        json.put(TextLookup.get("", ""), setting.getVideoFilepath());
        json.put(TextLookup.get("", ""), setting.getDisplayMode());
        json.put(TextLookup.get("", ""), setting.IsRecordSpeedVariable());
        return json;
    }

    private JSONObject watermarkSettingToJson(PLWatermarkSetting setting, File file) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(TextLookup.get("", ""), setting.getResourceId());
        // When no file was set a null value goes in, and org.json's put drops the key, so the
        // parser sees the path as missing.
        json.put(TextLookup.get("", ""), file != null ? file.getAbsolutePath() : null);
        json.put(TextLookup.get("", ""), setting.getX());
        json.put(TextLookup.get("", ""), setting.getY());
        json.put(TextLookup.get("", ""), setting.getWidth());
        json.put(TextLookup.get("", ""), setting.getHeight());
        json.put(TextLookup.get("", ""), setting.getAlpha());
        return json;
    }

    private static PLRecordSetting parseRecordSetting(JSONObject json) {
        PLRecordSetting setting = new PLRecordSetting();
        // The fallback cap is 10 * 1000 = 10000; cache dir and file path become empty strings when
        // missing.
        setting.setMaxRecordDuration(json.optInt(TextLookup.get("", ""), 10 * 1000));
        setting.setVideoCacheDir(json.optString(TextLookup.get("", "")));
        setting.setVideoFilepath(json.optString(TextLookup.get("", "")));
        // Missing display mode falls back to FULL here, unlike the FIT fallback in the video
        // encode parser.
        setting.setDisplayMode(PLDisplayMode.valueOf(json.optString(TextLookup.get("", ""), PLDisplayMode.FULL.name())));
        setting.setRecordSpeedVariable(json.optBoolean(TextLookup.get("", ""), false));
        return setting;
    }

    private static PLWatermarkSetting parseWatermarkSetting(JSONObject json) {
        PLWatermarkSetting setting = new PLWatermarkSetting();

        // Resource id falls back to 0 when missing.
        setting.setResourceId(json.optInt(TextLookup.get("", ""), 0));
        // BitmapFactory.decodeFile returns null when the path cannot be decoded, and that null is
        // handed to setBitmap as is.
        setting.setBitmap(BitmapFactory.decodeFile(json.optString(TextLookup.get("", ""), "")));
        // Size comes from doubles cast to float and position from ints, each falling back to 0.
        setting.setSize((float) json.optDouble(TextLookup.get("", ""), 0), (float) json.optDouble(TextLookup.get("", ""), 0));
        setting.setPosition(json.optInt(TextLookup.get("", ""), 0), json.optInt(TextLookup.get("", ""), 0));
        // Alpha falls back to 255 when missing.
        setting.setAlpha(json.optInt(TextLookup.get("", ""), 255));
        return setting;
    }

    private JSONArray segmentsToJson(Stack<RecordSection> segments) throws JSONException {
        JSONArray array = new JSONArray();
        // Stack iteration is bottom to top, so array index 0 is the oldest section and
        // parseSegments rebuilds the same order.
        for (RecordSection seg : segments) {
            JSONObject json = new JSONObject();
            json.put(TextLookup.get("", ""), seg.getFile());
            json.put(TextLookup.get("", ""), seg.getWidth());
            json.put(TextLookup.get("", ""), seg.getHeight());
            json.put(TextLookup.get("", ""), seg.getDuration());
            json.put(TextLookup.get("", ""), seg.getSize());
            json.put(TextLookup.get("", ""), seg.getBitrate());
            json.put(TextLookup.get("", ""), seg.getFrameRate());
            array.put(json);
        }
        return array;
    }

}

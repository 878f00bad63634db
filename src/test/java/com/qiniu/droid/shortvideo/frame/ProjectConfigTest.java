package com.qiniu.droid.shortvideo.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProjectConfigTest {

    // every JSON key is a hidden string: the fields overwrite each other under "" and the saved project can't be read back;
    // a watermark without its file (as fromJson loads it) is saved too
    @Test
    public void savedProjectDoesNotReadBack() {
        ProjectConfig config = new ProjectConfig("p1");
        config.setCameraSetting(new PLCameraSetting());
        config.setMicrophoneSetting(new PLMicrophoneSetting());
        config.setWatermarkSetting(new PLWatermarkSetting());

        JSONObject json = config.toJson();

        assertEquals(1, json.length());
        assertNull(ProjectConfig.fromJson(RuntimeEnvironment.getApplication(), json));
    }
}

package app.picker;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The media picked for the page, and the page's callback id they answer.
 */
public class MediaResult {
    public final List<LocalMedia> mediaList;
    public final String callbackId;

    public MediaResult(List<LocalMedia> mediaList, String callbackId) {
        this.mediaList = mediaList;
        this.callbackId = callbackId;
    }
}

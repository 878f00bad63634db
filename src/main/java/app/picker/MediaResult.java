package app.picker;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The media picked for the page, and the page's callback id they answer.
 */
public class MediaResult {
    public final List<LocalMedia> mediaList;
    public final String path;

    public MediaResult(List<LocalMedia> mediaList, String path) {
        this.mediaList = mediaList;
        this.path = path;
    }
}

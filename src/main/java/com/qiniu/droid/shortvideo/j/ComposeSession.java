/*
 * Stand-in for the composition engine's clip list (a multi-clip decode, GL and encode engine is not rebuilt):
 * it keeps the items; with no engine to measure them the timeline lasts 0 ms.
 */
package com.qiniu.droid.shortvideo.j;

import com.qiniu.pili.droid.shortvideo.PLComposeItem;

import java.util.ArrayList;
import java.util.List;

public class ComposeSession {
    private final List<PLComposeItem> items = new ArrayList<>();

    public void addItem(PLComposeItem item) {
        items.add(item);
    }

    public void removeItem(PLComposeItem item) {
        items.remove(item);
    }

    public long getDuration() {
        return 0L;
    }

    public void release() {
        items.clear();
    }
}

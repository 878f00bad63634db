/*
 * Holds one share activity. Its int flags are read as booleans by comparing them to 1, and
 * activities are ordered by their id strings.
 */
package com.prirora.qa.innerbean;

import bridge.TextLookup;

/**
 * One Facebook-share activity of the gift screen (Gson); ordered by id.
 */
public class ShareBean implements Comparable<ShareBean> {

    public String id;
    public String FBActUrl;
    public String actRole;
    public String actType;
    public String sharePic;
    public int hadReward;
    public int opened;
    public int clicked;

    /**
     * Any value other than 1, such as 0, 2 or an absent field left at 0, counts as false.
     */
    public boolean isOpened() {
        return opened == 1;
    }

    public boolean isHadReward() {
        return hadReward == 1;
    }

    public boolean isHadClicked() {
        return clicked == 1;
    }

    /**
     * Joins id, actType, hadReward and clicked in that order, each after a separator decoded by
     * TextLookup.
     */
    public String toStringForShare() {
        return TextLookup.decode("", "") + id + TextLookup.decode("", "") + actType
                + TextLookup.decode("", "") + hadReward + TextLookup.decode("", "") + clicked;
    }

    @Override
    public int compareTo(ShareBean other) {
        // String.valueOf turns a null id into the text "null", so a null id compares without an
        // exception. The order is by text, so "10" sorts before "9".
        return String.valueOf(id).compareTo(String.valueOf(other.id));
    }
}

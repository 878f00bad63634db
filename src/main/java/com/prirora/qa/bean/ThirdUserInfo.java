package com.prirora.qa.bean;

/**
 * The Facebook user read after a Facebook login.
 */
public class ThirdUserInfo {

    private String FBUid;
    private String FBUserName;

    public void setFBUid(String FBUid) {
        this.FBUid = FBUid;
    }

    public void setFBUserName(String FBUserName) {
        this.FBUserName = FBUserName;
    }
}

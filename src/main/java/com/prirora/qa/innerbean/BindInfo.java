/*
 * Carries one ThirdInfo per binding platform, each filled from the server answer by its field name
 * and read only through the getters. Nothing is derived or checked here.
 */
package com.prirora.qa.innerbean;

/**
 * The account's bindings as the server sends them (Gson), one {@link ThirdInfo} per platform.
 */
public class BindInfo {

    /**
     * Each field stays null when the answer lacks its key, so every getter can return null. Check
     * a getter's result for null before calling isBind or reading a name or id on it. Only fields
     * the answer names are set; a platform the answer leaves out is null.
     */
    private ThirdInfo bindFB;
    private ThirdInfo bindGoogle;
    private ThirdInfo bindEmail;
    private ThirdInfo bindVK;
    private ThirdInfo bindPlay;
    private ThirdInfo bindLine;
    private ThirdInfo bindTwitter;
    private ThirdInfo bindNaver;
    private ThirdInfo bd94hi;
    private ThirdInfo bdTapTap;
    private ThirdInfo bdPPID;
    private ThirdInfo signApple;
    private ThirdInfo bdTiktok;

    public ThirdInfo getBindFB() {
        return bindFB;
    }

    public ThirdInfo getBindGoogle() {
        return bindGoogle;
    }

    public ThirdInfo getBindEmail() {
        return bindEmail;
    }

    public ThirdInfo getBindVK() {
        return bindVK;
    }

    public ThirdInfo getBindPlay() {
        return bindPlay;
    }

    public ThirdInfo getBindLine() {
        return bindLine;
    }

    public ThirdInfo getBindTwitter() {
        return bindTwitter;
    }

    public ThirdInfo getBindNaver() {
        return bindNaver;
    }

    public ThirdInfo getBd94hi() {
        return bd94hi;
    }

    public ThirdInfo getBdTapTap() {
        return bdTapTap;
    }

    public ThirdInfo getBdPPID() {
        return bdPPID;
    }

    public ThirdInfo getSignApple() {
        return signApple;
    }

    public ThirdInfo getBdTiktok() {
        return bdTiktok;
    }
}

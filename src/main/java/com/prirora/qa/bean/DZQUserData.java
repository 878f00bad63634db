/*
 * Holds the logged-in user's ids, name, token and flags as private fields with a getter and setter
 * each. The boolean getters are named getGuest, getNewUser and getPreReg rather than is-prefixed.
 * A fresh object has null strings and false flags, so it reads as an existing, non-guest, not
 * pre-registered user with no token.
 */
package com.prirora.qa.bean;

/**
 * The logged-in user as the game sees it.
 */
public class DZQUserData {

    private String uid;
    /**
     * Kept apart from uid; code must not assume the two hold the same value.
     */
    private String displayUid;
    private String userName;
    private String token;
    private String openType;
    private boolean guest;
    private boolean newUser;
    private boolean preReg;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDisplayUid() {
        return displayUid;
    }

    public void setDisplayUid(String displayUid) {
        this.displayUid = displayUid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public boolean getGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public boolean getNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public boolean getPreReg() {
        return preReg;
    }

    public void setPreReg(boolean preReg) {
        this.preReg = preReg;
    }

}

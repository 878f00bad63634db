/*
 * Records which platforms the account is bound to, as one boolean per platform, plus an account
 * name for most of them and the phone number in its own field. The fields are public and also have
 * read-only getters; with no setters, whoever fills the object writes the fields directly. Flags
 * start false and names null, so a flag that was never written reads as not bound.
 */
package com.prirora.qa.bean;

/**
 * Which platforms the logged-in account is bound to, and the account name on each.
 */
public class DZQUserBindInfo {

    public boolean bindFacebook;
    public boolean bindGoogle;
    public boolean bindEmail;
    public boolean bindVk;
    public boolean bindPlay;
    public boolean bindLine;
    public boolean bindTwitter;
    public boolean bindNaver;
    /**
     * No account-name field pairs with this flag, unlike most of the others.
     */
    public boolean bind94Hi;
    public boolean bindTapTap;
    public boolean bindPPID;
    public boolean bindApple;
    public boolean bindTikTok;
    /**
     * Its detail is phoneNum rather than an account-name field.
     */
    public boolean bindPhone;
    /**
     * Nothing here keeps a name in step with its flag, so a name may be null while its flag is
     * true; check both before showing one.
     */
    public String fbAccountName;
    public String googleAccountName;
    public String emailAccountName;
    public String vkAccountName;
    public String playAccountName;
    public String lineAccountName;
    public String twitterAccountName;
    public String naverAccountName;
    public String tapTapAccountName;
    public String ppidAccountName;
    public String appleAccountName;
    public String tiktokAccountName;
    public String phoneNum;

    /**
     * Each getter returns its field as is, adding no default for an unset value.
     */
    public boolean isBindFacebook() {
        return bindFacebook;
    }

    public boolean isBindGoogle() {
        return bindGoogle;
    }

    public boolean isBindEmail() {
        return bindEmail;
    }

    public boolean isBindVk() {
        return bindVk;
    }

    public boolean isBindPlay() {
        return bindPlay;
    }

    public boolean isBindLine() {
        return bindLine;
    }

    public boolean isBindTwitter() {
        return bindTwitter;
    }

    public boolean isBindNaver() {
        return bindNaver;
    }

    public boolean isBind94Hi() {
        return bind94Hi;
    }

    public boolean isBindTapTap() {
        return bindTapTap;
    }

    public boolean isBindPPID() {
        return bindPPID;
    }

    public boolean isBindApple() {
        return bindApple;
    }

    public boolean isBindTikTok() {
        return bindTikTok;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public String getFbAccountName() {
        return fbAccountName;
    }

    public String getGoogleAccountName() {
        return googleAccountName;
    }

    public String getEmailAccountName() {
        return emailAccountName;
    }

    public String getVkAccountName() {
        return vkAccountName;
    }

    public String getPlayAccountName() {
        return playAccountName;
    }

    public String getLineAccountName() {
        return lineAccountName;
    }

    public String getTwitterAccountName() {
        return twitterAccountName;
    }

    public String getNaverAccountName() {
        return naverAccountName;
    }

    public String getTapTapAccountName() {
        return tapTapAccountName;
    }

    public String getPpidAccountName() {
        return ppidAccountName;
    }

    public String getAppleAccountName() {
        return appleAccountName;
    }

    public String getTiktokAccountName() {
        return tiktokAccountName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}

/*
 * One platform's binding: a bind flag, an account display name that starts out empty, and two ids.
 */
package com.prirora.qa.innerbean;

/**
 * One platform's binding in {@link BindInfo}.
 */
public class ThirdInfo {

    private boolean bind;
    /**
     * Starts as an empty string rather than null when the answer never sets it.
     */
    private String otherAccountName = "";
    private String buid;
    private String bid;

    public boolean isBind() {
        return bind;
    }

    public String getOtherAccountName() {
        return otherAccountName;
    }

    public String getBuid() {
        return buid;
    }

    public String getBid() {
        return bid;
    }
}

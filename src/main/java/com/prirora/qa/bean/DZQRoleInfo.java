/*
 * Holds the game's current role as private string fields with a getter and setter each. Nothing is
 * validated or defaulted: unset fields read as null. Even values that look numeric, such as level,
 * balance and VIP level, are strings, so they are passed on exactly as given.
 */
package com.prirora.qa.bean;

/**
 * The game's current role, handed to the SDK with setRoleInfo and pay.
 */
public class DZQRoleInfo {

    private String roleId;
    private String roleName;
    /**
     * A string, so "10" and "010" are different values to any comparison made on it.
     */
    private String roleLevel;
    private String serverId;
    private String serverName;
    private String roleBalance;
    private String vipLevel;
    private String rolePartyName;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleBalance() {
        return roleBalance;
    }

    public void setRoleBalance(String roleBalance) {
        this.roleBalance = roleBalance;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getRolePartyName() {
        return rolePartyName;
    }

    public void setRolePartyName(String rolePartyName) {
        this.rolePartyName = rolePartyName;
    }

}

// Stand-in for the Facebook SDK (com.facebook.login.LoginBehavior).
package com.facebook.login;

public enum LoginBehavior {
}

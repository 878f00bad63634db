// Stand-in for the Helpshift SDK X error for an Android version it does not run on.
package com.helpshift;

public class UnsupportedOSVersionException extends Exception {
    private UnsupportedOSVersionException() {
    }
}

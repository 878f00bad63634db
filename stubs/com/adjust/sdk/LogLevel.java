// Stand-in for the Adjust v4 Android SDK's log levels.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}

// Stand-in for the Kochava Tracker Android SDK's log levels.
package com.kochava.tracker.log;

public enum LogLevel {
    TRACE,
    INFO
}

// Stand-in for the Facebook SDK (com.facebook.LoggingBehavior).
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}

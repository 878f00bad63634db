/*
 * Named log channels that write to android.util.Log. Each static instance holds a channel name
 * that is used only to ask Log.isLoggable whether a level is enabled. The message itself goes out
 * under the caller's tag, except in the one-argument error, which uses the channel name as the
 * tag.
 */
package com.qiniu.droid.shortvideo.frame;

import bridge.TextLookup;

import android.util.Log;

// The library's log channels. A message goes to android.util.Log when the channel's level allows it
// (Log.isLoggable: INFO and above unless "log.tag.<channel>" is set lower); a logger never throws.
public final class Logger {
    public static final Logger DEFAULT = new Logger(TextLookup.decode("", ""));
    public static final Logger DECODER = new Logger(TextLookup.decode("", ""));
    public static final Logger FILTER = new Logger(TextLookup.decode("", ""));
    public static final Logger GL = new Logger(TextLookup.decode("", ""));
    public static final Logger MUXER = new Logger(TextLookup.decode("", ""));
    public static final Logger NETWORK = new Logger(TextLookup.decode("", ""));
    public static final Logger PLAYER = new Logger(TextLookup.decode("", ""));
    public static final Logger RECORDER = new Logger(TextLookup.decode("", ""));
    public static final Logger RENDERER = new Logger(TextLookup.decode("", ""));
    public static final Logger SURFACE = new Logger(TextLookup.decode("", ""));
    public static final Logger TEXTURE = new Logger(TextLookup.decode("", ""));
    public static final Logger UPLOAD = new Logger(TextLookup.decode("", ""));
    /**
     * The same object as DEFAULT, for callers that want one shared logger.
     */
    public static final Logger instance = DEFAULT;

    private final String channel;

    private Logger(String channel) {
        this.channel = channel;
    }

    public void verbose(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public void debug(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public void info(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public void warn(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public void error(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    /**
     * With no tag given, the channel name serves both for the level check and as the tag shown in
     * the log.
     */
    public void error(String msg) {
        log(Log.ERROR, channel, msg);
    }

    private void log(int priority, String tag, String msg) {
        if (Log.isLoggable(channel, priority)) {
            // String.valueOf turns a null message into the text "null" before it reaches
            // Log.println.
            Log.println(priority, tag, String.valueOf(msg));
        }
    }
}

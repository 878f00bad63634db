/*
 * Runs a subclass's run() on a new thread named by getThreadName, steered only by two volatile
 * flags: startTask sets running, clears paused and starts the thread, while stop sets paused and
 * clears running without interrupting or joining it, so the worker ends only when run returns.
 */
package com.qiniu.droid.shortvideo.frame;

import bridge.TextLookup;

public abstract class ControllableTask implements Runnable {
    private Thread thread;
    /**
     * Volatile so that flag changes made on the caller's thread are seen by the worker thread.
     */
    private volatile boolean running = false;
    private volatile boolean paused = false;

    public boolean startTask() {
        Logger.DEFAULT.info(getThreadName(), TextLookup.lookup("", ""));

        // A second start while running returns false and creates no new thread.
        if (running) {
            Logger.DEFAULT.warn(getThreadName(), TextLookup.lookup("", ""));
            return false;
        }

        // Set before the thread starts, so run sees running as true from its first check.
        running = true;
        setPaused(false);

        thread = new Thread(this, getThreadName());
        thread.start();

        Logger.DEFAULT.info(getThreadName(), TextLookup.lookup("", ""));

        return true;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean stop() {
        Logger.DEFAULT.info(getThreadName(), TextLookup.lookup("", ""));

        if (!running) {
            Logger.DEFAULT.warn(getThreadName(), TextLookup.lookup("", ""));
            return false;
        }

        setPaused(true);
        running = false;

        Logger.DEFAULT.info(getThreadName(), TextLookup.lookup("", ""));

        return true;
    }

    public abstract String getThreadName();

    public void setPaused(boolean value) {
        paused = value;
    }

    public boolean isPaused() {
        return paused;
    }
}

/*
 * Sends a periodic heartbeat POST on the main looper. start queues the task for one minute later,
 * and each run sends a request and then re-posts itself for another 60000 ms. stop removes the
 * pending post, which ends the cycle.
 */
package com.prirora.qa.network

import android.os.Handler
import android.os.Looper
import android.util.Log
import org.json.JSONObject

object HeartbeatScheduler {
    val handler = Handler(Looper.getMainLooper())
    private var inFlight = false

    // Sends a heartbeat and reschedules itself every minute
    private val heartbeatTask = object : Runnable {
        override fun run() {
            sendHeartbeat()
            handler.postDelayed(this, 60000L)
        }
    }

    fun stop() {
        handler.removeCallbacks(heartbeatTask)
    }

    fun start() {
        // Each call queues another copy of the task. removeCallbacks in stop clears every pending
        // copy.
        handler.postDelayed(heartbeatTask, 60000L)
    }

    private fun sendHeartbeat() {
        if (inFlight) { return }
        val callback = HeartbeatCallback()
        ApiClient.postRequest(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), null, callback)
    }

    class HeartbeatCallback : ResultCallback<JSONObject> {
        override fun onSuccess(data: JSONObject) {
            Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), L1D3Q.Dd1Qx_2.Dd1Qx("", ""))
        }

        override fun onFailed(e: ApiException) {
            // Falls back to a fixed text when the exception has no message.
            Log.w(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), e.message ?: L1D3Q.Dd1Qx_2.Dd1Qx("", ""))
        }
    }
}

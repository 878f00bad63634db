/*
 * Polls a server for an order's status on a background thread and reports the result over
 * EventBus. onCreate starts a HandlerThread whose looper runs both StatusHandler and the polling
 * Handler. onStartCommand passes each start intent and its startId to StatusHandler, which reads
 * the order id, schedules polling and then calls stopSelf for that startId. Polling calls
 * queryOrderStatus up to three times, 1.5 seconds apart, while the server reports processing.
 */
package com.prirora.qa.pay

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process
import android.util.Log
import com.prirora.qa.event.OrderEvent
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.HttpJsonClient
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class CheckOrderStatusService : Service() {
    private lateinit var looper: Looper
    private lateinit var statusHandler: StatusHandler

    private inner class StatusHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            val intent = msg.obj as Intent?
            intent?.readOrderExtra()
            // This runs as soon as the first poll is queued, not when polling ends; onDestroy
            // never quits the looper, so queued polls still run.
            stopSelf(msg.arg1)
        }
    }

    // 从Intent中读取订单号并开始轮询
    private fun Intent.readOrderExtra() {
        // A missing extra gives null, which startPolling ignores.
        val orderId = getStringExtra(StringCipher.decode("", ""))
        startPolling(orderId)
    }

    // 启动轮询（最多轮询3次，每次间隔1.5秒），查询订单的状态
    private fun startPolling(orderId: String?) {
        if (orderId == null) return
        val handler = Handler(looper)
        handler.post(object : Runnable {
            // The counter lives in this Runnable, so each order gets its own three tries, and
            // reposting the same object keeps the count. Example: processing three times means
            // queries at 0, 1.5 and 3 seconds; the third leaves the count at 0, so it falls to the
            // last branch and posts an event.
            private var remainingAttempts = 3

            override fun run() {
                // 轮询条件：剩余尝试次数>0
                if (remainingAttempts > 0) {
                    remainingAttempts--
                    val status = queryOrderStatus(orderId)
                    // A 201 only logs; no event is posted for it.
                    if (status == STATUS_SUCCESS) {
                        Log.d(StringCipher.decode("", ""), StringCipher.decode("", ""))
                        EventBus.getDefault().post(OrderEvent(StringCipher.decode("", ""), orderId))
                    } else if (status == STATUS_PROCESSING && remainingAttempts > 0) {
                        // 延迟继续查询
                        handler.postDelayed(this, 1500)
                    } else if (status == STATUS_FAILED) {
                        // 停止轮询
                        Log.d(StringCipher.decode("", ""), StringCipher.decode("", "") + orderId)
                    } else {
                        // 其他情况或最后一次尝试，停止轮询
                        EventBus.getDefault().post(OrderEvent(StringCipher.decode("", ""), orderId))
                        Log.d(StringCipher.decode("", ""), StringCipher.decode("", ""))
                    }
                }
            }
        })
    }

    /**
     * 发送订单状态查询请求（请求参数orderId，返回JSON格式状态）
     * 返回响应中的状态码，解析失败时为-1
     */
    private fun queryOrderStatus(orderId: String): Int {
        val params = mutableMapOf<String, Any>(StringCipher.decode("", "") to orderId)
        val response = HttpJsonClient.getInstance().request(StringCipher.decode("", ""), ApiClient.buildSignedParams(params))
        // A missing body, bad JSON or missing key all give -1, which reaches the last branch of
        // run and posts an event like any other unknown code.
        val bStatus = try {
            val responseStr = response?.toString() ?: ""
            val jsonObject = JSONObject(responseStr)
            if (jsonObject.has(StringCipher.decode("", ""))) {
                val data = jsonObject.optJSONObject(StringCipher.decode("", ""))
                // optInt gives 0, not -1, when the key is absent; 0 is also handled as an unknown
                // code.
                data?.optInt(StringCipher.decode("", "")) ?: -1
            } else {
                -1
            }
        } catch (e: Exception) {
            Log.w(StringCipher.decode("", ""), StringCipher.decode("", "") + response)
            -1
        }
        return bStatus
    }

    // 重写Android Service的核心生命周期方法，管理服务的创建、销毁、启动和绑定逻辑
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    override fun onCreate() {
        val handlerThread = HandlerThread(StringCipher.decode("", ""), Process.THREAD_PRIORITY_BACKGROUND)
        handlerThread.start()
        // The looper is set here and used by every later start and poll.
        looper = handlerThread.looper
        statusHandler = StatusHandler(looper)
    }
    override fun onDestroy() {
        Log.d(StringCipher.decode("", ""), StringCipher.decode("", ""))
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 启动服务日志
        Log.d(StringCipher.decode("", ""), StringCipher.decode("", ""))
        val message = statusHandler.obtainMessage()
        message.arg1 = startId
        message.obj = intent
        statusHandler.sendMessage(message)
        // After the process is killed the service may restart with a null intent; handleMessage
        // then skips polling and just stops that start.
        return START_STICKY
    }

    companion object {
        private const val STATUS_SUCCESS = 200
        private const val STATUS_FAILED = 201
        private const val STATUS_PROCESSING = 202
    }
}

package com.prirora.qa.ads

import android.app.Activity
import android.util.Log
import com.tapjoy.TJActionRequest
import com.tapjoy.TJAwardCurrencyListener
import com.tapjoy.TJConnectListener
import com.tapjoy.TJEarnedCurrencyListener
import com.tapjoy.TJEntryPoint
import com.tapjoy.TJError
import com.tapjoy.TJGetCurrencyBalanceListener
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.TJSegment
import com.tapjoy.TJSetUserIDListener
import com.tapjoy.TJSpendCurrencyListener
import com.tapjoy.Tapjoy

object TapjoyWrapper {
    // Most calls are skipped unless the class looked up in init could be loaded.
    private var enabled: Boolean

    private var connectListener: TJConnectListener? = null

    init {
        enabled = try {
            Class.forName(StringDecoder.decode("", ""))
            true
        } catch (e: Exception) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            false
        }
    }

    fun dispatchEarnedCurrency(listeners: TJEarnedCurrencyListener?, type: String, num: Int) {
        val message = StringDecoder.decode("", "") + num + " " + type
        Log.i(StringDecoder.decode("", ""), message)
        listeners?.onEarnedCurrency(type, num)
    }

    /**
     * Passes the user's maximum level to Tapjoy.
     *
     * @param level The maximum level reached by the user.
     */
    fun setMaxLevel(level: Int) {
        if (!enabled) {
            return
        }

        Tapjoy.setMaxLevel(level)
    }

    /**
     * Awards virtual currency to the user. The result is only logged.
     *
     * @param amount The quantity to be added to the user's currency balance
     * @param listener Not notified of the result
     */
    fun awardCurrency(amount: Int, listener: TJAwardCurrencyListener?) {
        if(!enabled) {
            return
        }
        Tapjoy.awardCurrency(amount, AwardCurrencyCallback())
    }

    /**
     * Spends virtual currency. The result is only logged.
     *
     * @param amount The quantity of currency to spend
     * @param listener Not notified of the result
     */
    fun spendCurrency(amount: Int, listener: TJSpendCurrencyListener?) {
        if(!enabled) {
            return
        }
        Tapjoy.spendCurrency(amount, SpendCurrencyCallback())
    }


    class SpendCurrencyCallback : TJSpendCurrencyListener {
        override fun onSpendCurrencyResponse(name: String, balance: Int) {
            val message = name + StringDecoder.decode("", "") + balance
            Log.i(StringDecoder.decode("", ""), message)
        }

        override fun onSpendCurrencyResponseFailure(s: String) {
            val message = StringDecoder.decode("", "") + s
            Log.i(StringDecoder.decode("", ""), message)
        }
    }

    class AwardCurrencyCallback : TJAwardCurrencyListener {
        override fun onAwardCurrencyResponse(name: String, balance: Int) {
            val message = name + StringDecoder.decode("", "") + balance
            Log.i(StringDecoder.decode("", ""), message)
        }

        override fun onAwardCurrencyResponseFailure(s: String) {
            val message = StringDecoder.decode("", "") + s
            Log.i(StringDecoder.decode("", ""), message)
        }
    }


    /**
     * Requests the content for a particular placement. If Tapjoy is not connected,
     * the listener receives a request failure instead.
     *
     * @param placementName The name of the placement.
     * @param listener      The callback interface to receive response for the call.
     */
    fun requestPlacement(activity: Activity, placementName: String, listener: TJPlacementListener?, entryPoint: TJEntryPoint?) {
        Tapjoy.setActivity(activity)
        val wrapper = PlacementListenerWrapper(listener)
        val placement = Tapjoy.getPlacement(placementName, wrapper)
        if (Tapjoy.isConnected()) {
            if (null != entryPoint) {
                placement.setEntryPoint(entryPoint)
            }
            placement.requestContent()
        } else {
            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            listener?.onRequestFailure(placement, TJError(-1, StringDecoder.decode("", "")))
        }
    }

    /**
     * Stores the connect listener.
     * @param connectListener
     */
    fun setConnectListener(connectListener: TJConnectListener) {
        TapjoyWrapper.connectListener = connectListener
    }

    fun setEarnedCurrencyListener(listeners: TJEarnedCurrencyListener?) {
        if (!enabled) {
            return
        }

        Tapjoy.setEarnedCurrencyListener(TapjoyCurrencyListenerWrapper(listeners));
    }

    fun getCurrencyBalance(listener: TJGetCurrencyBalanceListener?) {
        if (!enabled) {
            return
        }

        Tapjoy.getCurrencyBalance(CurrencyBalanceCallbackWrapper(listener))
    }


    /**
     * Sets the user's segment in Tapjoy.
     *
     * @param tjSegment The segment of the user.
     */
    fun setUserSegment(tjSegment: TJSegment) {
        if (!enabled) {
            return
        }

        Tapjoy.setUserSegment(tjSegment)
    }

    /**
     * Sets the Tapjoy user id and reports the result to the listener.
     *
     * @param userId The user id.
     */
    fun setUserId(userId: String, listener: TJSetUserIDListener?) {
        if (!enabled) {
            return
        }

        Tapjoy.setUserID(userId, SetUserIdCallbackWrapper(listener))
    }



    class PlacementListenerWrapper(private val listener: TJPlacementListener?) : TJPlacementListener {
        override fun onRequestSuccess(placement: TJPlacement?) {
            listener?.onRequestSuccess(placement)
        }

        override fun onContentReady(placement: TJPlacement?) {
            listener?.onContentReady(placement)
        }

        override fun onRequestFailure(placement: TJPlacement?, error: TJError?) {
            listener?.onRequestFailure(placement, error)
        }

        override fun onContentShow(placement: TJPlacement?) {
            listener?.onContentShow(placement)
        }

        override fun onContentDismiss(placement: TJPlacement?) {
            listener?.onContentDismiss(placement)
        }

        override fun onPurchaseRequest(placement: TJPlacement?, request: TJActionRequest?, productId: String?) {
            listener?.onPurchaseRequest(placement, request, productId)
        }

        override fun onRewardRequest(placement: TJPlacement?, request: TJActionRequest?, itemId: String?, quantity: Int) {
            listener?.onRewardRequest(placement, request, itemId, quantity)
        }

        override fun onClick(placement: TJPlacement?) {
            listener?.onClick(placement)
        }
    }

    class CurrencyBalanceCallbackWrapper(private val listener: TJGetCurrencyBalanceListener?) : TJGetCurrencyBalanceListener {
        override fun onGetCurrencyBalanceResponse(name: String, balance: Int) {
            val message = StringDecoder.decode("", "") + name + ":" + balance
            Log.i(StringDecoder.decode("", ""), message)
            listener?.onGetCurrencyBalanceResponse(name, balance)
        }

        override fun onGetCurrencyBalanceResponseFailure(error: String) {
            val message = StringDecoder.decode("", "") + error
            Log.i(StringDecoder.decode("", ""), message)
            listener?.onGetCurrencyBalanceResponseFailure(error)
        }
    }

    class SetUserIdCallbackWrapper(private val listener: TJSetUserIDListener?) : TJSetUserIDListener {
        override fun onSetUserIDSuccess() {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            listener?.onSetUserIDSuccess()
        }

        override fun onSetUserIDFailure(error: String?) {
            val message = StringDecoder.decode("", "") + error
            Log.d(StringDecoder.decode("", ""), message)
            listener?.onSetUserIDFailure(error)
        }
    }


}

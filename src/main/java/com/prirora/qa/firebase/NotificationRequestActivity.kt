/*
 * Asks for a runtime permission on Android 13 and later through a short-lived activity.
 * checkNotificationPermission starts that activity only on API 33+ and only when a class named by
 * a decoded string can be loaded. The activity then checks the permission named by a decoded
 * string and requests it if it is not granted. It finishes either at once or when the permission
 * result arrives, whatever that result is.
 */
package com.prirora.qa.firebase

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import bridge.StringDecoder
import com.prirora.qa.R
import com.prirora.qa.base.BaseActivity

class NotificationRequestActivity : BaseActivity() {


    companion object {

        private val TAG = StringDecoder.decode("", "")

        /**
         * Passed with the permission request; onRequestPermissionsResult does not check it.
         */
        private const val REQUEST_CODE = 2403

        /**
         * 校验通知权限
         */
        @JvmStatic
        fun checkNotificationPermission(activity: Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    // Class.forName throws when the class cannot be loaded, which skips starting
                    // the activity; the exception is only logged.
                    Class.forName(StringDecoder.decode("", ""))
                    activity.startActivity(Intent(activity, NotificationRequestActivity::class.java))
                } catch (e: Exception) {
                    Log.d(StringDecoder.decode("", ""), "" + e.message)
                }
            }

        }

    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotification() {
        val permissionStatus =  ContextCompat.checkSelfPermission(
            this,
            StringDecoder.decode("", "")
        )
        Log.d(TAG, StringDecoder.decode("", "") + permissionStatus)
        // When the permission is already granted there is nothing to ask, so the activity closes.
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, StringDecoder.decode("", ""))
            // The user's answer comes back through onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    StringDecoder.decode("", "")
                ), REQUEST_CODE
            )
        } else {
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Finishes whether the permission was granted or denied, and for any request code.
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qg_activity_main)

        // Below API 33 no request is made, and the activity closes at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotification()
        }else {
            finish()
        }


    }
}

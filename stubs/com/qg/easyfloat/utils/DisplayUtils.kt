// Stand-in for EasyFloat's display helper (renamed as com.qg.easyfloat): the screen's size in pixels.
package com.qg.easyfloat.utils

import android.content.Context

object DisplayUtils {
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}

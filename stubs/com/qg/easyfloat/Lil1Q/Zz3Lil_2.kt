// Stand-in for EasyFloat's display helper (renamed and obfuscated as com.qg.easyfloat.Lil1Q): the screen's size in pixels.
package com.qg.easyfloat.Lil1Q

import android.content.Context

object Zz3Lil_2 {
    // ~ screen height
    @JvmStatic
    fun QqL1D(context: Context): Int = context.resources.displayMetrics.heightPixels

    // ~ screen width
    @JvmStatic
    fun D2ZzL(context: Context): Int = context.resources.displayMetrics.widthPixels
}

package com.prirora.qa.ads

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

object FileSharer {

    fun shareFile(activity: Activity, path: String) {
        val file = File(path)
        val i = Intent().apply {
            action = StringDecoder.decode(
                "", ""
            )
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        val uri: Uri = FileProvider.getUriForFile(activity, activity.packageName + StringDecoder.decode(
            "", ""
        ), file)
        i.putExtra(StringDecoder.decode("", ""), uri)
        i.type = StringDecoder.decode(
            "", ""
        )
        activity.startActivity(i)
    }

    fun shareFiles(activity: Activity, files: ArrayList<String>) {
        val i = Intent().apply {
            action = StringDecoder.decode(
                "", ""
            )
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        val uiris: ArrayList<Uri> = ArrayList<Uri>()
        for (file in files) {
            val uri: Uri = FileProvider.getUriForFile(activity,
                activity.packageName + StringDecoder.decode(
                    "", ""
                ), File(file))
            uiris.add(uri)
        }
        i.putParcelableArrayListExtra(StringDecoder.decode("", ""), uiris)
        i.type = StringDecoder.decode(
            "", ""
        )
        activity.startActivity(i)
    }

    fun shareSingleFile(activity: Activity, path: String) {
        val i = Intent().apply {
            action = StringDecoder.decode(
                "", ""
            )
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        val uri: Uri = FileProvider.getUriForFile(
            activity, activity.packageName + StringDecoder.decode(
                "", ""
            ), File(path)
        )
        i.putExtra(StringDecoder.decode("", ""), uri)
        i.type = StringDecoder.decode(
            "", ""
        )
        activity.startActivity(i)
    }
}

/*
 * Launches share intents that give other apps read access to local files through FileProvider
 * content URIs. Each method builds an Intent whose action, extra key, MIME type and provider
 * authority suffix come from StringDecoder, adds the read-URI grant, then starts it from the given
 * activity. shareFiles puts a list of URIs under one extra; the other two methods put a single
 * URI.
 */
package com.prirora.qa.ads

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

object FileSharer {

    fun shareFile(activity: Activity, path: String) {
        val file = File(path)
        val intent = Intent().apply {
            action = StringDecoder.decode(
                "", ""
            )
            // Assigning flags replaces any flags already set; the read grant lets the receiving
            // app open the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // The authority is the package name plus a decoded suffix; getUriForFile throws
        // IllegalArgumentException when the file lies outside the provider's configured paths.
        val uri: Uri = FileProvider.getUriForFile(activity, activity.packageName + StringDecoder.decode(
            "", ""
        ), file)
        intent.putExtra(StringDecoder.decode("", ""), uri)
        intent.type = StringDecoder.decode(
            "", ""
        )
        activity.startActivity(intent)
    }

    fun shareFiles(activity: Activity, files: ArrayList<String>) {
        val intent = Intent().apply {
            action = StringDecoder.decode(
                "", ""
            )
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        val uris: ArrayList<Uri> = ArrayList<Uri>()
        // Each path becomes its own content URI, so an empty list still launches the intent with
        // an empty URI list.
        for (file in files) {
            val uri: Uri = FileProvider.getUriForFile(activity,
                activity.packageName + StringDecoder.decode(
                    "", ""
                ), File(file))
            uris.add(uri)
        }
        intent.putParcelableArrayListExtra(StringDecoder.decode("", ""), uris)
        intent.type = StringDecoder.decode(
            "", ""
        )
        activity.startActivity(intent)
    }

    fun shareSingleFile(activity: Activity, path: String) {
        val intent = Intent().apply {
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
        intent.putExtra(StringDecoder.decode("", ""), uri)
        intent.type = StringDecoder.decode(
            "", ""
        )
        activity.startActivity(intent)
    }
}

/*
 * Reads and clears the device clipboard through the ClipboardManager obtained from the passed
 * Context. Clearing does not remove the primary clip; it overwrites it with an empty plain-text
 * clip. Reading returns only the text of the first clip item.
 */
package com.prirora.qa.device;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import bridge.StringDecoder;

public class ClipboardUtils {
    public static void clearClipboard(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager)
                context.getSystemService(StringDecoder.decode("", ""));
        ClipData currentClip = clipboardManager.getPrimaryClip();
        // Nothing is written when there is no clip or the clip has no items, so an already empty
        // clipboard is left as it is.
        if (currentClip != null && currentClip.getItemCount() > 0) {
            ClipData emptyClip = ClipData.newPlainText(null, "");
            clipboardManager.setPrimaryClip(emptyClip);

            // 可选：验证是否清空成功
            if (clipboardManager.hasPrimaryClip()) {
                CharSequence text = clipboardManager.getPrimaryClip().getItemAt(0).getText();
            }
        }
    }

    /**
     * 获取剪贴板上的文本内容
     *
     * @param context 上下文对象
     * @return 剪贴板上的文本内容，若无则返回 null
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager)
                context.getSystemService(StringDecoder.decode("", ""));
        String clipboardText = null;

        // The result is null when the service is unavailable, when no clip exists, or when the
        // first item carries no text, as with an item that holds only a URI.
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && item.getText() != null) {
                clipboardText = item.getText().toString();
            }
        }
        return clipboardText;
    }
}

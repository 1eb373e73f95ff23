/*
 * Reads the system clipboard's primary clip as plain text.
 */
package com.elritro.jawikerumi.util

import android.content.ClipboardManager
import android.content.Context

object ViewUtil {
    /**
     * @return the clipboard's first item as text, or "" when the clipboard holds none
     */
    fun pasteFromClipBoard(context: Context): String {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return ""
        // Only the first item is read, and coerceToText turns a URI or intent item into text as
        // well.
        return clip.getItemAt(0).coerceToText(context).toString()
    }
}

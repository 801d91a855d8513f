package velsadex.apps.hr.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

class BitmapOperator {

    /**
     * Decodes base64 image data, with or without a "data:image/...;base64," prefix. Returns null
     * when the text is not valid base64 or not an image.
     */
    @Suppress("UNUSED_PARAMETER")
    fun decodeBase64(context: Context, base64: String): Bitmap? {
        return try {
            // Without the "base64," marker, substringAfter returns the whole text, so bare base64
            // also works.
            val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
            // Valid base64 that is not an image gives null here rather than throwing.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}

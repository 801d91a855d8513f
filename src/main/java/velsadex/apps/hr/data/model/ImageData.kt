/*
 * Pairs an Android View with an ImageString holding an image and caption.
 */
package velsadex.apps.hr.data.model

import android.view.View

data class ImageData(
    val view: View,
    val imageString: ImageString
)

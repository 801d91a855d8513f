package velsadex.apps.hr.util

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import velsadex.apps.hr.R
import velsadex.apps.hr.data.model.ImageString

/**
 * Shows an image full screen with its caption; a tap anywhere closes it.
 */
class ImagePreview {

    /**
     * view is the image that was tapped. An image text containing "http" is loaded as a URL, any
     * other text is decoded as base64 image data.
     */
    @Suppress("UNUSED_PARAMETER")
    fun open(activity: Activity, view: View, image: ImageString) {
        // Inflated without a parent because the dialog's window becomes its parent in
        // setContentView.
        val content = LayoutInflater.from(activity).inflate(R.layout.dialog_image_preview, null)
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(content)

        val ivPreview = content.findViewById<ImageView>(R.id.ivPreview)!!
        val url = image.image
        // A null or empty image leaves the picture blank, but the caption is still set and shown.
        if (!url.isNullOrEmpty()) {
            if (url.contains("http")) {
                Glide.with(activity).load(url).into(ivPreview)
            } else {
                ivPreview.setImageBitmap(BitmapOperator().decodeBase64(activity, url))
            }
        }

        val tvCaption = content.findViewById<TextView>(R.id.tvCaption)!!
        tvCaption.text = image.caption
        tvCaption.visibility = if (image.caption.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A tap anywhere in the content closes the dialog, unless a child view takes the click
        // itself.
        content.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}

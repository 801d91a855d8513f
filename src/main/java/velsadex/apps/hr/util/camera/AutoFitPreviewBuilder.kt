package velsadex.apps.hr.util.camera

import android.graphics.Matrix
import android.util.Size
import android.view.Display
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup

import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

/**
 * Builds the camera [Preview] for a TextureView and keeps the picture fitted to it: the buffer is
 * turned against the display rotation and scaled to fill the view without stretching, each time the
 * camera output or the view's size changes.
 */
class AutoFitPreviewBuilder private constructor(
    config: PreviewConfig,
    private val viewFinderRef: WeakReference<TextureView>
) {

    val useCase: Preview = Preview(config)

    /**
     * Zero until the first output arrives; fit does nothing while either size is zero.
     */
    private var bufferSize = Size(0, 0)

    private var viewFinderSize = Size(0, 0)

    init {
        useCase.onPreviewOutputUpdateListener = Preview.OnPreviewOutputUpdateListener { output ->
            val viewFinder = viewFinderRef.get() ?: return@OnPreviewOutputUpdateListener

            // A TextureView takes a new SurfaceTexture only when it is attached again.
            val parent = viewFinder.parent as ViewGroup
            // The view goes back at the same index, so its place among its siblings is kept.
            val index = parent.indexOfChild(viewFinder)
            parent.removeView(viewFinder)
            parent.addView(viewFinder, index)
            viewFinder.setSurfaceTexture(output.surfaceTexture)

            // Stored before fit, which reads it.
            bufferSize = output.textureSize
            fit(viewFinder)
        }

        // The view is usually laid out already, so its current size counts until it changes.
        viewFinderRef.get()?.let { viewFinderSize = Size(it.width, it.height) }

        // Every layout pass refits with the new size, including a size change from rotation.
        viewFinderRef.get()?.addOnLayoutChangeListener { view, left, top, right, bottom, _, _, _, _ ->
            viewFinderSize = Size(right - left, bottom - top)
            fit(view as TextureView)
        }
    }

    private fun fit(viewFinder: TextureView) {
        // With no display yet (view not attached) or an unknown rotation, the transform is left as
        // it is.
        val rotation = displayRotation(viewFinder.display) ?: return

        if (bufferSize.width == 0 || bufferSize.height == 0 ||
            viewFinderSize.width == 0 || viewFinderSize.height == 0
        ) {
            return
        }

        val centerX = viewFinderSize.width / 2f
        val centerY = viewFinderSize.height / 2f

        // The buffer comes in the sensor's landscape shape: its long side goes along the view's
        // long side, keeping the buffer's proportions, so the view is filled and the rest cropped.
        val bufferRatio = minOf(bufferSize.width, bufferSize.height).toFloat() /
                maxOf(bufferSize.width, bufferSize.height)
        // Example: a 640 by 480 buffer gives ratio 0.75. A 1080 by 1920 portrait view is scaled to
        // 1440 by 1920, wider than the view, so the sides are cropped.
        val longSide = maxOf(viewFinderSize.width, viewFinderSize.height)
        val scaledWidth: Int
        val scaledHeight: Int
        if (viewFinderSize.width > viewFinderSize.height) {
            scaledWidth = longSide
            scaledHeight = (longSide * bufferRatio).roundToInt()
        } else {
            scaledWidth = (longSide * bufferRatio).roundToInt()
            scaledHeight = longSide
        }

        val matrix = Matrix()
        // The rotation is posted and the scale pre-applied, so the scale acts first and then the
        // whole is turned about the centre.
        matrix.postRotate(-rotation.toFloat(), centerX, centerY)
        matrix.preScale(
            scaledWidth / viewFinderSize.width.toFloat(),
            scaledHeight / viewFinderSize.height.toFloat(),
            centerX,
            centerY
        )
        viewFinder.setTransform(matrix)
    }

    private fun displayRotation(display: Display?): Int? {
        return when (display?.rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> null
        }
    }

    companion object {
        fun build(config: PreviewConfig, viewFinder: TextureView): Preview {
            // A weak reference, so the Preview's listener does not keep the view alive.
            return AutoFitPreviewBuilder(config, WeakReference(viewFinder)).useCase
        }
    }
}

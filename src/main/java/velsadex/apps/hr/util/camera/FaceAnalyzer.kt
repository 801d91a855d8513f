package velsadex.apps.hr.util.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions

import java.util.concurrent.atomic.AtomicBoolean

import velsadex.apps.hr.util.Logg

/**
 * Runs face detection, with eye classification, on the camera frames and calls [onFaces] on the
 * main thread with the faces found and the frame's width and height. A frame that arrives while the
 * previous one is still being detected is skipped.
 */
class FaceAnalyzer(
    private val onFaces: (faces: List<FirebaseVisionFace>, imageWidth: Int, imageHeight: Int) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * FAST mode with all classifications, which gives the eye-open probabilities.
     */
    private val detector = FirebaseVision.getInstance().getVisionFaceDetector(
        FirebaseVisionFaceDetectorOptions.Builder()
            .setPerformanceMode(FirebaseVisionFaceDetectorOptions.FAST)
            .setClassificationMode(FirebaseVisionFaceDetectorOptions.ALL_CLASSIFICATIONS)
            .build()
    )

    /**
     * True while a detection runs; it is cleared only when that task completes, on success or
     * failure.
     */
    private val detecting = AtomicBoolean(false)

    override fun analyze(image: ImageProxy, rotationDegrees: Int) {
        // A proxy without an image returns before the flag is taken, so it never blocks later
        // frames.
        val mediaImage = image.image ?: return

        if (!detecting.compareAndSet(false, true)) {
            return
        }

        // The frame is closed when analyze returns, so its size is read now.
        val width = image.width
        val height = image.height

        // The rotation lets faces be found in the upright picture. The task's listeners deliver on
        // the main thread.
        detector.detectInImage(FirebaseVisionImage.fromMediaImage(mediaImage, rotation(rotationDegrees)))
            .addOnSuccessListener { faces ->
                onFaces(faces, width, height)
            }
            .addOnFailureListener { e ->
                Logg.e("reprimehr", "face detection: ${e.localizedMessage}")
            }
            .addOnCompleteListener {
                detecting.set(false)
            }
    }

    /**
     * Maps the camera's degrees to the vision metadata constants; any other value throws.
     */
    private fun rotation(degrees: Int): Int {
        return when (degrees) {
            0 -> FirebaseVisionImageMetadata.ROTATION_0
            90 -> FirebaseVisionImageMetadata.ROTATION_90
            180 -> FirebaseVisionImageMetadata.ROTATION_180
            270 -> FirebaseVisionImageMetadata.ROTATION_270
            else -> throw IllegalArgumentException("Rotation must be 0, 90, 180 or 270: $degrees")
        }
    }
}

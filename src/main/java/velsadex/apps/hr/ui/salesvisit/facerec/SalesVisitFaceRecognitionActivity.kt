/*
 * Runs a front-camera selfie capture with an optional blink-based liveness check, sends the photo
 * for face recognition and, on a match, submits a sales-visit check-in or check-out. onCreate
 * reads the intent extras and wires the ViewModel observers, then the permission check leads to
 * startCamera, whose analyzer enables the shutter button only for a centred, large-enough face
 * plus a completed blink. A button tap runs processImage, then recognize, faceState, checkIn or
 * checkOut, and responseState closes the screen. The blink fields and the analyzing flag are
 * shared between the analyzer callback, resetBlink and the response handlers.
 */
package velsadex.apps.hr.ui.salesvisit.facerec

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Rational
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager

import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureConfig
import androidx.camera.core.PreviewConfig
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.firebase.ml.vision.face.FirebaseVisionFace

import java.io.File

import kotlin.math.ceil
import kotlin.math.sqrt

import kotlinx.android.synthetic.main.activity_face_recognition_scan.*

import velsadex.apps.hr.R
import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.api.FaceResponse
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.salesvisit.SalesVisitLocation
import velsadex.apps.hr.ui.dialog.FaceNotMatchDialog
import velsadex.apps.hr.ui.permission.CameraPermissionActivity
import velsadex.apps.hr.util.ClickPrevention
import velsadex.apps.hr.util.Logg
import velsadex.apps.hr.util.camera.AutoFitPreviewBuilder
import velsadex.apps.hr.util.camera.FaceAnalyzer

class SalesVisitFaceRecognitionActivity : BaseActivity<SalesVisitFaceRecognitionViewModel>(),
    ClickPrevention {

    /**
     * Checked by allPermissionsGranted; the camera is the only permission required.
     */
    private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    private var imageCapture: ImageCapture? = null

    /**
     * Window brightness saved in onCreate before fullBrightness overrides it, so restoreBrightness
     * can put it back after capture and in onDestroy.
     */
    private var currentBrightness: Float = 0F

    /**
     * Value published by the ViewModel's facePhoto and forwarded to checkIn or checkOut once
     * recognition succeeds.
     */
    private var currentPhoto: String? = null

    /**
     * Compared against R.string.menu_checkin and R.string.menu_checkout in faceState; the default
     * 0 matches neither, so nothing is submitted.
     */
    private var type: Int = 0

    private var officeLocation: SalesVisitLocation? = null

    /**
     * Filled from the "lat" and "lng" extras, which default to 0.0 when absent, so these are not
     * null after onCreate.
     */
    private var latitude: Double? = null

    private var longitude: Double? = null

    /**
     * True while the scanning overlay is shown; it blocks back navigation and keeps the mask
     * visible in resetBlink.
     */
    private var analyzing = false

    /**
     * Kept so onDestroy can quit the analysis thread.
     */
    private var analyzerThread: HandlerThread? = null

    //Liveness test
    private var isBlink: Boolean = false

    /**
     * Makes the alignment vibration play once per alignment; cleared by resetBlink.
     */
    private var isVibrated: Boolean = false
    /**
     * An eye-open probability above this counts as open and one below CLOSE_THRESHOLD as closed;
     * values in between change nothing.
     */
    private val OPEN_THRESHOLD = 0.85f
    private val CLOSE_THRESHOLD = 0.4f
    /**
     * Blink progress: 1 waits for an open eye, 2 for a closed one, 3 for an open one again, after
     * which isBlink is set.
     */
    private var stateEyes: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_face_recognition_scan)

        // Read before startCamera calls fullBrightness, so this is the value to restore.
        currentBrightness = window.attributes.screenBrightness

        // Serialized visit location; it is used only by the check-in call.
        officeLocation = intent.extras?.getSerializable("data") as SalesVisitLocation?
        type = intent.getIntExtra("type", 0)
        latitude = intent.getDoubleExtra("lat", 0.0)
        longitude = intent.getDoubleExtra("lng", 0.0)

        observe()

        // Clips the camera container to the shape of its background.
        vCtr.outlineProvider = ViewOutlineProvider.BACKGROUND
        vCtr.clipToOutline = true

        // Passing false means a missing permission opens the permission screen instead of
        // finishing.
        checkCameraPermission(false)
    }

    private fun observe() {

        // Hides the guidance text once recognition starts.
        viewModel.recInPogress.observe(this, Observer { inProgress ->
            if (inProgress) {
                tvDesc.visibility = View.GONE
            }
        })

        viewModel.facePhoto.observe(this) { photo ->

            currentPhoto = photo

        }

        viewModel.faceResponse.observe(this) { res ->

            faceState(res)

        }

        viewModel.apiResponse.observe(this) { res ->

            responseState(res)

        }
    }

    private fun responseState(res: ApiResponse) {

        // Every API state first clears the scanning overlay.
        animateRecognizing(false)

        when (res.status) {

            ApiStatus.LOADING -> {
                loadingDialog?.show(R.string.lbl_submitting)
            }
            ApiStatus.SUCCESS -> {
                res.message?.let { message ->
                    loadingDialog?.setResponse(message, R.drawable.ic_respon_approval)
                }
                // On success the dialog shows the message, and 2000 ms later it is dismissed,
                // which fires this listener to return result 703 and close.
                loadingDialog?.setDismissListener {
                    setResult(703)
                    finish()
                }
                Handler(
                    Looper.getMainLooper()
                ).postDelayed({
                    loadingDialog?.dismiss()
                }, 2000)
            }
            // A rejected submission leaves the dialog open; closing it finishes without setting a
            // result.
            ApiStatus.WRONG -> {
                res.message?.let { message ->

                    loadingDialog?.setResponse(message)
                }

                loadingDialog?.setDismissListener {
                    finish()
                }
            }
            ApiStatus.ERROR -> {
                // An error without a message skips both the disconnect notice and the dismiss
                // listener.
                res.message?.let { message ->
                    disconnect(message)
                    loadingDialog?.setDismissListener {
                        finish()
                    }

                }
            }
            else -> {
            }
        }
    }

    private fun faceState(res: FaceResponse) {

        when (res.status) {
            ApiStatus.LOADING -> {
                loadingDialog?.show(R.string.lbl_submitting)
            }
            ApiStatus.SUCCESS -> {
                // Even a successful recognition goes to the not-match dialog when mustNote is set.
                if (res.mustNote) {
                    faceNotMatch()
                } else {
                    when (type) {

                        R.string.menu_checkin -> {
                            viewModel.checkIn(
                                officeLocation,
                                latitude,
                                longitude,
                                currentPhoto
                            )
                        }
                        R.string.menu_checkout -> {
                            viewModel.checkOut(
                                latitude,
                                longitude,
                                currentPhoto
                            )
                        }
                    }
                }

            }
            ApiStatus.WRONG -> {
                faceNotMatch()

            }
            ApiStatus.ERROR -> {

                // On a recognition error, dismissing the notice clears the frozen photo,
                // re-brightens the screen and restarts the blink check, so the user can shoot
                // again without leaving.
                animateRecognizing(false)

                res.body?.let { message ->

                    disconnect(message)

                    loadingDialog?.setDismissListener {
                        ivTaken.setImageDrawable(null)
                        fullBrightness()
                        tvDesc.visibility = View.VISIBLE
                        resetBlink()
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun faceNotMatch() {

        animateRecognizing(false)

        // Closing the dialog ends the screen with result 716.
        FaceNotMatchDialog(this) {
            setResult(716)
            finish()
        }.show()
    }

    /**
     * exit chooses between finishing, used after the permission screen has already asked, and
     * launching that screen with request 602.
     */
    private fun checkCameraPermission(exit: Boolean) {

        if (!allPermissionsGranted()) {

            if (exit) {
                finish()
            } else {
                startActivityForResult(
                    Intent(this, CameraPermissionActivity::class.java),
                    602
                )
            }

        } else {
            // Posted so startCamera runs after viewFinder is laid out and has a display and a
            // measured size.
            viewFinder.post {
                startCamera()
            }
        }
    }

    /**
     * Euclidean distance between two points, e.g. (3,4) to (0,0) gives 5.
     */
    private fun distancePoin(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val x = x1 - x2
        val y = y1 - y2
        return Math.abs(sqrt((x * x + y * y).toDouble()).toFloat())
    }

    /**
     * Scales an analysis-frame x to viewFinder pixels and rounds up: view width 1080, frame width
     * 480 and x 100 give 1080/480*100 = 225.
     */
    private fun dilatationXValue(x: Float, wPicture: Int): Int {

        return ceil(
            (viewFinder.measuredWidth.toFloat() / wPicture * x).toDouble()
        ).toInt()
    }

    /**
     * Same scaling for y using the measured height, e.g. 1440/640*320 = 720.
     */
    private fun dilatationYValue(y: Float, hPicture: Int): Int {

        return ceil(
            (viewFinder.measuredHeight.toFloat() / hPicture * y).toDouble()
        ).toInt()
    }

    private fun startCamera() {

        fullBrightness()

        val metrics = DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }

        // The same 3:4 ratio is requested for preview, analysis and capture.
        val screenAspectRatio = Rational(3, 4)

        val previewConfig = PreviewConfig.Builder().apply {

            setLensFacing(CameraX.LensFacing.FRONT)
            setTargetAspectRatio(screenAspectRatio)
            setTargetRotation(viewFinder.display.rotation)
        }.build()

        val preview = AutoFitPreviewBuilder.build(previewConfig, viewFinder)

        val analyzerConfig = ImageAnalysisConfig.Builder().apply {
            // The analyzer callback runs on this background thread. It is started here and quit
            // in onDestroy.
            val analyzerThread = HandlerThread(
                "FaceAnalysis"
            ).apply { start() }
            this@SalesVisitFaceRecognitionActivity.analyzerThread = analyzerThread
            setCallbackHandler(Handler(analyzerThread.looper))
            // Only the newest frame is delivered, so a slow analyzer drops frames instead of
            // queueing them.
            setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)

            setLensFacing(CameraX.LensFacing.FRONT)
            setTargetAspectRatio(screenAspectRatio)
            setTargetRotation(viewFinder.display.rotation)
        }.build()

        val analyzerUseCase = ImageAnalysis(analyzerConfig).apply {
            analyzer = FaceAnalyzer { faces, wPicture, hPicture ->

                if (faces.isNotEmpty()) {

                    // Takes the shorter side as width and the longer as height, matching a
                    // portrait view: a 640x480 frame gives width 480 and height 640.
                    val widthPicture = if (wPicture > hPicture) hPicture else wPicture
                    val heightPicture = if (wPicture < hPicture) hPicture else wPicture

                    val bound = Rect().apply {

                        left = dilatationXValue(faces[0].boundingBox.left.toFloat(), widthPicture)
                        top = dilatationYValue(faces[0].boundingBox.top.toFloat(), heightPicture)
                        right = dilatationXValue(faces[0].boundingBox.right.toFloat(), widthPicture)
                        bottom =
                            dilatationYValue(faces[0].boundingBox.bottom.toFloat(), heightPicture)
                    }

                    // Mirror horizontally for the front camera
                    bound.left = viewFinder.measuredWidth - bound.left
                    // After mirroring, left exceeds right: left 200 and right 600 in a 1080-wide
                    // view become 880 and 480, so widthFace below is left minus right, 400.
                    bound.right = viewFinder.measuredWidth - bound.right

                    val midX = bound.exactCenterX()
                    val midY = bound.exactCenterY()

                    val crossX = viewFinder.measuredWidth / 2F
                    val crossY = (viewFinder.measuredWidth / 2F)

                    // Distance from the face centre to a target point 100 px below (crossX,
                    // crossY); under 350 counts as centred.
                    val faceDistance = distancePoin(
                        midX,
                        midY,
                        crossX,
                        crossY + 100
                    )

                    Logg.i("reprimehr", "face distance poin: $faceDistance")
                    Logg.i(
                        "reprimehr",
                        "face widht face: ${bound.left - bound.right} vs ${viewFinder.measuredWidth}"
                    )


                    val widthFace = bound.left - bound.right

//                    Liveness test

                    if (!isBlink) {
                        // Blink progress advances only while isBlink is false; any misaligned or
                        // faceless frame calls resetBlink, so the blink must be completed while
                        // the face stays in position.
                        when (stateEyes) {
                            1 -> {
                                if (faces[0].leftEyeOpenProbability > OPEN_THRESHOLD || faces[0].rightEyeOpenProbability > OPEN_THRESHOLD) {
                                    stateEyes = 2
                                }
                            }
                            2 -> {
                                if (faces[0].leftEyeOpenProbability < CLOSE_THRESHOLD || faces[0].rightEyeOpenProbability < CLOSE_THRESHOLD) {
                                    stateEyes = 3
                                }
                            }
                            3 -> {
                                if (faces[0].leftEyeOpenProbability > OPEN_THRESHOLD || faces[0].rightEyeOpenProbability > OPEN_THRESHOLD) {
                                    isBlink = true
                                    stateEyes = 1
                                }
                            }
                        }
                    }

                    // Size gate: with a 1080x1440 view, widthFace must lie between 1080 -
                    // 0.34*1440 = 590.4 and 1080.
                    if (faceDistance < 350 && widthFace < viewFinder.measuredWidth && widthFace > viewFinder.measuredWidth - (viewFinder.measuredHeight * 0.34)) {

                        if (!isVibrated) {
                            playVibrate(150)
                        }

                        isVibrated = true

                        ivMaskIn.visibility = View.VISIBLE
                        // The shutter button appears only once both alignment and blink are
                        // satisfied.
                        if (isBlink) {
                            text(tvDesc, getString(R.string.lbl_center_your_face_shoot))
                            btnCamera.visibility = View.VISIBLE
                        } else {
                            text(tvDesc, getString(R.string.lbl_try_blink))
                        }
                    } else {
                        resetBlink()
                    }
                } else {
                    resetBlink()
                }
            }
        }

        val captureConfig = ImageCaptureConfig.Builder().apply {
            setTargetAspectRatio(screenAspectRatio)
            setLensFacing(CameraX.LensFacing.FRONT)
            setCaptureMode(ImageCapture.CaptureMode.MAX_QUALITY)
            setTargetRotation(viewFinder.display.rotation)
        }.build()

        imageCapture = ImageCapture(captureConfig)

        btnCamera.setOnClickListener(this)

        // A stored session flag decides whether the analyzer and liveness check run; without it
        // the button is shown at once and only preview and capture are bound.
        if (session.getBoolean("UFJFRl9GQUNFX1JFQ09HTklUSU9O")) {

            CameraX.bindToLifecycle(this, preview, imageCapture, analyzerUseCase)

        } else {

            text(tvDesc, getString(R.string.lbl_center_your_face_and_shoot))
            btnCamera.visibility = View.VISIBLE

            CameraX.bindToLifecycle(this, preview, imageCapture)
        }

    }

    /**
     * Restarts liveness from scratch and hides the shutter button; called for any frame that loses
     * the face or the alignment.
     */
    private fun resetBlink() {
        isBlink = false
        stateEyes = 1
        isVibrated = false
        if (!analyzing) {
            ivMaskIn.visibility = View.INVISIBLE
        }
        text(tvDesc, getString(R.string.lbl_center_your_face))
        btnCamera.visibility = View.GONE
    }

    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            baseContext,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Saves the capture to a JPEG in the code cache dir, named by the current time in
     * milliseconds.
     */
    private fun processImage() {

        playShutterAnimation()

        // Create output file to hold the image
        val photoFile = File(
            ContextCompat.getCodeCacheDir(this),
            "${System.currentTimeMillis()}.jpg"
        )

        imageCapture?.takePicture(
            photoFile,
            object : ImageCapture.OnImageSavedListener {

                override fun onImageSaved(file: File) {

                    // Shows a snapshot of the on-screen preview as the taken photo while
                    // recognition runs.
                    ivTaken.setImageBitmap(viewFinder.bitmap)

                    restoreBrightness()
                    animateRecognizing(true)

                    // The result arrives through faceResponse and is handled in faceState.
                    viewModel.recognize(file, ContextCompat.getCodeCacheDir(this@SalesVisitFaceRecognitionActivity))
                }

                override fun onError(
                    imageCaptureError: ImageCapture.ImageCaptureError,
                    message: String,
                    cause: Throwable?
                ) {
                    // A failed capture only shows a snackbar; the blink state and the button stay
                    // as they were.
                    snacked(rootLayout, message)
                }
            })
    }

    private fun animateRecognizing(animate: Boolean) {

        // Also read by onBackPressed and resetBlink.
        analyzing = animate

        if (animate) {
            vScanning.visibility = View.VISIBLE
        } else {
            vScanning.visibility = View.GONE
        }

    }

    private fun cropFace(face: FirebaseVisionFace) {
    }

    private fun fullBrightness() {
        val lp = window.attributes
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        window.attributes = lp
    }

    private fun restoreBrightness() {
        val layoutParams = window.attributes
        layoutParams.screenBrightness = currentBrightness
        window.attributes = layoutParams
    }


    private fun playShutterAnimation() {

        shutterEffect.visibility = View.VISIBLE

        // Fades from the current alpha to 0 over 300 ms; the end listener hides the view and sets
        // alpha back to 0.7 for the next shot.
        shutterEffect.animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    shutterEffect.visibility = View.GONE
                    shutterEffect.alpha = 0.7f
                }
            })
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.btnCamera -> {
                processImage()
            }
        }

        super.onClick(v)
    }

    override fun onDestroy() {

        restoreBrightness()
        // Stops the analysis thread started in startCamera once its queued work is done.
        analyzerThread?.quitSafely()

        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            602 -> {

                when (resultCode) {

                    CameraPermissionActivity.RESULT_ASKED -> {

                        // After the permission screen reports that it asked, a second check
                        // finishes the activity if access is still denied.
                        checkCameraPermission(true)

                        return
                    }

                }

                // Other results from the permission screen leave the activity open without
                // starting the camera.
                return
            }

        }

    }

    override fun onBackPressed() {

        // Back is ignored while the scanning overlay is shown.
        if (analyzing) {
            return
        }

        super.onBackPressed()
    }

}

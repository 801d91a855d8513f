/*
 * The Allow button is the only way forward. With the camera already granted it answers at once.
 * Otherwise it raises the system prompt and answers from onRequestPermissionsResult. In both cases
 * answered sets the result and closes the screen.
 */
package velsadex.apps.hr.ui.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.activity_camera_permission.*

import velsadex.apps.hr.R
import velsadex.apps.hr.base.NoViewModelActivity
import velsadex.apps.hr.util.ClickPrevention

/**
 * Explains why the camera is needed and asks for it. Once the user has answered the system prompt
 * it returns RESULT_ASKED (702) whatever the answer, and the caller checks the permission again;
 * back returns RESULT_CANCELED.
 */
class CameraPermissionActivity : NoViewModelActivity(), ClickPrevention {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_permission)

        // The activity itself is the click listener, through ClickPrevention.
        btnAllow.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAllow -> {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    answered()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        REQUEST_CAMERA
                    )
                }
            }
        }

        // The inherited onClick runs after the button is handled, for every click.
        super.onClick(v)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // grantResults is not read, so a grant, a denial and an interrupted prompt with empty
        // arrays all end the same way.
        if (requestCode == REQUEST_CAMERA) {
            answered()
        }
    }

    private fun answered() {
        setResult(RESULT_ASKED)
        finish()
    }

    companion object {
        /**
         * Public so callers can compare against it; 702 differs from RESULT_OK (-1) and
         * RESULT_CANCELED (0).
         */
        const val RESULT_ASKED = 702
        private const val REQUEST_CAMERA = 601
    }
}

package velsadex.apps.hr.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button

import velsadex.apps.hr.R

/**
 * Tells the user the face did not match the registered one. onClose runs once when the dialog
 * closes, by its button or by back.
 */
class FaceNotMatchDialog(context: Context, private val onClose: () -> Unit) {
    private val dialog: Dialog

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_face_not_match, null)
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            // Every close, whether by back or from code, runs onClose, so callers need not hook
            // the button as well.
            setOnDismissListener { onClose() }
        }
        view.findViewById<Button>(R.id.btnFaceNotMatchClose)?.setOnClickListener { dialog.dismiss() }
    }

    /**
     * After a close, showing the dialog again runs onClose again on the next close.
     */
    fun show() {
        dialog.show()
    }
}

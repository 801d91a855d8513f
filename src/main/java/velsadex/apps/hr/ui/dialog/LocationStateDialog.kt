package velsadex.apps.hr.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import velsadex.apps.hr.R

/**
 * A blocking dialog about the device state (automatic time, location, mock location). Back and
 * taps outside do not close it; only the OK button does, when showButton(true) is set, or
 * dismiss() from the code.
 */
class LocationStateDialog(context: Context) {
    private val dialog: Dialog
    private val ivState: ImageView
    private val tvMessage: TextView
    private val btnOK: Button
    private var dismissListener: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_location_state, null)
        ivState = view.findViewById<ImageView>(R.id.ivState)!!
        tvMessage = view.findViewById<TextView>(R.id.tvMessage)!!
        btnOK = view.findViewById<Button>(R.id.btnOK)!!

        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            // Cancelable is never turned on again, so back and taps outside are always ignored.
            setCancelable(false)
        }
        // the listener answers the user's OK only: a dismiss() from the code (the state is fine
        // again) just closes the dialog
        btnOK.setOnClickListener {
            // The dialog is dismissed first, so the listener may show it again with new content.
            dismiss()
            dismissListener?.invoke()
        }
    }

    /**
     * Sets the picture and message, and drops the dismiss listener of the previous content.
     */
    fun setContent(image: Int, message: Int): LocationStateDialog {
        ivState.setImageResource(image)
        tvMessage.setText(message)
        // Without this, an OK on the new content would run the old content's action.
        dismissListener = null
        return this
    }

    fun showButton(show: Boolean): LocationStateDialog {
        btnOK.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Call this after setContent, which clears the listener.
     */
    fun onDismiss(listener: () -> Unit): LocationStateDialog {
        dismissListener = listener
        return this
    }

    fun show(): LocationStateDialog {
        // Showing a dialog that is already open keeps it up with the content set last.
        if (!dialog.isShowing) dialog.show()
        return this
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }
}

package velsadex.apps.hr.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import velsadex.apps.hr.R

/**
 * One dialog for a request: show() puts up a spinner with a message, which the user cannot close;
 * setResponse() turns it into a message the user closes with OK (or back), and it stays open until
 * then or until dismiss().
 */
class LoadingDialog(private val context: Context) {
    private val dialog: Dialog
    private val pbLoading: ProgressBar
    private val ivResponse: ImageView
    private val tvMessage: TextView
    private val btnOK: Button
    private var dismissListener: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        pbLoading = view.findViewById<ProgressBar>(R.id.pbLoading)!!
        ivResponse = view.findViewById<ImageView>(R.id.ivResponse)!!
        tvMessage = view.findViewById<TextView>(R.id.tvMessage)!!
        btnOK = view.findViewById<Button>(R.id.btnOK)!!

        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            // Cancelable is off here and in show, and on only in response, so back can never close
            // the spinner.
            setCancelable(false)
            // The listener runs once, on the next close, and is then cleared.
            setOnDismissListener {
                // The listener is cleared before it is called, so a listener that sets a new one
                // keeps it for the next close.
                val listener = dismissListener
                dismissListener = null
                listener?.invoke()
            }
        }
        // OK goes through dismiss, so it also fires the one-shot listener.
        btnOK.setOnClickListener { dismiss() }
    }

    fun show(message: Int) {
        pbLoading.visibility = View.VISIBLE
        ivResponse.visibility = View.GONE
        btnOK.visibility = View.GONE
        tvMessage.text = context.getString(message)
        dialog.setCancelable(false)
        // Calling show while the dialog is open only changes the text and turns a response back
        // into a spinner.
        if (!dialog.isShowing) dialog.show()
    }

    fun setResponse(message: Int) {
        response(context.getString(message), null)
    }

    fun setResponse(message: String) {
        response(message, null)
    }

    fun setResponse(message: String, icon: Int) {
        response(message, icon)
    }

    private fun response(message: String, icon: Int?) {
        pbLoading.visibility = View.GONE
        if (icon != null) {
            ivResponse.setImageResource(icon)
            ivResponse.visibility = View.VISIBLE
        } else {
            ivResponse.visibility = View.GONE
        }
        tvMessage.text = message
        btnOK.visibility = View.VISIBLE
        dialog.setCancelable(true)
        // A response with no show before it opens the dialog straight away as a message.
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Runs listener when the dialog next closes, by OK, back or dismiss().
     */
    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }
}

package velsadex.apps.hr.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog

import velsadex.apps.hr.R

/**
 * A confirm sheet with two buttons. The callback gets true for the positive button and false for
 * the negative one; neither click closes the sheet, so the callback must call dismiss.
 */
class AlertDialog(context: Context, onButtonClick: (Boolean, AlertDialog) -> Unit) {
    private val dialog: BottomSheetDialog

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_alert, null)
        dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme).apply { setContentView(view) }
        // Inside init, this is the AlertDialog, which the callback gets so it can dismiss the
        // sheet.
        view.findViewById<Button>(R.id.btnOK)!!.setOnClickListener { onButtonClick(true, this) }
        view.findViewById<Button>(R.id.btnCancel)!!.setOnClickListener { onButtonClick(false, this) }
        // The parent exists only once the view is attached by setContentView.
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * positive and negative are string resource ids. Returns this, so the call chains before show.
     */
    fun setButton(positive: Int, negative: Int): AlertDialog {
        dialog.findViewById<Button>(R.id.btnOK)?.setText(positive)
        dialog.findViewById<Button>(R.id.btnCancel)?.setText(negative)
        return this
    }

    /**
     * message is a string resource id. It is set before the sheet shows.
     */
    fun show(message: Int) {
        dialog.findViewById<TextView>(R.id.tvMessage)?.setText(message)
        dialog.show()
    }

    /**
     * A second call, or a call before show, does nothing.
     */
    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }
}

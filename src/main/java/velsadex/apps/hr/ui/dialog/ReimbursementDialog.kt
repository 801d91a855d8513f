/*
 * Shows a bottom sheet with a message and an OK/cancel button pair, and reports the pressed button
 * through a callback. The constructor builds the sheet and wires both buttons. The setters edit
 * that sheet and return the same object, so calls chain before show.
 */
package velsadex.apps.hr.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog

import velsadex.apps.hr.R

class ReimbursementDialog(context: Context, onButtonClick: (Boolean, ReimbursementDialog) -> Unit) {
  private var dialog: BottomSheetDialog? = null

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_reimbursement, null)
    dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme).apply { setContentView(view) }
    // OK passes true and cancel passes false, along with this wrapper so the callback can call
    // dismiss.
    dialog?.findViewById<Button>(R.id.btnOK)?.setOnClickListener { onButtonClick(true, this) }
    dialog?.findViewById<Button>(R.id.btnCancel)?.setOnClickListener { onButtonClick(false, this) }

    (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
  }

  fun setMessage(message: Int) = setMessage(string(message))
  fun setMessage(message: CharSequence): ReimbursementDialog {
    dialog?.findViewById<TextView>(R.id.tvMessage)?.text = message
    dialog?.findViewById<TextView>(R.id.tvMessage)?.visibility = View.VISIBLE
    return this
  }

  fun setButton(strPositive: Int, strNegative: Int) = setButton(string(strPositive), string(strNegative))
  fun setButton(strPositive: String, strNegative: String): ReimbursementDialog {
    dialog?.findViewById<Button>(R.id.btnOK)?.text = strPositive
    dialog?.findViewById<Button>(R.id.btnCancel)?.text = strNegative
    return this
  }

  fun setSingleButton(strLabel: Int) = setSingleButton(string(strLabel))
  fun setSingleButton(strLabel: String): ReimbursementDialog {
    dialog?.findViewById<Button>(R.id.btnOK)?.text = strLabel
    dialog?.findViewById<Button>(R.id.btnCancel)?.visibility = View.GONE
    return this
  }

  /**
   * Falls back to "-" when the dialog or its context is null.
   */
  private fun string(res: Int) = dialog?.context?.getString(res) ?: "-"
  fun show(message: Int = R.string.dialog_ask_reimbursement): BottomSheetDialog {
    // Overwrites any text given to setMessage, so the default resource shows unless a message is
    // passed here.
    dialog?.findViewById<TextView>(R.id.tvMessage)?.text = string(message)
    dialog?.show()
    return dialog as BottomSheetDialog
  }
  fun dismiss(): BottomSheetDialog {
    // Checking isShowing makes a repeated call do nothing.
    if (dialog?.isShowing == true) dialog?.dismiss()
    return dialog as BottomSheetDialog
  }
}

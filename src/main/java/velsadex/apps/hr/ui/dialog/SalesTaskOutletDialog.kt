/*
 * Shows a bottom-sheet confirmation with a message and OK and Cancel buttons. Button clicks go to
 * the onButtonClick callback with true for OK and false for Cancel, plus this dialog, so the
 * caller decides whether to dismiss. The setters return this and can be chained before show.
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

class SalesTaskOutletDialog(context: Context, onButtonClick: (Boolean, SalesTaskOutletDialog) -> Unit) {

	private var dialog: BottomSheetDialog? = null

	init {
		val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_salestask_outlet, null)
		dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme).also { it.setContentView(dialogView) }

		// Neither button dismisses the sheet; the callback must call dismiss.
		dialog?.findViewById<Button>(R.id.btnOK)?.setOnClickListener {
			onButtonClick(true, this)
		}

		dialog?.findViewById<Button>(R.id.btnCancel)?.setOnClickListener {
			onButtonClick(false, this)
		}

		// Clear the sheet container background so the layout's own background shows
		(dialogView.parent as View).setBackgroundColor(Color.TRANSPARENT)
	}

	/**
	 * Resource overloads resolve the string through string() and delegate to the text versions.
	 */
	fun setMessage(message: Int) = setMessage(string(message))
	fun setMessage(message: CharSequence) = this.apply {
		dialog?.findViewById<TextView>(R.id.tvMessage)?.text = message
		dialog?.findViewById<TextView>(R.id.tvMessage)?.visibility = View.VISIBLE
	}

	fun setButton(strPositive: Int, strNegative: Int) = setButton(string(strPositive), string(strNegative))
	fun setButton(strPositive: String, strNegative: String) = this.apply {
		dialog?.findViewById<Button>(R.id.btnOK)?.text = strPositive
		dialog?.findViewById<Button>(R.id.btnCancel)?.text = strNegative
	}

	fun setSingleButton(strLabel: Int) = setSingleButton(string(strLabel))
	fun setSingleButton(strLabel: String) = this.apply {
		dialog?.findViewById<Button>(R.id.btnOK)?.text = strLabel
		// Hides Cancel, so only the true result can reach the callback.
		dialog?.findViewById<Button>(R.id.btnCancel)?.visibility = View.GONE
	}

	/**
	 * Falls back to "-" when there is no dialog or context to resolve the resource.
	 */
	private fun string(res: Int) = (dialog?.context?.getString(res) ?: "-")
	/**
	 * Always overwrites tvMessage, so text from setMessage is replaced by this message, or by the
	 * default one when none is passed.
	 */
	fun show(message: Int = R.string.dialog_ask_sales_outlet) = dialog.also {
		dialog?.findViewById<TextView>(R.id.tvMessage)?.text = string(message)
		dialog?.show()
	}!!
	fun dismiss() = dialog.also { if (it?.isShowing == true) dialog?.dismiss() }!!

}

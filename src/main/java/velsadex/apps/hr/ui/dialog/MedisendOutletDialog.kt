/*
 * Wraps a Material bottom sheet built from a fixed layout and forwards its OK and Cancel taps to
 * one callback as true or false, together with the wrapper itself. Setters change the message and
 * button labels on the live sheet and return the wrapper for chaining. Views are looked up through
 * the dialog created in init, so every setter works only after construction. Resource-id overloads
 * turn ids into text through the dialog's context, then pass it to the text versions.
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

class MedisendOutletDialog(
    context: Context,
    onButtonClick: (Boolean, MedisendOutletDialog) -> Unit,
) {
    private var dialog: BottomSheetDialog? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_medisend_outlet, null)
        dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme).apply {
            setContentView(view)
        }

        // Taps never dismiss the sheet themselves, so the callback gets this wrapper and must call
        // dismiss when it wants the sheet closed.
        dialog?.findViewById<Button>(R.id.btnOK)?.setOnClickListener {
            onButtonClick(true, this)
        }

        dialog?.findViewById<Button>(R.id.btnCancel)?.setOnClickListener {
            onButtonClick(false, this)
        }

        // Clear the sheet container's background so the layout's own background shows
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    fun setMessage(message: Int): MedisendOutletDialog {
        return setMessage(string(message))
    }

    fun setMessage(message: CharSequence): MedisendOutletDialog {
        dialog?.findViewById<TextView>(R.id.tvMessage)?.text = message
        dialog?.findViewById<TextView>(R.id.tvMessage)?.visibility = View.VISIBLE

        return this
    }

    fun setButton(strPositive: Int, strNegative: Int): MedisendOutletDialog {
        return setButton(string(strPositive), string(strNegative))
    }

    fun setButton(strPositive: String, strNegative: String): MedisendOutletDialog {
        dialog?.findViewById<Button>(R.id.btnOK)?.text = strPositive
        dialog?.findViewById<Button>(R.id.btnCancel)?.text = strNegative

        return this
    }

    fun setSingleButton(strLabel: Int): MedisendOutletDialog {
        return setSingleButton(string(strLabel))
    }

    fun setSingleButton(strLabel: String): MedisendOutletDialog {
        dialog?.findViewById<Button>(R.id.btnOK)?.text = strLabel
        // Only Cancel is hidden, and OK keeps its listener, so a single-button sheet still reports
        // true.
        dialog?.findViewById<Button>(R.id.btnCancel)?.visibility = View.GONE

        return this
    }

    private fun string(res: Int): String {
        // Returns "-" if dialog or its context is null. Init always sets dialog, so this fallback
        // does not trigger after construction.
        return dialog?.context?.getString(res) ?: "-"
    }

    /**
     * A given resource overwrites any text from setMessage; without one the sheet keeps that text,
     * or the layout's default question. Visibility is left as is.
     */
    fun show(message: Int? = null): BottomSheetDialog {
        message?.let { dialog?.findViewById<TextView>(R.id.tvMessage)?.text = string(it) }

        dialog?.show()

        // The !! holds because dialog is set in init and never cleared.
        return dialog!!
    }

    fun dismiss(): BottomSheetDialog {
        // Checking isShowing first makes dismissing a closed sheet do nothing. The same instance
        // is returned either way.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }

        return dialog!!
    }
}

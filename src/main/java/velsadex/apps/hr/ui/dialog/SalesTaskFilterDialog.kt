/*
 * Shows a bottom sheet where the user narrows sales tasks by outlet (by name or by its pic) and by
 * date, then reports the choice through the filter callback. Picking is handed to the caller: the
 * outlet and customer buttons call pickOutlet, the date button calls pickDate, and the caller must
 * push the result back with setOutlet or setDate. Those setters and invalidateLabel share
 * selectedOutlet, selectedDate and isOutlet, which decides which label shows the chosen outlet.
 */
package velsadex.apps.hr.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.salestask.SalesTaskOutlet
import velsadex.apps.hr.util.DateTimeMasker

class SalesTaskFilterDialog(private val context: Context, private val filter: (Int?, String?) -> Unit, private val pickOutlet: () -> Unit, private val pickDate: () -> Unit) {

	private var dialog: BottomSheetDialog? = null
	private var selectedOutlet: SalesTaskOutlet? = null
	private var selectedDate: String? = null
	/**
	 * True when the outlet button started the last pick, false for the customer button; Reset
	 * leaves it unchanged.
	 */
	private var isOutlet = false

	init {
		val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_salestask_filter, null)
		dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme).also { it.setContentView(dialogView) }

		// Opens the sheet fully expanded instead of at its default peek height.
		dialog?.setOnShowListener {
			val bottomSheetDialog = this.dialog ?: return@setOnShowListener
			val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
			bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED; }
		}

		dialog?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { dialog?.dismiss() }

		// Clears the selections and labels and hides itself, but does not call filter; the cleared
		// values are only sent when the user applies.
		dialog?.findViewById<TextView>(R.id.btnReset)?.setOnClickListener {
			dialog?.findViewById<TextView>(R.id.btnReset)?.visibility = View.GONE
			selectedOutlet = null
			selectedDate = null

			dialog?.findViewById<TextView>(R.id.btnOutlet)?.text = ""
			dialog?.findViewById<TextView>(R.id.btnCustomer)?.text = ""
			dialog?.findViewById<TextView>(R.id.btnDate)?.text = ""
		}

		// Sends the outlet id and date, either of which may be null when not chosen.
		dialog?.findViewById<LinearLayout>(R.id.btnNeutral)?.setOnClickListener {
			dismiss()
			filter(selectedOutlet?.id, selectedDate)
		}

		dialog?.findViewById<TextView>(R.id.btnCustomer)?.setOnClickListener {
			isOutlet = false
			pickOutlet()
		}

		dialog?.findViewById<TextView>(R.id.btnOutlet)?.setOnClickListener {
			isOutlet = true
			pickOutlet()
		}

		dialog?.findViewById<TextView>(R.id.btnDate)?.setOnClickListener { pickDate() }

		// Clear the sheet container background so the layout's own background shows
		(dialogView.parent as View).setBackgroundColor(Color.TRANSPARENT)
	}

	/**
	 * Call after pickOutlet returns; the label updated depends on which button started the pick.
	 */
	fun setOutlet(outlet: SalesTaskOutlet?) = dialog.also {
		this.selectedOutlet = outlet
		invalidateLabel()
	}!!

	fun setDate(date: String?) = dialog.also {
		this.selectedDate = date
		invalidateLabel()
	}!!

	private fun invalidateLabel() {
		// Both labels come from the same selectedOutlet, so the label not written here keeps
		// whatever it showed before.
		if (isOutlet) {
			dialog?.findViewById<TextView>(R.id.btnOutlet)?.text = (selectedOutlet?.name ?: "")
		} else {
			dialog?.findViewById<TextView>(R.id.btnCustomer)?.text = (selectedOutlet?.pic ?: "")
		}

		// Reset is only ever shown here, never hidden again except by its own click.
		if (selectedOutlet != null) {
			dialog?.findViewById<TextView>(R.id.btnReset)?.visibility = View.VISIBLE
		}

		// Expects yyyy-MM-dd and shows it as day, full month name and year in Indonesian.
		selectedDate?.let { date ->
			dialog?.findViewById<TextView>(R.id.btnDate)?.text = DateTimeMasker(Locale("id", "ID")).convert(date, "yyyy-MM-dd", "d MMMM yyyy")
			dialog?.findViewById<TextView>(R.id.btnReset)?.visibility = View.VISIBLE
		}
	}

	/**
	 * Both methods check isShowing first, so repeated calls are harmless.
	 */
	fun show() = dialog.also { if (it?.isShowing == false) dialog?.show() }!!
	fun dismiss() = dialog.also { if (it?.isShowing == true) dialog?.dismiss() }!!

}

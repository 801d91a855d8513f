package velsadex.apps.hr.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.google.android.material.bottomsheet.BottomSheetDialog

import velsadex.apps.hr.R

/**
 * Asks for a note in one text field. OK closes the sheet and hands the note on; Cancel only closes
 * it.
 */
class NoteDialog(context: Context, onNote: (String) -> Unit) {
    private val dialog: BottomSheetDialog

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_note, null)
        dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme).apply { setContentView(view) }
        val note = view.findViewById<EditText>(R.id.etNote)!!
        view.findViewById<Button>(R.id.btnOK)!!.setOnClickListener {
            // The sheet closes before onNote runs, so the callback may open another dialog.
            dialog.dismiss()
            // The note is trimmed, and a blank entry is passed on as an empty string rather than
            // refused.
            onNote(note.text.toString().trim())
        }
        view.findViewById<Button>(R.id.btnCancel)!!.setOnClickListener { dialog.dismiss() }
        // The parent exists only once the view is attached by setContentView.
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    fun show() = dialog.show()
}

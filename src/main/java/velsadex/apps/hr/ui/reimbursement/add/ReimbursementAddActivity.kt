/*
 * Uses the shared ReimbursementViewModel and an injected Gson. Its only action is btnSubmit, which
 * opens a new ReimbursementDialog on each tap.
 */
package velsadex.apps.hr.ui.reimbursement.add

import android.app.Activity
import android.os.Bundle

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_reimbursement_add.*

import velsadex.apps.hr.R
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.ui.dialog.ReimbursementDialog
import velsadex.apps.hr.ui.reimbursement.ReimbursementViewModel

/**
 * Adding a reimbursement, reduced to its confirmation: Submit asks first; yes closes the screen
 * with RESULT_OK, no leaves it open.
 */
class ReimbursementAddActivity : BaseActivity<ReimbursementViewModel>() {
    @Inject
    lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reimbursement_add)
        setupToolbar(toolbar, R.string.title_reimbursement_add)

        btnSubmit.setOnClickListener {
            // The dialog is dismissed for either answer before the result is set, so it is gone
            // before the activity finishes.
            ReimbursementDialog(this) { ok, dialog ->
                dialog.dismiss()
                if (ok) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }.show()
        }
    }
}

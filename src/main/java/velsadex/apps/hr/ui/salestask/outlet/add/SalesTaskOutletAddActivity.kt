/*
 * Inflates the add form with its toolbar and wires up only the Submit button. Each press builds a
 * fresh SalesTaskOutletDialog and shows it. The dialog's callback receives the user's choice and
 * the dialog itself, so this screen decides when the dialog closes and whether the activity ends.
 */
package velsadex.apps.hr.ui.salestask.outlet.add

import android.app.Activity
import android.os.Bundle

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_salestask_outlet_add.*

import velsadex.apps.hr.R
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.service.receiver.AddressHelper
import velsadex.apps.hr.ui.dialog.SalesTaskOutletDialog

/**
 * Adding an outlet: Submit asks first; yes closes the screen with
 * RESULT_OK, no leaves it open.
 */
class SalesTaskOutletAddActivity : BaseActivity<SalesTaskOutletAddViewModel>() {
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var addressHelper: AddressHelper

    @Inject
    lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_salestask_outlet_add)
        setupToolbar(toolbar, R.string.title_salestask_outlet_add)

        btnSubmit.setOnClickListener {
            SalesTaskOutletDialog(this) { ok, dialog ->
                dialog.dismiss()
                // The dialog is dismissed before finish on both paths, so it is never left showing
                // on a destroyed activity; on no, nothing else changes and whatever was entered
                // stays on the form.
                if (ok) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }.show()
        }
    }
}

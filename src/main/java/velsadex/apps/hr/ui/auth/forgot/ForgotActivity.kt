package velsadex.apps.hr.ui.auth.forgot

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.activity_forgot.*

import velsadex.apps.hr.R
import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.base.BaseActivity

/**
 * Sends a password reset for the ID typed here. On success it returns 707 with that ID as the
 * string extra "id", which the login screen puts back into its ID field.
 */
class ForgotActivity : BaseActivity<ForgotViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot)

        setupToolbar(toolbar, R.string.title_forgot)
        btnSend.setOnClickListener {
            // Nothing is sent while isEmptyRequired returns true for the ID field.
            if (!isEmptyRequired(etID)) viewModel.forgotPassword(etID.textOf())
        }

        viewModel.apiResponse.observe(this, Observer { apiResponse -> responseState(apiResponse) })
    }

    private fun responseState(response: ApiResponse) {
        when (response.status) {
            // While loading, the dialog shows a spinner that the user cannot close.
            ApiStatus.LOADING -> loadingDialog?.show(R.string.lbl_sending)
            ApiStatus.SUCCESS -> {
                loadingDialog?.dismiss()
                // A toast outlives this screen, so the server's message is still read on the login form.
                response.message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
                setResult(707, Intent().putExtra("id", etID.textOf()))
                finish()
            }
            // On WRONG the dialog becomes the server's message with an OK button, and the screen
            // stays open for another try.
            ApiStatus.WRONG -> response.message?.let { loadingDialog?.setResponse(it) }
            ApiStatus.ERROR -> response.message?.let { disconnect(it) }
        }
    }

}

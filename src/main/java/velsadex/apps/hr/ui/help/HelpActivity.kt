/*
 * Shows the help text from HelpViewModel in tvContent. Only WRONG and ERROR responses reach the
 * user, through the loading dialog or disconnect. loadHelp posts neither LOADING nor SUCCESS, so
 * nothing is shown while the text loads.
 */
package velsadex.apps.hr.ui.help

import android.os.Bundle

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.activity_help.*

import velsadex.apps.hr.R
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.base.BaseActivity

class HelpActivity : BaseActivity<HelpViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)

        setupToolbar(toolbar, R.string.title_help)
        viewModel.content.observe(this, Observer { text(tvContent, it) })
        viewModel.apiResponse.observe(this, Observer { response ->
            when (response.status) {
                ApiStatus.WRONG -> response.message?.let { loadingDialog?.setResponse(it) }
                ApiStatus.ERROR -> response.message?.let { disconnect(it) }
                else -> {}
            }
        })
        viewModel.loadHelp()
    }

}

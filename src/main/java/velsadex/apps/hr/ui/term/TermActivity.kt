package velsadex.apps.hr.ui.term

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.activity_term.*

import velsadex.apps.hr.R
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.base.BaseActivity

/**
 * Shows the terms, or the privacy policy when the int extra "title" is R.string.title_privacy.
 * With the boolean extra "action" the user answers here: result 0 accepts, 1 rejects. Without it
 * the text is only read.
 */
class TermActivity : BaseActivity<TermViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_term)

        // Without the extra the title is the terms, so the terms text is loaded.
        val title = intent.getIntExtra("title", R.string.title_term)
        setupToolbar(toolbar, title)

        // Without this extra the buttons stay hidden and the result is left unset.
        if (intent.getBooleanExtra("action", false)) {
            vAction.visibility = View.VISIBLE
            // Leaving with Back gives RESULT_OK, which the caller ignores: the default,
            // RESULT_CANCELED, is 0 and would count as accepting.
            setResult(RESULT_OK)
            btnAccept.setOnClickListener {
                setResult(0)
                finish()
            }
            btnReject.setOnClickListener {
                setResult(1)
                finish()
            }
        }

        viewModel.content.observe(this, Observer { text(tvContent, it) })
        viewModel.apiResponse.observe(this, Observer { response ->
            when (response.status) {
                // A response without a message is ignored, in both the WRONG and the ERROR case.
                ApiStatus.WRONG -> response.message?.let { loadingDialog?.setResponse(it) }
                ApiStatus.ERROR -> response.message?.let { disconnect(it) }
                else -> {}
            }
        })
        // Only the privacy title selects "privacy". Every other title, including unknown ones,
        // loads the terms.
        viewModel.loadTerm(if (title == R.string.title_privacy) "privacy" else "term")
    }

}

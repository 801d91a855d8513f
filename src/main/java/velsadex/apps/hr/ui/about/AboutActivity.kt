/*
 * Screen that shows the about text fetched by AboutViewModel, under a toolbar.
 */
package velsadex.apps.hr.ui.about

import android.os.Bundle

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.activity_about.*

import velsadex.apps.hr.R
import velsadex.apps.hr.base.BaseActivity

class AboutActivity : BaseActivity<AboutViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        setupToolbar(toolbar, R.string.title_about)
        // The observer is attached before loadAbout starts the request, so the text posted on
        // success reaches tvAbout; a failed load posts nothing and leaves the view as it was.
        viewModel.about.observe(this, Observer { text(tvAbout, it) })
        viewModel.loadAbout()
    }

}

package velsadex.apps.hr.ui.splash

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.ui.auth.login.LoginActivity
import velsadex.apps.hr.ui.home.HomeActivity

/**
 * The launcher: opens Home when a user is stored and Login when none is, then closes.
 */
class SplashActivity : BaseActivity<SplashViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the view model never gets ON_RESUME, the delay never starts and userStored
        // is never posted.
        lifecycle.addObserver(viewModel)
        viewModel.userStored.observe(this, Observer { userStored ->
            startActivity(Intent(this, if (userStored) HomeActivity::class.java else LoginActivity::class.java))
            // Finishing takes the splash out of the back stack, so Back from Home or Login does
            // not return here.
            finish()
        })
    }

}

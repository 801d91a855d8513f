/*
 * Screen driven by SurveyAddActivityViewModel; the fused location client and the Gson instance are
 * both field-injected lateinit properties.
 */
package velsadex.apps.hr.ui.survey.add

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity

class SurveyAddActivity : BaseActivity<SurveyAddActivityViewModel>() {
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var gson: Gson
}

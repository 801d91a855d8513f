/*
 * A screen backed by MasterDataSurveyViewModel that receives a Gson instance by field injection.
 */
package velsadex.apps.hr.ui.rekso.survey.master

import com.google.gson.Gson

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity

class MasterDataSurveyActivity : BaseActivity<MasterDataSurveyViewModel>() {
    @Inject
    lateinit var gson: Gson
}

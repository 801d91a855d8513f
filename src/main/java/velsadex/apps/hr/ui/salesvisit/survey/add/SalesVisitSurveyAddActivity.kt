/*
 * Screen driven by SalesVisitSurveyAddViewModel, with the check-in DAO injected into a lateinit
 * field that throws if read before injection.
 */
package velsadex.apps.hr.ui.salesvisit.survey.add

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao

class SalesVisitSurveyAddActivity : BaseActivity<SalesVisitSurveyAddViewModel>() {
    @Inject
    lateinit var salesVisitCheckInDataDao: SalesVisitCheckInDataDao
}

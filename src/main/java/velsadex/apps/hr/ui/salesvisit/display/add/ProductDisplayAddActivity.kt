/*
 * A screen backed by ProductDisplayAddViewModel that receives a SalesVisitCheckInDataDao by field
 * injection.
 */
package velsadex.apps.hr.ui.salesvisit.display.add

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao

class ProductDisplayAddActivity : BaseActivity<ProductDisplayAddViewModel>() {
    @Inject
    lateinit var salesVisitCheckInDataDao: SalesVisitCheckInDataDao
}

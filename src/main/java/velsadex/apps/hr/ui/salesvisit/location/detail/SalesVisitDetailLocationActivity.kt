/*
 * Screen driven by SalesVisitDetailLocationViewModel; the check-in DAO and the fused location
 * client both arrive by field injection, so neither lateinit field may be read before injection
 * runs.
 */
package velsadex.apps.hr.ui.salesvisit.location.detail

import com.google.android.gms.location.FusedLocationProviderClient

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao

class SalesVisitDetailLocationActivity : BaseActivity<SalesVisitDetailLocationViewModel>() {
    @Inject
    lateinit var salesVisitCheckInDataDao: SalesVisitCheckInDataDao

    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient
}

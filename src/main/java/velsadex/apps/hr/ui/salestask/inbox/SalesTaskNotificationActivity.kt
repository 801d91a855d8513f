/*
 * A screen backed by SalesTaskNotificationViewModel that receives a fused location client by field
 * injection.
 */
package velsadex.apps.hr.ui.salestask.inbox

import com.google.android.gms.location.FusedLocationProviderClient

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity

class SalesTaskNotificationActivity : BaseActivity<SalesTaskNotificationViewModel>() {
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient
}

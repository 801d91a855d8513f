/*
 * A screen backed by SalesTaskScheduleViewModel that receives a fused location client by field
 * injection.
 */
package velsadex.apps.hr.ui.salestask.schedule

import com.google.android.gms.location.FusedLocationProviderClient

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity

class SalesTaskScheduleActivity : BaseActivity<SalesTaskScheduleViewModel>() {
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient
}

/*
 * A screen backed by SalesTaskHomeViewModel that receives a fused location client by field
 * injection.
 */
package velsadex.apps.hr.ui.salestask.home

import com.google.android.gms.location.FusedLocationProviderClient

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity

class SalesTaskHomeActivity : BaseActivity<SalesTaskHomeViewModel>() {
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient
}

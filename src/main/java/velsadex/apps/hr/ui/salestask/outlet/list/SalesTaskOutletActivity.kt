/*
 * A screen backed by SalesTaskOutletViewModel that receives a fused location client by field
 * injection.
 */
package velsadex.apps.hr.ui.salestask.outlet.list

import com.google.android.gms.location.FusedLocationProviderClient

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity

class SalesTaskOutletActivity : BaseActivity<SalesTaskOutletViewModel>() {
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient
}

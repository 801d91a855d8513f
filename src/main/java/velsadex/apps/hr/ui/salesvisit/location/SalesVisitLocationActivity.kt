/*
 * Screen driven by SalesVisitLocationViewModel, with the fused location client injected into a
 * lateinit field that throws if read before injection.
 */
package velsadex.apps.hr.ui.salesvisit.location

import com.google.android.gms.location.FusedLocationProviderClient

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity

class SalesVisitLocationActivity : BaseActivity<SalesVisitLocationViewModel>() {
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient
}

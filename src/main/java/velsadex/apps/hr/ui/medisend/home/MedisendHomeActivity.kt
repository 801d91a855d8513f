/*
 * Declares an activity typed on MedisendHomeViewModel whose only member is an injected
 * FusedLocationProviderClient.
 */
package velsadex.apps.hr.ui.medisend.home

import com.google.android.gms.location.FusedLocationProviderClient

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity

class MedisendHomeActivity : BaseActivity<MedisendHomeViewModel>() {
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient
}

/*
 * A screen backed by SalesAddViewModel that receives three things by field injection: a fused
 * location client, an AddressHelper and a Gson instance.
 */
package velsadex.apps.hr.ui.sales.add

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.service.receiver.AddressHelper

class SalesAddActivity : BaseActivity<SalesAddViewModel>() {
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var addressHelper: AddressHelper

    @Inject
    lateinit var gson: Gson
}

/*
 * Screen driven by VisitAddViewModel; the fused location client, AddressHelper and Gson are
 * field-injected lateinit properties, so none can be read before injection runs.
 */
package velsadex.apps.hr.ui.visit.add

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.service.receiver.AddressHelper

class VisitAddActivity : BaseActivity<VisitAddViewModel>() {
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var addressHelper: AddressHelper

    @Inject
    lateinit var gson: Gson
}

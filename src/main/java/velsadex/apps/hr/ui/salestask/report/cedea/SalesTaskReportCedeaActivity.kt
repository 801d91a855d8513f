/*
 * A screen backed by SalesTaskReportCedeaViewModel that receives a fused location client and a
 * Gson instance by field injection.
 */
package velsadex.apps.hr.ui.salestask.report.cedea

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity

class SalesTaskReportCedeaActivity : BaseActivity<SalesTaskReportCedeaViewModel>() {
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var gson: Gson
}

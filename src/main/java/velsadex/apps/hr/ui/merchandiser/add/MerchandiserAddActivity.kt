/*
 * An activity bound to MerchandiserAddViewModel whose body holds only an injected location client
 * and Gson, with no lifecycle overrides.
 */
package velsadex.apps.hr.ui.merchandiser.add

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity

class MerchandiserAddActivity : BaseActivity<MerchandiserAddViewModel>() {
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var gson: Gson
}

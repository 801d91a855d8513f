/*
 * Keeps the local slip table in step with a payroll list endpoint and exposes it as LiveData.
 * getSlips starts a background download, and a response with api_status 1 is parsed into Slip
 * objects that replaceAll writes over the stored rows.
 */
package velsadex.apps.hr.data.room.slip

import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import velsadex.apps.hr.api.ApiService

class SlipRepository (private val slipDao: SlipDao, val apiService: ApiService, val gson: Gson) {

    /**
     * Returns the cached rows at once; when the refresh later rewrites the table, Room's LiveData
     * emits the new list.
     */
    fun getSlips(version: String): LiveData<List<Slip>> {
        refreshData(version)
        return slipDao.getAll()
    }

    private fun refreshData(version: String) = GlobalScope.launch {
        // Only the exact string "v2" selects the first endpoint; every other version value selects
        // the v3 one.
        val url = if (version == "v2") "https://payroll.hrportal.example/api/payroll/list" else "https://api.hrportal.example/v3/payroll/list"
        // The request runs on the io scheduler and the response is parsed on the main thread; the
        // launched coroutine only starts the subscription and then ends.
        apiService.listPayroll(url).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
            Schedulers.io()).subscribe({
            val response = it.string()
            Log.i("payrollapp", "response: $response")
            val json = JSONObject(response)
            val apiStatus = json.getInt("api_status")
            val apiMessage = json.getString("api_message")
            // Any api_status other than 1 only logs api_message and leaves the stored slips
            // unchanged.
            if (apiStatus == 1) {
                val slips = gson.fromJson(json.getJSONArray("data").toString(), Array<Slip>::class.java)
                replaceAll(slips.toList())
            }else {
                Log.e("payrollapp", "error: $apiMessage")
            }
        }, {
            Log.e("payrollapp", "error: ${it.localizedMessage}")
        })

    }


    fun insert(slip: Slip) = GlobalScope.launch{
        slipDao.insert(slip)
    }

    fun getSlip(tanggal: String) : LiveData<Slip> {
        return slipDao.getSlip(tanggal)
    }

    /**
     * andThen starts the insert only after deleteAll completes, and both run on the single
     * scheduler, so overlapping calls run one after another; an empty list leaves the table empty.
     */
    internal fun replaceAll(datas: List<Slip>) {
        Completable
            .fromAction {
                slipDao.deleteAll()
            }
            .andThen(Completable.fromAction {
                slipDao.insert(datas)
            }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .subscribe()
    }

}

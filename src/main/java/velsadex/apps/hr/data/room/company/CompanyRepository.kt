/*
 * Serves the company list from the local Room table while refreshing that table from the API.
 * getCompany() returns the DAO's LiveData at once and starts a network fetch. A successful
 * response is parsed with Gson and replaces the table through a delete followed by an insert, each
 * in its own GlobalScope coroutine. Failed calls and non-success statuses are only logged, so the
 * cached rows stay in place.
 */
package velsadex.apps.hr.data.room.company

import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import velsadex.apps.hr.api.ApiService

class CompanyRepository(
    private val companyDao: CompanyDao,
    private val apiService: ApiService,
    private val gson: Gson
) {
    fun getCompany(): LiveData<List<Company>> {
        refreshData()
        return companyDao.getAll()
    }

    private fun refreshData()= GlobalScope.launch{
        apiService.listCompanies().observeOn(AndroidSchedulers.mainThread()) .subscribeOn(
            Schedulers.io())
            .subscribe({body->
                val output=body.string()
                Log.i("exampleapp",  "response: $output")
                val json=JSONObject(output)
                val status=json.getInt("api_status")
                val msg=json.getString("api_message")
                // Only api_status 1 counts as success. Any other value, such as 0, logs
                // api_message and leaves the table unchanged.
                if (status==1){
                    // Parsing into Array<Company> gives Gson a concrete element type, which a
                    // generic List would lose to erasure.
                    val companies=gson.fromJson(json.getJSONArray("companies").toString(),Array<Company>::class.java)
                    updateData(companies.toList())
                } else {
                    Log.e("exampleapp",  "error: $msg")

                }
            },{error->
                Log.e("exampleapp",  "error: ${error.localizedMessage}")

            })
    }
    fun insert(company: Company)= GlobalScope.launch{
        companyDao.insert(company)
    }
    fun deleteAll()= GlobalScope.launch{
        companyDao.deleteAll()
    }
    fun insert(companies: List<Company>)= GlobalScope.launch{
        companyDao.insert(companies)
    }

    private fun updateData(companies: List<Company>){
        // insert only after the delete has finished, so fresh rows are not wiped
        deleteAll().invokeOnCompletion { insert(companies) }
    }

    fun getCompany(id: Int): Single<Company> {
        return companyDao.getCompany(id)
    }
}

/*
 * Serves sales rows from the local Room table while refreshing them from the API in the
 * background. The date-range getSales starts a network fetch and returns the DAO's LiveData at
 * once. When the response has api_status 1, the rows are parsed with Gson and each gets a numeric
 * dateLong. replaceAll then clears the table and inserts them, which makes the LiveData emit
 * again. Any other status and any network error are only logged.
 */
package velsadex.apps.hr.data.room.sales

import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.util.DateTimeMasker

class SalesRepository(private val salesDao: SalesDao, private val apiService: ApiService, private val gson: Gson) {

    fun getSales(startDate:String, endDate:String): LiveData<List<Sales>> {
        // The refresh runs asynchronously, so the returned LiveData first shows the stored rows
        // and updates after replaceAll writes.
        refreshData(startDate, endDate)
        return salesDao.getAll(
            DateTimeMasker().strDateToLong(startDate),
            DateTimeMasker().strDateToLong(endDate)
        )
    }

    private fun refreshData(startDate:String, endDate:String) = GlobalScope.launch {
        apiService.listSalesReport(startDate, endDate, 10, 0)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val json = it.string()
                Log.i("reprimehr", "response: $json")
                val resp = JSONObject(json)
                val api_status = resp.getInt("api_status")
                val api_message = resp.getString("api_message")
                if (api_status == 1){
                    val salesList = mutableListOf<Sales>()
                    val jsonArray= resp.getJSONArray("data")
                    val sales = gson.fromJson<Array<Sales>>(
                        jsonArray.toString(), Array<Sales>::class.java
                    ).toList()
                    for (sale in sales) {
                        // dateLong comes from the same DateTimeMasker conversion that getSales
                        // applies to the range bounds, so the DAO's numeric range query can match
                        // these rows.
                        val resolvedSales = sale.copy(
                            dateLong = DateTimeMasker().strDateToLong(sale.date)
                        )
                        salesList.add(resolvedSales)

                    }
                    // The DAO's deleteAll runs before the insert, so rows outside the requested
                    // range are removed as well.
                    replaceAll(salesList)
                }else{
                    Log.e("reprimehr", "error: $api_message")
                }
            },{
                Log.e("reprimehr", "error: ${it.localizedMessage}")
            })
    }

    fun insert(sales: Sales) = GlobalScope.launch {
        salesDao.insert(sales)
    }

    fun getSales(id: Int): LiveData<Sales> {
        return salesDao.getSales(id)
    }

    fun initSales(): Single<List<Sales>> {
        return salesDao.initSales()
    }

    fun replaceAll(datas: List<Sales>){
        // andThen makes the insert start only after the delete completes, and both run on the
        // single scheduler.
        Completable.fromAction {
            salesDao.deleteAll()
        }.andThen(Completable.fromAction {
            salesDao.insert(datas);
        }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .subscribe();
    }
}

/*
 * Serves product variants from the local table while refreshing that table from the server. Each
 * read starts a download whose parsed list replaces all stored rows.
 */
package velsadex.apps.hr.data.room.sales.product

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.util.Logg

class ProductVariantRepository(
    private val productVariantDao: ProductVariantDao,
    private val apiService: ApiService,
    private val gson: Gson
) {
    /**
     * Returns the DAO's stored rows at once without waiting for the download; the refresh started
     * just before writes to the table later.
     */
    fun getProducts(): LiveData<List<ProductVariant>> {
        refreshData()
        return productVariantDao.getProducts()
    }

    /**
     * The coroutine only subscribes and then ends. The request runs on the Rx io scheduler, and
     * its result and errors arrive on the main thread.
     */
    private fun refreshData(): Job = GlobalScope.launch {
        apiService.varianProduk().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
            val jsonStr = it.string()
            Logg.i("reprimehr", "response: $jsonStr")
            val jsonObject = JSONObject(jsonStr)
            // getInt and getString throw when a key is missing, and api_message is read even when
            // the call succeeds.
            val status = jsonObject.getInt("api_status")
            val message = jsonObject.getString("api_message")

            if (status == 1) {
                val dataStr = jsonObject.getJSONArray("data").toString()
                // The data array is parsed by each field's serialized name into a list that then
                // replaces every stored variant.
                val data = Gson().fromJson(dataStr, Array<ProductVariant>::class.java).toList()
                replaceAll(data)
            } else {
                Logg.e("reprimehr", "error: $message")
            }
        }, {
            Logg.e("reprimehr", "error: ${it.localizedMessage}")
        })
    }

    /**
     * Delete and insert run in one transaction on one single-thread scheduler, so a failed insert
     * keeps the cached rows and is logged.
     */
    private fun replaceAll(datas: List<ProductVariant>) {
        // The DAO write moves off the main thread here, because the parsing above runs on the main
        // thread.
        Completable.fromAction {
            productVariantDao.replaceAll(datas)
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.single())
                .subscribe({}, { Logg.e("reprimehr", "error: ${it.localizedMessage}") })
    }
}

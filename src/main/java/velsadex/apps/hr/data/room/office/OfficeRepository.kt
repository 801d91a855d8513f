package velsadex.apps.hr.data.room.office

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import velsadex.apps.hr.api.ApiService

class OfficeRepository(private val officeDao: OfficeDao, private val apiService: ApiService, private val gson: Gson) {

    /**
     * The launch on GlobalScope keeps the insert off the main thread, where Room refuses queries.
     */
    fun insert(office: Office) = GlobalScope.launch {
        officeDao.insert(office)
    }

    /**
     * Replaces the stored polygon: the points have no id of their own, so the old ones are deleted
     * before the new ones are inserted.
     */
    fun insertCoordinates(coordinates: List<OfficeLocation>) {
        // Both steps run in order on the single scheduler, so a second polygon cannot interleave
        // its delete with this insert.
        Completable.fromAction { officeDao.deleteCoordinates() }
            .andThen(Completable.fromAction { officeDao.insertCoordinates(coordinates) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .subscribe()
    }
}

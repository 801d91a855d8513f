package velsadex.apps.hr.base

import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import velsadex.apps.hr.data.Session
import velsadex.apps.hr.data.room.VelsadexDatabase

/**
 * The injected fields are set after the constructor has run, so constructors and property
 * initialisers of subclasses must not read them.
 */
abstract class BaseViewModel : ViewModel() {
    @Inject
    lateinit var session: Session

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var database: VelsadexDatabase

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Disposing first stops every subscription, so no result reaches this model after it is
        // cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }
}

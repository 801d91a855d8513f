package velsadex.apps.hr.ui.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.user.UserRepository

/**
 * Observes the splash screen's lifecycle (through SplashViewModel_LifecycleAdapter): the splash
 * delay runs while the screen is resumed.
 */
class SplashViewModel @Inject constructor(
    private val apiService: ApiService,
    private val userRepository: UserRepository
) : BaseViewModel(), LifecycleObserver {

    private val user = userRepository.user
    private val delayPassed = MutableLiveData<Boolean>()
    /**
     * The stored user may be null, so this flag separates "read, none stored" from "not read yet".
     */
    private var userRead = false
    private var delay: Disposable? = null

    /**
     * True when a user is stored, false when none is. Posted once, after the delay has passed and
     * the stored user has been read.
     */
    val userStored = MediatorLiveData<Boolean>()

    init {
        userStored.addSource(user) {
            userRead = true
            decide()
        }
        userStored.addSource(delayPassed) { decide() }
    }

    private fun decide() {
        if (!userRead || delayPassed.value != true) return
        // Both sources are dropped, so a later resume or user change never posts a second value.
        userStored.removeSource(user)
        userStored.removeSource(delayPassed)
        userStored.value = user.value != null
    }

    /**
     * Every resume starts the delay again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Each resume starts a new one-second timer. The previous one was already removed on
        // pause, so at most one timer runs.
        delay = Completable.timer(SPLASH_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { delayPassed.value = true }
            .also { compositeDisposable.add(it) }
    }

    /**
     * Leaving the screen stops the delay, so no screen opens while the app is in the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // CompositeDisposable.remove also disposes, so a paused timer never sets delayPassed.
        delay?.let { compositeDisposable.remove(it) }
    }

    companion object {
        private const val SPLASH_DELAY = 1000L
    }
}

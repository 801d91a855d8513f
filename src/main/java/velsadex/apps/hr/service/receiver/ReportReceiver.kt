/*
 * Receives a broadcast and only has Dagger fill its fields through AndroidInjection; onReceive
 * does no further work with the injected objects.
 */
package velsadex.apps.hr.service.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.gson.Gson

import dagger.android.AndroidInjection

import javax.inject.Inject

import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.data.Session
import velsadex.apps.hr.data.room.holiday.HolidayRepository

/**
 * The platform creates this receiver, so its fields are injected in onReceive.
 */
class ReportReceiver : BroadcastReceiver() {
    /**
     * These are lateinit, so reading any of them before onReceive has run its injection throws.
     */
    @Inject
    lateinit var holidayRepository: HolidayRepository

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var gson: Gson

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
    }
}

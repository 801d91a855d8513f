package velsadex.apps.hr.service.work

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The periodic location work that HomeViewModel schedules under "LOCATION_WORK_TAG" (every 30
 * minutes, with a network). No endpoint for sending a location exists in this code base, so the
 * work has nothing to send and completes at once.
 */
class LocationSync(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * Success lets the periodic work run again at its next interval, with no retry backoff.
     */
    override fun doWork(): Result = Result.success()
}

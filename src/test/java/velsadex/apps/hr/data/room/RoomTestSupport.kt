package velsadex.apps.hr.data.room

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An empty in-memory database whose queries, LiveData included, run on the calling thread. */
internal fun inMemoryDatabase(): VelsadexDatabase =
    Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelsadexDatabase::class.java)
        .allowMainThreadQueries()
        .setQueryExecutor { it.run() }
        .setTransactionExecutor { it.run() }
        .build()

/** Observes the LiveData and runs the main looper so its current value is delivered. */
internal fun <T> LiveData<T>.current(): T? {
    // Room's LiveData runs its query only while it is observed. The empty observer is never
    // removed.
    observeForever { }
    // Idling the main looper delivers the value the query posted.
    shadowOf(Looper.getMainLooper()).idle()
    return value
}

package velsadex.apps.hr.ui.salesvisit.facerec

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONObject

import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.api.ApiServiceSV
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.api.FaceResponse
import velsadex.apps.hr.base.BaseViewModel
import velsadex.apps.hr.data.room.salesvisit.SalesVisitLocation
import velsadex.apps.hr.data.room.salesvisit.checkin.SalesVisitCheckInDataDao
import velsadex.apps.hr.data.room.user.UserRepository
import velsadex.apps.hr.util.Logg

/**
 * Matches the captured face with the user's registered face, then checks the sales visit in or out
 * with that photo. faceResponse reports the match, apiResponse the check-in or check-out.
 */
class SalesVisitFaceRecognitionViewModel @Inject constructor(
    private val apiService: ApiService,
    private val apiServiceSV: ApiServiceSV,
    private val salesVisitCheckInDataDao: SalesVisitCheckInDataDao,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val recInPogress = MutableLiveData<Boolean>()
    /**
     * Null until recognize has encoded a photo; it then holds that photo's Base64 text.
     */
    val facePhoto = MutableLiveData<String?>()
    val faceResponse = MutableLiveData<FaceResponse>()
    val apiResponse = MutableLiveData<ApiResponse>()

    /**
     * The photo is scaled down into cacheDir and sent as Base64; that same text is posted to
     * facePhoto before the match is asked, so check-in and check-out send the photo that matched.
     */
    fun recognize(photo: File, cacheDir: File) {
        recInPogress.postValue(true)
        // LOADING is posted before any work starts, so the screen can show progress at once.
        faceResponse.postValue(FaceResponse(ApiStatus.LOADING))
        compositeDisposable.add(
            Observable.fromCallable { encodePhoto(photo, cacheDir) }
                .flatMap { image ->
                    facePhoto.postValue(image)
                    apiService.faceRecognition(image)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val raw = it.string()
                    Logg.i("reprimehr", "response: $raw")
                    val json = JSONObject(raw)
                    // A missing key throws JSONException. RxJava routes it to the error branch,
                    // which reports ERROR.
                    val status = json.getInt("api_status")
                    val message = json.getString("api_message")
                    // api_status 1 is a match; must_note, when set, still stops the check-in.
                    if (status == 1) {
                        faceResponse.postValue(
                            FaceResponse(ApiStatus.SUCCESS, json.optBoolean("must_note", false), message)
                        )
                    } else {
                        faceResponse.postValue(FaceResponse(ApiStatus.WRONG, false, message))
                    }
                }, { e ->
                    // The error text (for example "HTTP 500 Server Error") goes in body, which the
                    // screen reads to tell a server error from a lost connection.
                    faceResponse.postValue(
                        FaceResponse(ApiStatus.ERROR, false, e.localizedMessage ?: e.toString())
                    )
                    Logg.e("reprimehr", "error server: ${e.localizedMessage}")
                })
        )
    }

    /**
     * A null location sends a null id.
     */
    fun checkIn(location: SalesVisitLocation?, lat: Double?, lng: Double?, photo: String?) {
        apiResponse.postValue(ApiResponse().responseLoading())
        // LOADING is posted before the request is built, so the screen shows it even on a quick
        // failure.
        submit(apiServiceSV.checkIn(location?.id, lat, lng, photo))
    }

    fun checkOut(lat: Double?, lng: Double?, photo: String?) {
        apiResponse.postValue(ApiResponse().responseLoading())
        submit(apiServiceSV.checkOut(lat, lng, photo))
    }

    private fun submit(request: Observable<ResponseBody>) {
        compositeDisposable.add(
            request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val raw = it.string()
                    Logg.i("reprimehr", "response: $raw")
                    val json = JSONObject(raw)
                    val status = json.getInt("api_status")
                    val message = json.getString("api_message")
                    if (status == 1) {
                        apiResponse.postValue(ApiResponse().responseSuccess(message))
                    } else {
                        apiResponse.postValue(ApiResponse().responseWrong(message))
                    }
                }, { e ->
                    apiResponse.postValue(ApiResponse().responseError(e))
                    Logg.e("reprimehr", "error server: ${e.localizedMessage}")
                })
        )
    }

    /**
     * Decodes the photo at most MAX_SIDE pixels on its longer side, writes it as JPEG into cacheDir
     * and returns that file as Base64. A photo that cannot be decoded is sent as it is.
     */
    private fun encodePhoto(photo: File, cacheDir: File): String {
        // The whole file is read once and reused for both decodes.
        val bytes = photo.readBytes()

        // inJustDecodeBounds fills only outWidth and outHeight; no pixels are decoded.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)

        var sampleSize = 1
        // Halves until the longer side fits. For example, 4000x3000 stops at sampleSize 8, since
        // 4000/8 = 500 ≤ 640, and decodes to 500x375. For an undecodable file the sizes are -1, so
        // the loop stays at 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }

        val bitmap = BitmapFactory.decodeByteArray(
            bytes,
            0,
            bytes.size,
            BitmapFactory.Options().apply { inSampleSize = sampleSize }
        ) ?: return Base64.encodeToString(bytes, Base64.NO_WRAP)

        // The name repeats the photo's name, so a second photo with the same name overwrites this
        // file.
        val scaled = File(cacheDir, "face_${photo.name}")
        scaled.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        // The pixels are freed at once; only the file on disk is used after this.
        bitmap.recycle()

        // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the request field.
        return Base64.encodeToString(scaled.readBytes(), Base64.NO_WRAP)
    }

    companion object {
        private const val MAX_SIDE = 640
        private const val JPEG_QUALITY = 80
    }
}

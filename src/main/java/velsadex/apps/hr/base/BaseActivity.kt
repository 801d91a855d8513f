package velsadex.apps.hr.base

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.FusedLocationProviderClient

import java.lang.reflect.ParameterizedType

import javax.inject.Inject

import velsadex.apps.hr.R
import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiStatus

/**
 * Base activity for screens with a view model. The view model class is the type argument the
 * subclass gives BaseActivity; it is created on first use, after injection.
 */
abstract class BaseActivity<VM : ViewModel> : NoViewModelActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelFactory is set only by injection; reading viewModel before that throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this, viewModelFactory).get(viewModelClass())
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        // Walks up from the runtime class, so a subclass of a subclass still finds the type
        // argument given to BaseActivity.
        var type: Class<*>? = javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType && superType.rawType == BaseActivity::class.java) {
                // The argument must be a concrete class; a type variable or parameterized type
                // here makes this cast throw.
                return superType.actualTypeArguments[0] as Class<VM>
            }
            type = type.superclass
        }
        throw IllegalStateException("${javaClass.name} does not give BaseActivity a view model type")
    }

    // The JVM names differ from NoViewModelActivity's TextView.text(String?) and
    // textOf(EditText?), which have the same parameter types.
    @JvmName("textOfView")
    fun text(view: TextView, value: String?) {
        view.text(value)
    }

    @JvmName("textOfEditText")
    fun EditText.textOf(): String = textOf(this)

    /**
     * The last known position, or null when there is none or it may not be read.
     */
    @SuppressLint("MissingPermission")
    protected fun lastLocation(client: FusedLocationProviderClient, result: (Location?) -> Unit) {
        try {
            // A failed task gives null, the same as having no known position.
            client.lastLocation.addOnCompleteListener { result(if (it.isSuccessful) it.result else null) }
        } catch (e: SecurityException) {
            result(null)
        }
    }

    /**
     * The state of a form sent: success shows the server's message and closes the screen with
     * RESULT_OK once that message is dismissed.
     */
    protected fun submitted(response: ApiResponse) {
        when (response.status) {
            ApiStatus.LOADING -> loadingDialog?.show(R.string.lbl_submitting)
            ApiStatus.SUCCESS -> {
                // The listener is set before setResponse, so it is already in place when the
                // dialog is dismissed.
                loadingDialog?.setDismissListener {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                loadingDialog?.setResponse(response.message ?: "", R.drawable.ic_respon_approval)
            }
            ApiStatus.WRONG -> response.message?.let { loadingDialog?.setResponse(it) }
            ApiStatus.ERROR -> response.message?.let { disconnect(it) }
        }
    }
}

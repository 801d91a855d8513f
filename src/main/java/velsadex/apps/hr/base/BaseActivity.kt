package velsadex.apps.hr.base

import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.lang.reflect.ParameterizedType

import javax.inject.Inject

/**
 * Base activity for screens with a view model. The view model class is the type argument the
 * subclass gives BaseActivity; it is created on first use, after injection.
 */
abstract class BaseActivity<VM : ViewModel> : NoViewModelActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: VM by lazy {
        ViewModelProvider(this, viewModelFactory).get(viewModelClass())
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        var type: Class<*>? = javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType && superType.rawType == BaseActivity::class.java) {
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
}

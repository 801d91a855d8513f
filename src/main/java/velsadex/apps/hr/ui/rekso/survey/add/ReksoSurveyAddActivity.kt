/*
 * Answers are stored on the survey's own Form objects. Uploads write the returned address into the
 * matching form, and submit copies the text inputs in before handing the whole survey to the
 * ViewModel. Rows in llForm are added in form order, so a form's index is also its child index
 * and, for photos, an offset in the request code. Upload progress arrives through fileResponse and
 * the submit result through apiResponse.
 */
package velsadex.apps.hr.ui.rekso.survey.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View

import androidx.lifecycle.Observer

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_rekso_survey_add.*
import kotlinx.android.synthetic.main.item_survey_field.view.*

import velsadex.apps.hr.R
import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.rekso.survey.Form
import velsadex.apps.hr.data.room.rekso.survey.Survey

/**
 * Fills in the survey of the "data" extra: a row per question, an input for text and a photo
 * picker for "image" (the picked photo is uploaded at once and its address becomes the answer).
 * Submit sends the answers with the last known position; a survey sent finishes with RESULT_OK.
 */
class ReksoSurveyAddActivity : BaseActivity<ReksoSurveyAddViewModel>() {

    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var gson: Gson

    private var survey: Survey? = null
    /**
     * Recomputed from survey on every access, so a missing survey or question set reads as empty,
     * and writes through it land in the survey itself.
     */
    private val forms: List<Form> get() = survey?.questions?.form ?: listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rekso_survey_add)
        setupToolbar(toolbar, R.string.menu_rekso)

        survey = intent.getSerializableExtra("data") as Survey?
        text(tvName, survey?.name)
        // Rows are added in index order because uploads and submit find them again by that index.
        forms.forEachIndexed { index, form -> addField(index, form) }

        btnSubmit.setOnClickListener { submit() }
        viewModel.fileResponse.observe(this, Observer { uploaded(it) })
        viewModel.apiResponse.observe(this, Observer { submitted(it) })
    }

    private fun addField(index: Int, form: Form) {
        val row = layoutInflater.inflate(R.layout.item_survey_field, llForm, false)
        text(row.tvLabel, form.name)
        if (form.type == TYPE_IMAGE) {
            row.etValue.visibility = View.GONE
            row.btnPhoto.setOnClickListener {
                val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                // The request code carries the row: index 2 uses 602, which onActivityResult turns
                // back into 2.
                startActivityForResult(pick, REQUEST_PHOTO + index)
            }
        } else {
            row.btnPhoto.visibility = View.GONE
            // A text row starts with any value the form already carries.
            row.etValue.setText(form.value)
        }
        llForm.addView(row)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Codes below 600 are not photo picks and are ignored here.
        if (requestCode >= REQUEST_PHOTO && resultCode == Activity.RESULT_OK && uri != null) {
            // The whole image is read into memory, and a stream that cannot be opened ends the
            // handling silently.
            val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
            // NO_WRAP keeps the Base64 text on one line. Every 3 bytes become 4 characters, so a
            // 300 kB photo is sent as about 400 kB of text.
            viewModel.upload(Base64.encodeToString(bytes, Base64.NO_WRAP), requestCode - REQUEST_PHOTO)
        }
    }

    private fun uploaded(response: ApiResponse) {
        when (response.status) {
            ApiStatus.LOADING -> loadingDialog?.show(R.string.lbl_uploading)
            ApiStatus.SUCCESS -> {
                loadingDialog?.dismiss()
                // A success without a row index only hides the dialog.
                val index = response.index ?: return
                // The uploaded address becomes the image form's answer, and getOrNull ignores an
                // index past the end of the list.
                forms.getOrNull(index)?.value = response.message
                llForm.getChildAt(index)?.btnPhoto?.setText(R.string.lbl_photo_uploaded)
            }
            ApiStatus.WRONG -> response.message?.let { loadingDialog?.setResponse(it) }
            ApiStatus.ERROR -> response.message?.let { disconnect(it) }
        }
    }

    private fun submit() {
        // Image answers are left as the upload set them, so an image form with no upload keeps the
        // value it came with.
        forms.forEachIndexed { index, form ->
            if (form.type != TYPE_IMAGE) form.value = llForm.getChildAt(index).etValue.textOf()
        }
        // The answers are sent only after the position lookup returns.
        lastLocation(fusedLocationClient) { viewModel.submit(survey, it) }
    }

    companion object {
        private const val TYPE_IMAGE = "image"
        private const val REQUEST_PHOTO = 600
    }
}

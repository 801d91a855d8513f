/*
 * Reads a SurveyHistory parcel from the launching intent and fills the screen from it: the
 * checklist name, the creation time converted from one pattern to another for display, and one
 * inflated label and value row per checklist answer, appended to llAnswers in list order.
 */
package velsadex.apps.hr.ui.rekso.survey.history

import android.os.Bundle

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_rekso_survey_history.*
import kotlinx.android.synthetic.main.item_survey_answer.view.*

import velsadex.apps.hr.R
import velsadex.apps.hr.base.NoViewModelActivity
import velsadex.apps.hr.data.room.rekso.survey.SurveyHistory
import velsadex.apps.hr.util.DateTimeMasker

/**
 * One filled survey, the "data" extra: its name, when it was sent and each question with its
 * answer (a photo answer shows the photo's address).
 */
class ReksoSurveyHistoryActivity : NoViewModelActivity() {

    @Inject
    lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rekso_survey_history)
        setupToolbar(toolbar, R.string.title_survey_history)

        // This is null when the extra is absent; every use below goes through a safe call, so the
        // text setters then receive null and no answer rows are added.
        val history = intent.getParcelableExtra<SurveyHistory>("data")
        tvName.text(history?.checklistName)
        // createdAt is read with the pattern yyyy-MM-dd HH:mm:ss and written as an abbreviated
        // weekday, an unpadded day, the full month name, the year and 24-hour time.
        tvDate.text(DateTimeMasker().convert(history?.createdAt, "yyyy-MM-dd HH:mm:ss", "EEE, d MMMM yyyy HH:mm"))
        history?.checklistAnswers?.forEach { form ->
            val row = layoutInflater.inflate(R.layout.item_survey_answer, llAnswers, false)
            row.tvLabel.text(form.name)
            row.tvValue.text(form.value)
            llAnswers.addView(row)
        }
    }
}

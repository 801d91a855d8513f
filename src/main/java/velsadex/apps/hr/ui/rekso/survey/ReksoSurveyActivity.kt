/*
 * Both RecyclerViews follow one pattern. addNull puts a placeholder row in before a request, and
 * the observer removes it, replaces the list in place and notifies the adapter. Both loads report
 * failures through a single apiResponse, which shows a snackbar only for the WRONG and ERROR
 * statuses. The survey list loads once in onCreate, while the history list also reloads through
 * loadHistory.
 */
package velsadex.apps.hr.ui.rekso.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_rekso_survey.*

import velsadex.apps.hr.R
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.rekso.survey.Survey
import velsadex.apps.hr.data.room.rekso.survey.SurveyHistory
import velsadex.apps.hr.ui.rekso.survey.add.ReksoSurveyAddActivity
import velsadex.apps.hr.ui.rekso.survey.history.ReksoSurveyHistoryActivity

/**
 * GS Kebun: the surveys to fill in (a pick opens the add screen with the survey as "data") and the
 * user's filled surveys (a pick opens the history screen). A survey sent reloads the history.
 */
class ReksoSurveyActivity : BaseActivity<ReksoSurveyViewModel>() {

    /**
     * The element type allows null, which the adapter's addNull and removeNull work with.
     */
    private val surveys = ArrayList<Survey?>()
    private val histories = ArrayList<SurveyHistory?>()
    private lateinit var surveyAdapter: SurveyListAdapter
    private lateinit var historyAdapter: SurveyHistoryListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rekso_survey)
        setupToolbar(toolbar, R.string.menu_rekso)

        // REQUEST_ADD lets onActivityResult recognise the add screen's return.
        surveyAdapter = SurveyListAdapter(this, surveys) { survey ->
            startActivityForResult(Intent(this, ReksoSurveyAddActivity::class.java).putExtra("data", survey), REQUEST_ADD)
        }
        historyAdapter = SurveyHistoryListAdapter(this, histories) { history ->
            startActivity(Intent(this, ReksoSurveyHistoryActivity::class.java).putExtra("data", history))
        }
        rvSurvey.layoutManager = LinearLayoutManager(this)
        rvSurvey.adapter = surveyAdapter
        rvHistory.layoutManager = LinearLayoutManager(this)
        rvHistory.adapter = historyAdapter

        viewModel.surveys.observe(this, Observer {
            // The placeholder is taken out before the list is replaced. ReksoSurveyViewModel posts
            // an empty list on failure as well, so the placeholder goes in every outcome.
            surveyAdapter.removeNull()
            surveys.clear()
            surveys.addAll(it)
            surveyAdapter.notifyDataSetChanged()
        })
        viewModel.histories.observe(this, Observer {
            historyAdapter.removeNull()
            histories.clear()
            histories.addAll(it)
            historyAdapter.notifyDataSetChanged()
        })
        viewModel.apiResponse.observe(this, Observer { response ->
            if (response.status == ApiStatus.WRONG || response.status == ApiStatus.ERROR) {
                // A failed response without a message shows nothing.
                response.message?.let { snacked(rvSurvey, it) }
            }
        })

        // Added before the request so the placeholder shows while the list loads.
        surveyAdapter.addNull()
        viewModel.listSurvey()
        loadHistory()
    }

    private fun loadHistory() {
        historyAdapter.addNull()
        viewModel.listSurveyHistory()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other outcome, such as backing out of the add screen, leaves the history as it is.
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK) loadHistory()
    }

    companion object {
        private const val REQUEST_ADD = 801
    }
}

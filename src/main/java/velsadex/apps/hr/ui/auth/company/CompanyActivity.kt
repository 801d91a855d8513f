package velsadex.apps.hr.ui.auth.company

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_company.*

import velsadex.apps.hr.R
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.company.Company

/**
 * Lists the user's companies. A pick returns 709 with the company id as the int extra "id", which
 * both callers (login and settings) read.
 */
class CompanyActivity : BaseActivity<CompanyViewModel>() {

    /**
     * The adapter holds this same list. It is refilled in place and never replaced.
     */
    private val companies = ArrayList<Company>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company)

        setupToolbar(toolbar, R.string.title_company)
        // Leaving with Back gives RESULT_OK, which both callers ignore: the default,
        // RESULT_CANCELED, is 0 and would tick the login form's terms box.
        setResult(RESULT_OK)
        rvCompany.layoutManager = LinearLayoutManager(this)
        rvCompany.adapter = CompanyAdapter(this, companies) {
            setResult(709, Intent().putExtra("id", it.compId))
            finish()
        }

        // Each emission replaces the whole list, so rows missing from a shorter result are
        // dropped.
        viewModel.companies.observe(this, Observer {
            companies.clear()
            companies.addAll(it)
            rvCompany.adapter?.notifyDataSetChanged()
        })
    }

}

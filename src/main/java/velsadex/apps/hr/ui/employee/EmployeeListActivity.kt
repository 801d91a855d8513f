/*
 * Shows the co-workers from EmployeeListViewModel as a list, and a pick opens LoginActivity with
 * that co-worker's userid. The activity owns the employees list, and the adapter reads it
 * directly. Each employees update therefore clears and refills it, then calls
 * notifyDataSetChanged. ApiResponse values drive the loading dialog, and the fetch starts after
 * both observers are attached.
 */
package velsadex.apps.hr.ui.employee

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_employee_list.*

import velsadex.apps.hr.R
import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.user.User
import velsadex.apps.hr.ui.auth.login.LoginActivity

class EmployeeListActivity : BaseActivity<EmployeeListViewModel>() {

    /**
     * Shared by reference with EmployeeListAdapter; only the employees observer changes it.
     */
    private val employees = ArrayList<User>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employee_list)

        setupToolbar(toolbar, R.string.title_employee_list)
        rvEmployee.layoutManager = LinearLayoutManager(this)
        // A pick logs that co-worker in on this device: the login screen takes the "user" extra as
        // a friend login.
        rvEmployee.adapter = EmployeeListAdapter(this, employees) {
            val intent = Intent(this@EmployeeListActivity, LoginActivity::class.java)
            intent.putExtra("user", it.userid)
            startActivity(intent)
        }

        viewModel.apiResponse.observe(this, Observer { apiResponse -> responseState(apiResponse) })
        viewModel.employees.observe(this, Observer {
            // Cleared before refilling, so a repeated answer replaces the rows instead of adding
            // to them.
            employees.clear()
            employees.addAll(it)
            rvEmployee.adapter?.notifyDataSetChanged()
        })
        // Started last, once both LiveData have observers.
        viewModel.listEmployee()
    }

    /**
     * LOADING shows the dialog and SUCCESS dismisses it. WRONG puts the server message in the
     * dialog, and ERROR hands the message to disconnect; with a null message, WRONG and ERROR do
     * nothing.
     */
    private fun responseState(response: ApiResponse) {
        when (response.status) {
            ApiStatus.LOADING -> loadingDialog?.show(R.string.lbl_loading_employee)
            ApiStatus.SUCCESS -> loadingDialog?.dismiss()
            ApiStatus.WRONG -> response.message?.let { loadingDialog?.setResponse(it) }
            ApiStatus.ERROR -> response.message?.let { disconnect(it) }
        }
    }

}

/*
 * An activity bound to the shared ReimbursementViewModel whose body holds only an injected Gson.
 */
package velsadex.apps.hr.ui.reimbursement.edit

import com.google.gson.Gson

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.ui.reimbursement.ReimbursementViewModel

class ReimbursementEditActivity : BaseActivity<ReimbursementViewModel>() {
    @Inject
    lateinit var gson: Gson
}

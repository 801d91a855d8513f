/*
 * Builds the settings screen and sends its actions to SettingViewModel through three LiveData
 * streams. apiResponse drives the logout progress dialog and closes the screen with result 708 on
 * success. user fills the company label and supplies the id sent to CompanyActivity. loginResponse
 * sets result 711 once a changed company has been saved. A company change runs as follows:
 * btnCompany starts CompanyActivity with request 609, and a 709 result passes the returned id to
 * updateCompany, which leads to loginResponse. Both initView and observe need setContentView to
 * have run first, because they touch the layout's views.
 */
package velsadex.apps.hr.ui.setting

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.activity_setting.*

import velsadex.apps.hr.R
import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.user.User
import velsadex.apps.hr.ui.about.AboutActivity
import velsadex.apps.hr.ui.auth.company.CompanyActivity
import velsadex.apps.hr.ui.dialog.AlertDialog
import velsadex.apps.hr.ui.employee.EmployeeListActivity
import velsadex.apps.hr.ui.help.HelpActivity
import velsadex.apps.hr.ui.term.TermActivity
import velsadex.apps.hr.util.AutoStartHelper
import velsadex.apps.hr.util.ClickPrevention
import id.velsadex.mobile.R as MobileR

class SettingActivity : BaseActivity<SettingViewModel>(), ClickPrevention {

    /**
     * Cached from viewModel.user. It stays null until the first emission, so tapping btnCompany
     * before then sends a null id.
     */
    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        initView()
        observe()
    }

    private fun initView(){
        setupToolbar(toolbar, R.string.title_setting)
        invalidateBatterySetting()
        text(tvVersion, "${getString(R.string.version)} 1.1.50")
        // The absent button shows only when the first session flag is false and the second is
        // true. Logout is hidden whenever the first flag is true. The keys are used exactly as
        // they stand.
        btnAbsentV.visibility = if (!session.getBoolean("UFJFRl9JU19GUklFTkQ") && session.getBoolean("UFJFRl9USVRJUF9BQlNFTlQ")) VISIBLE else GONE
        btnLogoutV.visibility = if (session.getBoolean("UFJFRl9JU19GUklFTkQ")) GONE else VISIBLE
        // The seven buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        btnCompany.setOnClickListener(this)
        btnAbsent.setOnClickListener(this)
        btnAbout.setOnClickListener(this)
        btnTerm.setOnClickListener(this)
        btnPrivacy.setOnClickListener(this)
        btnFaq.setOnClickListener(this)
        btnLogout.setOnClickListener(this)

    }

    private fun observe(){
        viewModel.apiResponse.observe(this, Observer { apiResponse -> responseState(apiResponse) })
        viewModel.user.observe(this, Observer {
            // Keeping the user here lets onClick read its id later without querying again.
            this.user = it
            text(tvCompany, "${getString(R.string.company)} ${it?.companyName}")
        })
        viewModel.loginResponse.observe(this, Observer { apiResponse -> responseLogin(apiResponse) })
    }

    private fun invalidateBatterySetting(){
        // The label is hidden only when AutoStartHelper reports neither capability. Otherwise a
        // sentence is built with a link for each capability that exists.
        if(!AutoStartHelper(this).isSupport() && AutoStartHelper(this).autoStartActivity() == null){
            tvBatterySetting.visibility = GONE
        } else {
            tvBatterySetting.visibility = VISIBLE
            val autoStartTitle = getString(R.string.lbl_auto_start, Build.MANUFACTURER)
            val bgServiceTitle = getString(R.string.lbl_backgroud_service)
            // Example: with both capabilities, content becomes "<autoStartTitle> &
            // <bgServiceTitle>." With only one, it is that title followed by ".".
            var content = ""
            if(AutoStartHelper(this).autoStartActivity() != null) content += autoStartTitle
            if(AutoStartHelper(this).isSupport()){
                if(content.isNotEmpty()) content += " & "
                content += bgServiceTitle
            }
            content += "."

            // A ClickableSpan receives taps only when the TextView has a link movement method.
            tvBatterySetting.movementMethod = LinkMovementMethod.getInstance()
            // BufferType.SPANNABLE makes the stored text a Spannable, which the cast on the next
            // line relies on.
            tvBatterySetting.setText(getString(R.string.lbl_white_list, content), TextView.BufferType.SPANNABLE)
            val spans = tvBatterySetting.text as Spannable
            val segAutoStart = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    AutoStartHelper(this@SettingActivity).startAutoRunActivity()
                }

            }
            val segBgService = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    AutoStartHelper(this@SettingActivity).startBatteryOptimizationActivity()
                }

            }
            // Each span covers exactly its title's characters inside the formatted sentence. It
            // uses the same condition that added the title to content.
            if(AutoStartHelper(this).autoStartActivity() != null) spans.setSpan(segAutoStart, spans.indexOf(autoStartTitle), spans.indexOf(autoStartTitle) + autoStartTitle.length,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(AutoStartHelper(this).isSupport())spans.setSpan(segBgService, spans.indexOf(bgServiceTitle), spans.indexOf(bgServiceTitle) + bgServiceTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // This removes the background colour drawn behind a tapped link.
            tvBatterySetting.highlightColor = Color.TRANSPARENT
            tvBatterySetting.setLinkTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        }
    }

    /**
     * LOADING shows the dialog with the logging-out text. SUCCESS dismisses it, sets result 708
     * and finishes. WRONG hands the server message to the dialog, and ERROR calls disconnect. When
     * the message is null, WRONG and ERROR do nothing.
     */
    private fun responseState(response: ApiResponse){
        when(response.status){
            ApiStatus.LOADING -> loadingDialog?.show(R.string.lbl_logging_out)
            ApiStatus.SUCCESS -> {
                loadingDialog?.dismiss()
                setResult(708)
                finish()
            }
            ApiStatus.WRONG -> {
                response.message?.let { loadingDialog?.setResponse(it) }
            }
            ApiStatus.ERROR -> {
                response.message?.let { disconnect(it) }
            }
        }
    }

    /**
     * Only SUCCESS is handled here. Result 711 is set without finishing, so the caller sees it
     * when the user leaves this screen.
     */
    private fun responseLogin(response: ApiResponse){
        if(response.status == ApiStatus.SUCCESS) {
            setResult(711)
        }
    }

    override fun onClick(v: View?) {
        // Ids are matched against MobileR. Any unmatched id does nothing here, but super.onClick
        // still runs for every click.
        when(v?.id) {
            MobileR.id.btnCompany -> {
                val intent = Intent(this@SettingActivity, CompanyActivity::class.java)
                intent.putExtra("id", user?.id)
                intent.putExtra("action", false)
                // Request code 609 is the one onActivityResult checks before it reads the returned
                // company id.
                startActivityForResult(intent, 609)
            }
            MobileR.id.btnAbsent -> startActivity(Intent(this@SettingActivity, EmployeeListActivity::class.java))
            MobileR.id.btnAbout -> startActivity(Intent(this@SettingActivity, AboutActivity::class.java))
            MobileR.id.btnTerm -> {
                val intent = Intent(this@SettingActivity, TermActivity::class.java)
                // Terms and privacy open the same TermActivity. The only difference is the string
                // resource id passed as "title".
                intent.putExtra("title", R.string.title_term)
                startActivity(intent)
            }
            MobileR.id.btnPrivacy -> {
                val intent = Intent(this@SettingActivity, TermActivity::class.java)
                intent.putExtra("title", R.string.title_privacy)
                startActivity(intent)
            }
            MobileR.id.btnFaq -> startActivity(Intent(this@SettingActivity, HelpActivity::class.java))
            MobileR.id.btnLogout -> {
                // The dialog is dismissed on either choice, and logout starts only when the user
                // confirms.
                AlertDialog(this) { ok: Boolean, dialog: AlertDialog ->
                    dialog.dismiss()
                    if(ok) {
                        viewModel.logout()
                    }
                }.setButton(R.string.btn_logout, R.string.btn_cancel).show(R.string.dialog_logout_confirm)
            }
        }
        super.onClick(v)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 609 with result 709 triggers an update. A missing extra gives 0, and null
        // data gives null, which updateCompany ignores.
        if(requestCode == 609 && resultCode == 709)
            viewModel.updateCompany(data?.getIntExtra("id", 0))
    }

}

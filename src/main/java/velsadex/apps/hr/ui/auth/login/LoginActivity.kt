/*
 * Drives a sign-in screen where the ID and password fields and a terms checkbox gate a login
 * request to the view model, and the results come back through LiveData observers. The first
 * response, handled in responseState, settles the company. With one company the stored user is
 * finished through loginSuccess; with several, a company picker opens and its result in
 * onActivityResult finishes through loginByCompany. responseLogin then handles the final answer.
 * Both company branches read userLogin and listCompany, so those observers must have delivered
 * before a SUCCESS response is useful.
 */
package velsadex.apps.hr.ui.auth.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import kotlinx.android.synthetic.main.activity_login.*

import velsadex.apps.hr.R
import velsadex.apps.hr.api.ApiResponse
import velsadex.apps.hr.api.ApiStatus
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.company.Company
import velsadex.apps.hr.data.room.user.User
import velsadex.apps.hr.ui.auth.company.CompanyActivity
import velsadex.apps.hr.ui.auth.forgot.ForgotActivity

import velsadex.apps.hr.ui.help.HelpActivity
import velsadex.apps.hr.ui.home.HomeActivity
import velsadex.apps.hr.ui.term.TermActivity
import velsadex.apps.hr.util.ClickPrevention
import velsadex.apps.hr.util.Crypt

class LoginActivity : BaseActivity<LoginViewModel>(), ClickPrevention {
    /**
     * Refreshed from the ID field on every login button press, before any validation.
     */
    private var strID: String? = null
    /**
     * Becomes true only when the launching intent carries a "user" extra. It is passed to every
     * login call and saved to the session on success.
     */
    private var isFriend: Boolean = false
    private var userLogin: User? = null
    private var listCompany = mutableListOf<Company>()

    override fun preventTwoClick(view: View?) = super.preventTwoClick(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        clearNotification()
        initView()
        // observe runs after initView, so an automatic login started there reaches the observers
        // through LiveData, which hands its latest value to newly attached observers once the
        // activity is started.
        observe()
    }

    private fun observe() {
        viewModel.updateFcmTokenId()
        viewModel.userLogin.observe(this) {
            userLogin = it
        }
        viewModel.userCompanies.observe(this) {
            listCompany = it
        }
        viewModel.apiResponse.observe(this) {
            responseState(it)
        }
        viewModel.loginResponse.observe(this) {
            responseLogin(it)
        }
    }

    private fun initView() {
        setTermLink()

        etID.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                validateButton()
            }
        })

        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                validateButton()
            }
        })

        cbTerm.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) tvTermReject.visibility = View.GONE
            validateButton()
        }

        // The saved ID fills the field first, and a "user" extra, when present, overwrites it.
        etID.setText(session.getString("UFJFRl9JRA"))
        intent.getStringExtra("user")?.let {
            isFriend = true
            etID.setText(it)
        }

        // Log in again with the credentials stored in the session
        if (intent.getBooleanExtra("data", false)) {
            // The fields are cleared and the stored values go straight to the view model, so this
            // path skips validateForm and the terms checkbox.
            etID.setText("")
            etPassword.setText("")
            viewModel.login(
                Crypt.aesDecrypt(
                    session.getString(Crypt.aesEncrypt("em", "AES_KEY_PLACEHOLDER")),
                    "AES_KEY_PLACEHOLDER"
                ),
                Crypt.aesDecrypt(
                    session.getString(Crypt.aesEncrypt("ps", "AES_KEY_PLACEHOLDER")),
                    "AES_KEY_PLACEHOLDER"
                ),
                isFriend
            )
        }

        btnLogin.setOnClickListener(this)
        btnForgot.setOnClickListener(this)
        btnHelp.setOnClickListener(this)
    }

    private fun responseState(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            // With an empty company list neither branch runs.
            ApiStatus.SUCCESS -> if (listCompany.size == 1) {
                val user = userLogin?.copy(
                    isLogin = true,
                    companyName = listCompany[0].compName,
                    companyId = listCompany[0].compId
                )
                // When userLogin has not been observed yet, the copy is null and loginSuccess is
                // not called.
                user?.let {
                    viewModel.loginSuccess(it, listCompany[0].lastActivity)
                }
            } else if (listCompany.size > 1) with(loadingDialog) {
                // Inside with, this is loadingDialog, which may be null.
                this?.dismiss()

                // Let the user pick one of several companies
                startActivityForResult(
                    Intent(this@LoginActivity, CompanyActivity::class.java).putExtra("id", userLogin?.id), 609
                )
            }
            ApiStatus.LOADING -> loadingDialog?.show(R.string.lbl_logging_in)
            // WRONG and ERROR act only when the response carries a message.
            ApiStatus.WRONG -> apiResponse.message?.let {
                loadingDialog?.setResponse(it)
            }
            ApiStatus.ERROR -> apiResponse.message?.let {
                disconnect(it)
            }
            else -> {

            }
        }
    }

    private fun responseLogin(apiResponse: ApiResponse) {
        // Dismissed for every status, but only SUCCESS moves on to the home screen.
        loadingDialog?.dismiss()
        when (apiResponse.status) {
            ApiStatus.SUCCESS -> {
                session.saveIsFriend(isFriend)
                startActivity(Intent(this, HomeActivity::class.java))
                // finishAffinity also closes the activities below this one in the task, so Back
                // from the home screen cannot return to login.
                finishAffinity()
            }
            else -> {

            }
        }
    }

    /**
     * Only the button background changes and the button stays clickable, so validateForm repeats
     * these checks.
     */
    private fun validateButton() {
        btnLogin.setBackgroundResource(
            if (etID.text.toString().trim().isNotEmpty() &&
                etPassword.text.toString().trim().isNotEmpty() &&
                cbTerm.isChecked
            ) R.drawable.bg_btn_blue
            else R.drawable.bg_btn_gray
        )
    }

    private fun validateForm() {
        strID = etID.textOf()

        // Stops early when the inherited check reports an empty required field, before the terms
        // message is touched.
        if (isEmptyRequired(etID, etPassword)) return

        tvTermReject.visibility = if (cbTerm.isChecked) View.GONE else View.VISIBLE

        if (!cbTerm.isChecked) return

        viewModel.login(etID.textOf(), etPassword.textOf(), isFriend)
    }

    private fun openTerm(isPrivacy: Boolean) {
        // Request code 609 is shared with the company picker, and onActivityResult tells the two
        // apart by result code.
        startActivityForResult(
            Intent(this, TermActivity::class.java)
                .putExtra("action", true)
                .putExtra(
                    "title",
                    if (isPrivacy) R.string.title_privacy
                    else R.string.title_term
                ), 609
        )
    }

    private fun setTermLink() {
        val text = getString(R.string.lbl_term_description2)
        val clickableSpanTerm = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openTerm(false)
            }
        }
        val clickableSpanPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openTerm(true)
            }
        }

        // Which words are searched for depends on whether the localized text is English, for
        // example "Terms" and "Privacy", or the other language.
        val indexTerm = when {
            text.contains("Terms") -> text.indexOf("Terms")
            else -> text.indexOf("Syarat")
        }

        val indexPrivacy = when {
            text.contains("Terms") -> text.indexOf("Privacy")
            else -> text.indexOf("Kebijakan")
        }

        // Span ends come from fixed lengths of 20, 14 or 17 characters, which must match the link
        // phrases in each translation and stay inside the string's length.
        val endIndexTnc = indexTerm + 20

        val endIndexPrivacy = indexPrivacy + when {
            text.contains("Terms") -> 14
            else -> 17
        }

        val spanString = SpannableString(text)

        spanString.setSpan(clickableSpanTerm, indexTerm, endIndexTnc, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(clickableSpanPrivacy, indexPrivacy, endIndexPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvTerm.text = spanString
        // Spans only receive taps with LinkMovementMethod, and the transparent highlight hides the
        // tap background.
        tvTerm.movementMethod = LinkMovementMethod.getInstance()
        tvTerm.highlightColor = Color.TRANSPARENT
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLogin -> validateForm()
            R.id.btnForgot -> startActivityForResult(Intent(this, ForgotActivity::class.java), 607)
            R.id.btnHelp -> startActivity(Intent(this, HelpActivity::class.java))
        }

        // The inherited onClick runs after every dispatch, including for views with no matching
        // id.
        super.onClick(v)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 609) {
            when (resultCode) {
                // From the terms screen, result 0 ticks the checkbox and 1 unticks it, which also
                // triggers validateButton. Result 709 comes from the company picker.
                0 -> cbTerm.isChecked = true
                1 -> cbTerm.isChecked = false
                709 -> {
                    loadingDialog?.show(R.string.lbl_logging_in)

                    // A missing extra gives 0 and a missing data intent gives null, and in both
                    // cases no company may match.
                    val id = data?.getIntExtra("id", 0)
                    var company: Company? = null

                    // If several companies share the id, the last one wins. With no match, company
                    // stays null and the user is copied with null company fields.
                    listCompany.forEach { if (it.compId == id) company = it }

                    val user = userLogin?.copy(
                        isLogin = true,
                        companyName = company?.compName,
                        companyId = company?.compId
                    )

                    // The company's lastActivity travels alongside the user, as in the
                    // single-company path.
                    user?.let { user -> viewModel.loginByCompany(user, company?.lastActivity) }
                }
            }
        }
        // Result 707 from the forgot screen puts the returned ID back into the field.
        if (requestCode == 607 && resultCode == 707)
            etID.text(data?.getStringExtra("id"))
    }

    /**
     * Back always just finishes this activity, with no other handling.
     */
    override fun onBackPressed() = finish()
}

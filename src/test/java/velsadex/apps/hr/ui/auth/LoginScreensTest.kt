package velsadex.apps.hr.ui.auth

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import velsadex.apps.hr.R
import velsadex.apps.hr.ui.auth.forgot.ForgotActivity
import velsadex.apps.hr.ui.auth.login.LoginActivity
import velsadex.apps.hr.ui.help.HelpActivity
import velsadex.apps.hr.ui.term.TermActivity
import velsadex.stubs.backend.BackendServer

/** The screens the login form opens, and how their results come back to it. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private lateinit var server: BackendServer
    private lateinit var login: LoginActivity

    @Before
    fun setUp() {
        // The backend URL property is set and the tables are emptied before the login activity is
        // built, so the activity is created against a clean state.
        server = startBackend()
        clearDatabase()
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = stopBackend(server)

    /**
     * Opens the term screen through the link at [link] (0 Terms, 1 Privacy), waits for the server's
     * text, lets [answer] act on the screen and hands its result back to the login form.
     */
    private fun answerTerm(link: Int, text: String, answer: (TermActivity) -> Unit) {
        val tvTerm = login.findViewById<TextView>(R.id.tvTerm)
        val spanned = tvTerm.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .sortedBy { spanned.getSpanStart(it) }[link]
            .onClick(tvTerm)
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(TermActivity::class.java.name, request.intent.component?.className)

        val term = Robolectric.buildActivity(TermActivity::class.java, request.intent).setup().get()
        val content = term.findViewById<TextView>(R.id.tvContent)
        waitUntil("the text") { content.text.startsWith(text) }
        assertEquals(View.VISIBLE, term.findViewById<View>(R.id.vAction).visibility)
        answer(term)
        // Only the result code is returned, with null data. Back leaves the default code, so the
        // box keeps its current state.
        shadowOf(login).receiveResult(request.intent, shadowOf(term).resultCode, null)
    }

    @Test
    fun theTermScreenTicksAndUnticksTheTermsBox() {
        val cbTerm = login.findViewById<CheckBox>(R.id.cbTerm)

        answerTerm(0, "Terms and Conditions") { it.findViewById<View>(R.id.btnAccept).performClick() }
        assertTrue(cbTerm.isChecked)

        // Back is neither an answer nor an acceptance
        answerTerm(1, "Privacy Policy") { it.onBackPressed() }
        assertTrue(cbTerm.isChecked)

        answerTerm(1, "Privacy Policy") { it.findViewById<View>(R.id.btnReject).performClick() }
        assertFalse(cbTerm.isChecked)
    }

    @Test
    fun forgotReturnsTheIdToTheLoginForm() {
        login.findViewById<View>(R.id.btnForgot).performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(ForgotActivity::class.java.name, request.intent.component?.className)

        val forgot = Robolectric.buildActivity(ForgotActivity::class.java, request.intent).setup().get()
        val etID = forgot.findViewById<EditText>(R.id.etID)
        etID.setText("nobody")
        forgot.findViewById<View>(R.id.btnSend).performClick()
        // An unknown ID gets the server's refusal in a dialog, and the screen stays open for
        // another try.
        waitUntil("the server's refusal") { dialogTexts().contains("ID not registered") }
        assertFalse(forgot.isFinishing)

        etID.setText("EMP002")
        forgot.findViewById<View>(R.id.btnSend).performClick()
        waitUntil("the screen to close") { forgot.isFinishing }
        // The login form expects 707, and the result intent carries the ID, which the form copies
        // into its own field below.
        assertEquals(707, shadowOf(forgot).resultCode)
        assertEquals("A link to reset your password has been sent to sari.dewi@velsadex.example", ShadowToast.getTextOfLatestToast())

        shadowOf(login).receiveResult(request.intent, 707, shadowOf(forgot).resultIntent)
        assertEquals("EMP002", login.findViewById<EditText>(R.id.etID).text.toString())
    }

    @Test
    fun helpShowsTheServersText() {
        login.findViewById<View>(R.id.btnHelp).performClick()
        // Help is started without a result, so the test reads nextStartedActivity rather than the
        // for-result record.
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(HelpActivity::class.java.name, intent.component?.className)

        val help = Robolectric.buildActivity(HelpActivity::class.java, intent).setup().get()
        val content = help.findViewById<TextView>(R.id.tvContent)
        waitUntil("the help text") { content.text.startsWith("Help. Log in with your employee ID") }
    }
}

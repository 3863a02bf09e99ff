/*
 * Reaches the login screen with Screens.loginScreen, which goes through the dashboard's logout,
 * then fills both fields and taps login. It checks that a correct login lands on the dashboard and
 * stores the user's values in the container's preferences. It also checks that empty fields set
 * field errors without sending anything, and that an offline login shows the no-internet dialog
 * and stays on the login screen.
 */
package com.ap.apepathasala.presentation.views

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.ap.apepathasala.R
import com.ap.apepathasala.presentation.App
import com.ap.apepathasala.presentation.views.Screens.dialogMessage
import com.ap.apepathasala.presentation.views.Screens.idle
import com.ap.apepathasala.presentation.views.Screens.logIn
import com.ap.apepathasala.presentation.views.Screens.loginScreen
import com.ap.apepathasala.presentation.views.Screens.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.ap.apepathasala.presentation.Backend
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Log in on the login screen against the stubs/ backend. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    @get:Rule val backend = Backend()

    @Test fun theRightPasswordSavesTheLoginAndOpensTheDashboard() {
        val login = loginScreen()
        logIn(login, "ravi", "ravi@123")
        // Navigation happens only after the server's answer, so it is awaited.
        until { Screens.host.navController.currentDestination!!.id == R.id.dahboardFragment }
        val prefs = (RuntimeEnvironment.getApplication() as App).container.sharedPreferenceUseCase
        assertEquals("ravi", prefs.get("userlogin"))
        assertEquals("Ravi Kumar", prefs.get("displayname"))
        // The stored password value is compared with a fixed 128-character hex string.
        assertEquals("75F91BBB8CE2D49395AF258135739DDAF1FEF9DA47DB78629A761B70C59BEBD009B13808B3055D7AEE3EB6C583773E96DAF5993821C4CC1195CBEBBB59673B69",
            prefs.get("encrypt_password"))
        // The session id is checked only by its length, 36.
        assertEquals(36, prefs.get("sessionId").length)
        assertEquals("S01", prefs.get("districtId"))
        assertEquals("ZP High School, Guntur", prefs.get("districtName"))
    }

    @Test fun anEmptyFieldGetsItsErrorAndNothingIsSent() {
        val login = loginScreen()
        // With both fields empty only the username error is checked; the second call fills the
        // user name to reach the password error.
        logIn(login, "", "")
        idle()
        assertEquals("Please enter username", login.binding.usernameEditText.error.toString())
        logIn(login, "ravi", "")
        idle()
        assertEquals("Please enter password", login.binding.userPasswordEditText.error.toString())
        // A null loginResult shows that no reply was received for either attempt.
        assertNull(login.viewModel.loginResult.value)
        // The progress footer stays hidden, because no request was started.
        assertEquals(View.GONE, login.binding.progressBinding.footerLayout.visibility)
        assertEquals(R.id.loginFragment, Screens.host.navController.currentDestination!!.id)
    }

    @Test fun offlineShowsTheNoInternetDialogAndSendsNothing() {
        val login = loginScreen()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Two attempts show that the dialog appears again on a retry and that navigation still
        // does not happen.
        repeat(2) {
            logIn(login, "ravi", "ravi@123")
            idle()
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_connect_to_internet), dialogMessage())
            assertEquals(R.id.loginFragment, Screens.host.navController.currentDestination!!.id)
        }
    }
}

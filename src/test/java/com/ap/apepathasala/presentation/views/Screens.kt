/*
 * Shared helpers for the views tests. launch builds MainActivity and keeps its NavHostFragment in
 * host, which screen, loginScreen and the tests then read. launch, or loginScreen, must therefore
 * run first in each test, and host always refers to the most recently launched activity. until is
 * the common way to wait for answers that arrive on other threads.
 */
package com.ap.apepathasala.presentation.views

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ap.apepathasala.R
import com.ap.apepathasala.presentation.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Drives the app as a user does: launch, wait for the screen, log in through the login screen. */
object Screens {
    lateinit var host: NavHostFragment

    fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        idle()
        return activity
    }

    /**
     * Each idle advances 200 ms of simulated time.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Idles the main looper until the network's (or the store's) answer has been handled. */
    fun until(what: String = "the answer", done: () -> Boolean) {
        // Up to 200 rounds, each 200 ms simulated and 25 ms of real sleep: about 40 s simulated
        // and at least 5 s real before the AssertionError.
        repeat(200) { idle(); if (done()) return; Thread.sleep(25) }
        throw AssertionError("timed out waiting for $what")
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> screen(): T = host.childFragmentManager.primaryNavigationFragment as T

    /** The dashboard's logout goes up to the login screen. */
    fun loginScreen(): LoginFragment {
        launch()
        screen<DashboardFragment>().binding.logoutButton.performClick()
        idle()
        return screen()
    }

    fun logIn(login: LoginFragment, user: String, password: String) {
        login.binding.usernameEditText.setText(user)
        login.binding.userPasswordEditText.setText(password)
        (login.binding as app.binding.LoginBinding).loginButton.performClick()
    }

    fun dialogMessage(): String =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
}

package com.ap.apepathasala.presentation

import android.app.Dialog
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.ApiConfig
import backend.StubServer
import com.ap.apepathasala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J1: the launcher activity starts, the splash checks the device and moves on, or stops with its alert. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = StubServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl())
        (RuntimeEnvironment.getApplication() as App).onCreate() // the container, against the backend
    }

    @After fun stop() {
        server.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun destination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .navController.currentDestination!!.id

    @Test fun splashPassesACleanDeviceToTheDashboard() {
        assertEquals(R.id.dahboardFragment, destination(launch()))
    }

    @Test fun rootedDeviceGetsTheAlertAndStaysOnTheSplash() {
        ShadowBuild.setTags("test-keys")
        val activity = launch()
        assertEquals(R.id.splashFragment, destination(activity))
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
    }
}

/*
 * Launches MainActivity under Robolectric against the Backend rule's server and reads which
 * destination the NavHostFragment's controller has settled on. launch builds the activity through
 * setup and then runs a simulated second of main-looper time, so the splash's delayed work and its
 * navigation finish before destination reads the current destination id. The rooted case sets the
 * build tags before launch, so they are already in place when the splash runs.
 */
package com.ap.apepathasala.presentation

import android.app.Dialog
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.ap.apepathasala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The launcher activity starts, the splash checks the device and moves on, or stops with its alert. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val backend = Backend()

    
    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // idleFor advances the paused looper's clock as well as draining its queue, so work posted
        // with a delay of up to one second also runs here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /**
     * The cast assumes the container holds a NavHostFragment, and the !! fails the test if the
     * graph has no current destination yet.
     */
    private fun destination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .navController.currentDestination!!.id

    @Test fun splashPassesACleanDeviceToTheDashboard() {
        assertEquals(R.id.dahboardFragment, destination(launch()))
    }

    @Test fun rootedDeviceGetsTheAlertAndStaysOnTheSplash() {
        // These tags must be set before launch(), because the splash reads the device state while
        // the activity starts.
        ShadowBuild.setTags("test-keys")
        val activity = launch()
        assertEquals(R.id.splashFragment, destination(activity))
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
    }
}

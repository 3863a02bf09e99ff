package com.ap.apepathasala.presentation

import android.content.pm.PackageInfo
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ap.apepathasala.R
import com.ap.apepathasala.presentation.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** J1: the launcher activity starts the way the host starts it, and the splash's device check decides. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun screensBuilt() {
        // Login (the graph's start, below the dashboard) and the dashboard build with issues 6 and 7.
        assumeTrue(listOf("LoginFragment", "DashboardFragment").all {
            runCatching { Class.forName("com.ap.apepathasala.presentation.views.$it") }.isSuccess
        })
    }

    private fun launch(): NavController {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
    }

    @Test
    fun theSplashPassesToTheDashboardWithLoginBelowIt() {
        val navController = launch()
        assertEquals(R.id.dahboardFragment, navController.currentDestination?.id)
        assertEquals(R.id.loginFragment, navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun onARootedDeviceTheAlertShowsAndTheAppStaysOnTheSplash() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        val navController = launch()
        assertEquals("The device has been rooted. The application won't run on rooted devices.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(R.id.splashFragment, navController.currentDestination?.id)
    }
}

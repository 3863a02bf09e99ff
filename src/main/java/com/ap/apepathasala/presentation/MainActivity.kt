/*
 * Hosts every screen in one activity and its navigation host.
 */
package com.ap.apepathasala.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.binding.DashboardBinding
import com.ap.apepathasala.R

/**
 * The one activity: a header, the nav host and a footer. The graph starts at login, so that leaving
 * the dashboard returns to it; a new start opens the splash above it first.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<DashboardBinding>(this, R.layout.activity_main)
        // The cast throws if the container is absent or is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // A recreated activity has a saved state, and its restored back stack already holds the
        // splash, so the splash is not pushed twice.
        if (savedInstanceState == null) navHost.navController.navigate(R.id.splashFragment)
    }
}

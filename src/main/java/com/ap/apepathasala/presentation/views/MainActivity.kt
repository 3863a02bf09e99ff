package com.ap.apepathasala.presentation.views

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.binding.DashboardBinding
import com.ap.apepathasala.R

/**
 * The launcher activity: the app's header, the nav graph's screens, a footer. On a fresh start it
 * puts the splash on top of login, the graph's start, so that login stays below the dashboard the
 * splash moves on to.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<DashboardBinding>(this, R.layout.activity_main)
        if (savedInstanceState == null) {
            val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
            navHost.navController.navigate(R.id.splashFragment)
        }
    }
}

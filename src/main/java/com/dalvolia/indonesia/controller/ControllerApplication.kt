/*
 * Sets up process-wide state when the app starts: it builds the dependency graph, injects its own
 * settings, initializes the connectivity and analytics helpers, starts a background preload and
 * applies the saved night mode. The component is exposed statically so other code can inject from
 * it once onCreate has run. When the UI is hidden, pending analytics are flushed and
 * recommendation exclusions are cleared.
 */
package com.dalvolia.indonesia.controller

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.dalvolia.indonesia.injector.component.ComponentApplication
import com.dalvolia.indonesia.injector.component.DaggerComponentApplication
import com.dalvolia.indonesia.injector.module.ModuleApplication
import com.dalvolia.indonesia.injector.module.ModulePersistance
import com.dalvolia.indonesia.repository.RecommendationRepository
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.utilities.NetworkConnectivityHelper
import com.pelsatra.detik_analytics.api.DetikTracker
import com.pelsatra.detik_analytics.logging.DALogging

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ControllerApplication : MultiDexApplication() {
    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var componentApplication: ComponentApplication
        const val DA_APP_NAME = "YOUR_APP_NAME"
    }

    @Inject
    lateinit var repositorySettings: RepositorySettings

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        componentApplication = DaggerComponentApplication.builder().moduleApplication(
            ModuleApplication(this)
        ).modulePersistance(ModulePersistance()).build()
        // Must come before the dark mode check below, which reads the injected repositorySettings.
        componentApplication.inject(this)
        NetworkConnectivityHelper.init(applicationContext)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        DetikTracker.init(
            this, DA_APP_NAME,
            "mobile-stat.example", 10 * 60, DALogging(this)
        )

        // Runs in a standalone IO scope that is not tied to any lifecycle, so onCreate returns
        // without waiting for the preload.
        CoroutineScope(Dispatchers.IO).launch {
            preloadAppData(this@ControllerApplication)
        }

        //load 'dark mode' settings toggle
        if (repositorySettings.darkModeActiveToggle) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        when (level) {
            // Only this level does any work; other trim levels fall through.
            TRIM_MEMORY_UI_HIDDEN -> {
                DetikTracker.forcePushDataToServer()
                RecommendationRepository.clearAllExcludedIDs()
            }
        }
    }
}

/*
 * Dagger module that supplies storage and configuration objects under PerApplication scope:
 * content and recommendation repositories, a preference controller, settings and session
 * repositories, remote config and an interstitial-ad fetcher. It gets Application from the graph
 * rather than a constructor, so Dagger can instantiate the module itself.
 */
package com.dalvolia.indonesia.injector.module

import android.app.Application
import com.dalvolia.indonesia.controller.ControllerPreference
import com.dalvolia.indonesia.injector.scope.PerApplication
import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositoryRecommendationDB
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import dagger.Module
import dagger.Provides

@Module
class ModulePersistance {

    @PerApplication
    @Provides internal fun providePersistanceContent (application: Application)
            : RepositoryContent = RepositoryContent.newInstance(application)

    @PerApplication
    @Provides internal fun provideRepositoryRecommendationDB (application: Application)
            : RepositoryRecommendationDB = RepositoryRecommendationDB.newInstance(application)

    @PerApplication
    @Provides internal fun provideControllerPreference (application: Application) : ControllerPreference = ControllerPreference(application)

    /**
     * Settings and session both receive the one scoped ControllerPreference, so they read and
     * write through the same controller instance.
     */
    @PerApplication
    @Provides internal fun providePreferenceSettings (
        controllerPreference: ControllerPreference): RepositorySettings = RepositorySettings(controllerPreference)

    @PerApplication
    @Provides internal fun provideRemoteConfig (): RepositoryRemoteConfig = RepositoryRemoteConfig()

    @PerApplication
    @Provides internal fun providePreferenceSession (controllerPreference: ControllerPreference): RepositorySession
            = RepositorySession(controllerPreference)

    /**
     * The fetcher is built from the scoped settings and remote-config instances, so creating it
     * forces those two to be created first.
     */
    @PerApplication
    @Provides internal fun provideInterstitialAds(
            repositorySettings: RepositorySettings, repositoryRemoteConfig: RepositoryRemoteConfig): FetcherInterstitialAd =
        FetcherInterstitialAd(repositorySettings, repositoryRemoteConfig)

}

/*
 * Dagger module built around one activity that binds the activity itself as the graph's Context
 * and exposes its support FragmentManager, each cached once per PerActivity component.
 */
package com.dalvolia.indonesia.injector.module

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.dalvolia.indonesia.injector.scope.PerActivity
import dagger.Module
import dagger.Provides

@Module
class ModuleActivity (private val activity: AppCompatActivity) {

    @PerActivity
    @Provides internal fun provideActivity(): Context = activity

    @PerActivity
    @Provides internal fun provideFragmentManager () : FragmentManager = activity.supportFragmentManager

}

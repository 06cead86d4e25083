/*
 * Creates IndexViewModel from the activity's injected repositories, whatever modelClass is
 * requested, so it needs that activity already injected.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalvolia.indonesia.feature.userlayer.viewmodel.IndexViewModel

class ActivityIndexViewModelFactory(private val activity: ActivityIndex): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        @Suppress("UNCHECKED_CAST")
        return IndexViewModel(activity.articleRepository, activity.categoryRepository) as T
    }
}

/*
 * Compose entry for the index screen. It wraps IndexScreen in the app theme and a full-size
 * Scaffold, and passes the scaffold's inner padding down as the screen's modifier. The title is
 * fixed; item taps and back go straight to the given callbacks, and analytics are optional.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.ui.screen.IndexScreen
import com.dalvolia.indonesia.feature.userlayer.ui.theme.CnbcidandroidTheme
import com.dalvolia.indonesia.feature.userlayer.viewmodel.IndexViewModel
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.CategoryRepository
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper

/**
 * The video index screen of ActivityIndex in the app theme: "CNBC Clips" with its category
 * pages. Without a view model one is made from the repositories.
 */
@Composable
fun Index(
    viewModel: IndexViewModel? = null,
    articleRepository: ArticleRepository,
    categoryRepository: CategoryRepository,
    analyticsHelper: AnalyticEventHelper? = null,
    onItemClick: (List<Article>, Int) -> Unit,
    backAction: () -> Unit
) {
    // remember has no keys, so the model built here stays while Index remains in composition, even
    // if other repositories are passed later; a supplied viewModel always takes precedence.
    val model = viewModel ?: remember { IndexViewModel(articleRepository, categoryRepository) }
    // Dark mode is forced off, whatever the system setting.
    CnbcidandroidTheme(darkTheme = false) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            containerColor = colorResource(R.color.surface_background)
        ) { innerPadding ->
            IndexScreen(
                modifier = Modifier.padding(innerPadding),
                title = "CNBC Clips",
                viewModel = model,
                analyticsHelper = analyticsHelper,
                onBackClick = backAction,
                onItemClick = onItemClick
            )
        }
    }
}

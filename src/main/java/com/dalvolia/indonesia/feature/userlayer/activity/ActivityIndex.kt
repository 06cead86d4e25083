/*
 * Hosts the Compose index screen by injecting two repositories and the analytics helper, then
 * handing them, the view model and the click and back callbacks to the Index composable. The view
 * model is built lazily by ActivityIndexViewModelFactory, which reads the injected repositories
 * from this activity. So injection in onCreate must finish before anything first reads viewModel.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.dalvolia.indonesia.feature.userlayer.viewmodel.IndexViewModel
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.CategoryRepository
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import javax.inject.Inject

class ActivityIndex : ActivityBase() {

    /**
     * Lazy: the factory runs on first access (inside setContent here), so articleRepository and
     * categoryRepository must already be injected by then.
     */
    internal val viewModel by viewModels<IndexViewModel> {
        ActivityIndexViewModelFactory(this)
    }

    @Inject lateinit var analyticEventHelper: AnalyticEventHelper
    @Inject lateinit var categoryRepository: CategoryRepository
    @Inject lateinit var articleRepository: ArticleRepository

    override var isOptEdgeEnable: Boolean = false

    /**
     * Opens the article detail of the tapped video.
     */
    val onItemClick: (List<Article>, Int) -> Unit = { items, position ->
        toArticleDetail(items[position], origin = "index")
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Must come before setContent, because Index and the view model factory read these
        // lateinit fields and would throw if they were still unset.
        componentActivity?.inject(this)

        setContent {

            Index(
                viewModel = viewModel,
                articleRepository = articleRepository,
                categoryRepository = categoryRepository,
                analyticsHelper = analyticEventHelper,
                onItemClick = onItemClick,
                backAction = { onBackPressed() }
            )
        }
    }
}

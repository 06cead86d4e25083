package com.dalvolia.indonesia.feature.userlayer.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.dalvolia.indonesia.feature.userlayer.viewmodel.IndexViewModel
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.CategoryRepository
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import javax.inject.Inject

class ActivityIndex : ActivityBase() {

    /**
     * The factory reads the injected repositories, so this lazy view model must not be touched
     * before inject runs in onCreate.
     */
    internal val viewModel by viewModels<IndexViewModel> {
        ActivityIndexViewModelFactory(this)
    }

    @Inject lateinit var analyticEventHelper: AnalyticEventHelper
    @Inject lateinit var categoryRepository: CategoryRepository
    @Inject lateinit var articleRepository: ArticleRepository

    override var isOptEdgeEnable: Boolean = false

    /**
     * Uses the item id when it passes isUid(), otherwise postedat. The !! throws if the chosen
     * value is null. A missing title falls back to "Article Detail".
     */
    val onItemClick: (List<Article>, Int) -> Unit = { items, position ->

        val id = items[position].id
        val postedat = items[position].postedat

        val uid =
            if (id?.isUid() == true) {
                id
            } else {
                postedat
            }

        articleToDetail(
            this,
            uid!!,
            items[position].theme == 1,
            title = items[position].title ?: "Article Detail"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Must run before setContent, because the view model factory and Index both read the
        // injected lateinit fields.
        componentActivity?.inject(this)

        setContent {

            Index(
                viewModel = viewModel,
                articleRepository = articleRepository,
                categoryRepository = categoryRepository,
                onItemClick = onItemClick,
                backAction = { onBackPressed() }
            )
        }
    }
}

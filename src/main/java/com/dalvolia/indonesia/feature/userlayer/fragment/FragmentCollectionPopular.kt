/*
 * Shows a pull-to-refresh list of popular articles, driven by an injected presenter that calls
 * back through the view interface. The host activity injects this fragment in onViewCreated. Then
 * the adapter, listener and presenter are wired, and the first load starts. The presenter answers
 * with showLoading and updateArticles. Taps on list items come back through contentListener, which
 * opens the detail screen or forwards bookmark actions to the presenter.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionPopular
import com.dalvolia.indonesia.databinding.FragmentCollectionPopularBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionPopular
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.viewlayer.ViewMostPopular
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import javax.inject.Inject

class FragmentCollectionPopular : FragmentBase(), ViewMostPopular {

    private var fragmentBinding: FragmentCollectionPopularBinding? = null
    @Inject lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper
    @Inject lateinit var presenter: PresenterCollectionPopular

    /**
     * The adapter's articles list is the single source of the list contents. updateArticles
     * replaces it, and contentListener reads it to build the lists passed on to the detail screen.
     */
    internal val articleAdapter = AdapterCollectionPopular()

    companion object {
        @JvmStatic
        fun newInstance() = FragmentCollectionPopular()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = FragmentCollectionPopularBinding.inflate(inflater, container, false)
        return fragmentBinding!!.root
    }

    /**
     * The presenter is detached before the binding is nulled, because showLoading and
     * updateArticles dereference the binding with !!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        fragmentBinding = null
    }

    /**
     * This runs after onViewCreated, so the injected analytics helper is already set.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalyticHelper.trackScreenView("Home/Popular")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ActivityBase).componentActivity?.inject(this)
        fragmentBinding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        fragmentBinding!!.recyclerView.adapter = articleAdapter
        // contentListener is declared further down, but it is created at construction, so it
        // already exists here.
        articleAdapter.listener = contentListener
        presenter.attachView(this)
        presenter.loadArticles()

        // A pull-to-refresh reloads the whole list. The presenter is expected to end the spinner
        // through showLoading(false).
        fragmentBinding!!.refresh.setOnRefreshListener {
            presenter.loadArticles()
        }
    }

    override fun showLoading(isLoading: Boolean) {
        fragmentBinding!!.refresh.isRefreshing = isLoading
    }

    /**
     * The list is fully replaced with range notifications rather than a diff. For example, with 3
     * old items and 5 new ones, positions 0 to 2 are reported removed and then positions 0 to 4
     * are reported inserted.
     */
    override fun updateArticles(articles: List<Article>) {
        val oldSize = articleAdapter.articles.size
        articleAdapter.articles.clear()
        articleAdapter.notifyItemRangeRemoved(0, oldSize)
        articleAdapter.articles.addAll(articles)
        articleAdapter.notifyItemRangeInserted(0, articles.size)
    }

    override fun showSuccessBookmarkMessage() {
        Toast.makeText(requireContext(), R.string.label_success_bookmarked, Toast.LENGTH_SHORT).show()
    }

    override fun showSuccessUnBookmarkMessage() {
        Toast.makeText(requireContext(), R.string.label_success_unbookmarked, Toast.LENGTH_SHORT).show()
    }

    private val contentListener = object : InterfaceContentCollection {
        override fun onContentSelected(
            content: Article,
            isUsingDarkTheme: Boolean,
            collectionType: Int?,
        ) {
            // The channel detail activity's theme flag, when present, overrides the flag passed in
            // the callback.
            val usingDarkTheme = (activity as? ActivityChannelDetail)?.usingDarkTheme
            // Despite its name, marketNameList holds the non-blank article URLs in adapter order.
            // The titles list is filtered separately. So the two lists line up with each other,
            // and with adapter positions, only when every article has both a URL and a title.
            val marketNameList: ArrayList<String> = ArrayList(articleAdapter.articles.map { it.url ?: "" }).filter { it.isNotEmpty() }.run { ArrayList(this) }
            val articlesTitle: ArrayList<String> = ArrayList(articleAdapter.articles.map { it.title ?: "" }).filter { it.isNotEmpty() }.run { ArrayList(this) }
            // The label adds one to articleNo. For example, articleNo 0 is sent as "tap artikel
            // 1".
            firebaseAnalyticHelper.trackEvent(
                "nhl",
                String.format("tap artikel %d", content.articleNo + 1),
                "popular",
                "wp",
                "2",
                content.title
            )
            // Articles without a URL are tracked but not opened.
            if (content.url != null) {
                requireContext().toArticleDetail(
                    content,
                    usingDarkTheme ?: isUsingDarkTheme,
                    marketNameList,
                    articlesTitle,
                    "",
                    action = "action_detail_article"
                )
            }
        }

        // Callbacks that return Unit are not used by this list, so they are left as no-ops.
        override fun onSeeAllClickedWithContent(program: ArticleList) = Unit

        override fun onContentBookmarked(
            content: Article,
            position: Int,
            boxType: Long?,
        ) {
            // Position and box type are ignored here. The presenter reports the result through
            // showSuccessBookmarkMessage.
            presenter.bookmark(content)
        }

        override fun onContentUnBookmarked(
            content: Article,
            position: Int,
        ) {
            presenter.unBookmark(content)
        }

        override fun onContentShared(content: Article, boxType: Long?) {
            context?.shareArticle(content)
        }

        override fun onRelatedStockClicked(stock: String) {
            context?.toMarketDetail(stock.getQuoteURL())
        }

        override fun onContentShowed(position: Int, content: Article, typeContent: Long?) = Unit
        override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?) = Unit
        override fun onRecommendationSeeAll() = Unit
    }
}

/*
 * Shows a pull-to-refresh list of recommended articles and serves as the view half of a presenter
 * pair. onCreate injects the dependencies and onCreateView inflates the binding. onViewCreated
 * then attaches this fragment to the presenter, wires the adapter listener and the refresh
 * gesture, and starts the first load. The presenter answers through showLoading, hideLoading,
 * showRecommendations and showError, which all dereference the binding with !!, so they must
 * arrive between onCreateView and onDestroyView.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvolia.indonesia.adapter.collection.AdapterIndexRecommendation
import com.dalvolia.indonesia.databinding.FragmentCollectionRecommendationBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionRecommendation
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.viewlayer.ViewIndexRecommendation
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.type.TypeStatus
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.model.screenName
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import javax.inject.Inject

class FragmentIndexRecommendation : FragmentBase(), ViewIndexRecommendation {
    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment holds no view hierarchy
     * after its view is torn down.
     */
    internal var recommendationBinding: FragmentCollectionRecommendationBinding? = null

    /**
     * Created once per fragment instance, so the adapter, its contents and its tracking state
     * outlive each view unless onDestroyView clears them.
     */
    internal val recommendationAdapter: AdapterIndexRecommendation = AdapterIndexRecommendation()

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject
    lateinit var presenter: PresenterCollectionRecommendation


    companion object {
        @JvmStatic
        fun newInstance(): FragmentIndexRecommendation {
            return FragmentIndexRecommendation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? ActivityBase)?.apply {
            // Injection must finish here, before onViewCreated and onResume read presenter and
            // firebaseAnalyticHelper. If the host is not an ActivityBase or its component is null,
            // nothing is injected and the lateinit fields throw when first read.
            componentActivity?.inject(this@FragmentIndexRecommendation)
        }
    }

    override fun onCreateView (
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        recommendationBinding = FragmentCollectionRecommendationBinding.inflate(inflater, container, false)
        return recommendationBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is cleared, because every view callback below uses the binding
        // with !!.
        presenter.detachView()
        // The adapter outlives the view, so its initialByteDanceEvents are emptied here instead of
        // carrying into the next view.
        recommendationAdapter.initialByteDanceEvents.clear()
        recommendationBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: the adapter is marked visible first, then its initial tracking is
        // started.
        recommendationAdapter.isVisible = true
        recommendationAdapter.startInitialByteDanceTracking()
        firebaseAnalyticHelper.trackScreenView("Home/For You")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        recommendationAdapter.listener = object : InterfaceContentCollection {
            override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?) {
            }
            override fun onSeeAllClickedWithContent(program: ArticleList) {
            }

            @SuppressLint("DefaultLocale")
            override fun onContentSelected(content: Article, isUsingDarkTheme: Boolean, collectionType: Int?) {
                // 1-based position of the selected article in the list
                val position = recommendationAdapter.contents.map { it.url.toString() }.indexOf(content.url).plus(1)
                // The label is built with String.format and the default locale, which is what the
                // DefaultLocale suppression above covers.
                firebaseAnalyticHelper.trackEvent("nhl", "tap artikel %d".format(position), "for you", "wp", "2", content.title)
                // Null URLs and titles become empty strings, so both lists keep the same length
                // and stay aligned index by index with contents.
                val contentUrl = ArrayList(recommendationAdapter.contents.map { it.url.orEmpty() })
                val contentTitle = ArrayList(recommendationAdapter.contents.map { it.title.orEmpty() })
                // Navigation happens only when the selected article has a URL and the fragment
                // still has a context.
                if (content.url != null && context != null) context?.toArticleDetail(
                    article = content,
                    urlList = contentUrl, titleList = contentTitle,
                    origin = "",
                    action = "action_detail_article"
                )
            }

            override fun onRecommendationSeeAll() {}

// Bookmarking is tracked and then delegated to the presenter; unbookmarking below is delegated
// without tracking.
override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {
    firebaseAnalyticHelper.trackEvent("bookmark", "tap bookmark", "for you", "wp", "2")
    presenter.bookmark(content)
}
override fun onContentUnBookmarked(content: Article, position: Int) {
    presenter.unBookmark(content)
}

            override fun onContentShared(content: Article, boxType: Long?) {
                firebaseAnalyticHelper.trackEventShare("share", "tap share", "for you", "wp", content.screenName, "2")
                context?.shareArticle(content)
            }

            override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {
            }

            override fun onRelatedStockClicked(stock: String) {
            }
        }
        // Pull-to-refresh reuses the same presenter call as the initial load.
        recommendationBinding!!.refresh.setOnRefreshListener {
            presenter.loadRecommendationWithNetworkCallback()
        }
        recommendationBinding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recommendationBinding!!.recyclerView.adapter = recommendationAdapter
        // Runs after the adapter and its listener are attached, so the first result has a list to
        // land in.
        presenter.loadRecommendationWithNetworkCallback()
    }

    override fun showLoading() {
        recommendationBinding!!.refresh.isRefreshing = true
    }

    override fun hideLoading() {
        recommendationBinding!!.refresh.isRefreshing = false
    }

    override fun showRecommendations(contents: List<Article>) {
        // Hides any earlier error once data arrives.
        recommendationBinding!!.layoutError.visibility = View.GONE
        // Replacing the whole list also changes the list that onContentSelected uses to compute
        // positions and build the URL and title lists.
        recommendationAdapter.contents = contents
        recommendationAdapter.notifyDataSetChanged()
    }

    override fun showError(statusCode: Long) {
        // The title, icon and message all come from the same status code. The icon goes in the top
        // slot, so it is drawn above the title.
        recommendationBinding!!.viewStatusFooterTitleTextview.text = TypeStatus.getStatusTitle(context, statusCode)
        recommendationBinding!!.viewStatusFooterTitleTextview.setCompoundDrawablesWithIntrinsicBounds(
            0,
                TypeStatus.getStatusIcon(statusCode),
            0,
            0
        )
        recommendationBinding!!.viewStatusFooterDescTextview.text = TypeStatus.getStatusMessage(context, statusCode)
        // The adapter is left untouched, so previously loaded articles stay in the list behind the
        // error.
        recommendationBinding!!.layoutError.visibility = View.VISIBLE
    }
}

/*
 * Runs the Explore tab: a RecyclerView of mixed content sections whose data comes from an injected
 * presenter, which calls back through the ViewHomeExplore methods. Dependencies are injected in
 * onAttach. onViewCreated attaches the presenter, wires the adapter and its listener, and then
 * asks for the initial content. The presenter first pushes the whole section list through
 * showContent. The adapter then asks for individual sections lazily through the listener, and each
 * result replaces one row by its position. A newsletter dialog and a login round-trip, tracked by
 * isFromLogin, tie the screen's resume cycle to the presenter's subscription calls.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterExplore
import com.dalvolia.indonesia.databinding.FragmentHomeExploreBinding
import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeExplore
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionSearch
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogNewsletter
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentBase
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeExplore
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.cnbc2.ExploreContent
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.openLogin
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toChannelContentList
import com.dalvolia.indonesia.utilities.extensions.toIndexTag
import com.dalvolia.indonesia.utilities.extensions.toTopicContentList
import javax.inject.Inject

class FragmentHomeExplore : FragmentBase(), ViewHomeExplore {

    @Inject lateinit var presenter: PresenterHomeExplore
    @Inject lateinit var analyticEventHelper: AnalyticEventHelper
    @Inject lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    /**
     * Created once per fragment instance, so it outlives any single view; the binding below exists
     * only between onCreateView and onDestroyView.
     */
    private val contentAdapter: CNBC2AdapterExplore = CNBC2AdapterExplore()
    /**
     * Set to null in onDestroyView, so the non-null assertions elsewhere hold only while the view
     * exists.
     */
    private var binding: FragmentHomeExploreBinding? = null
    /**
     * Set by openLoginPage and consumed once in onResume, so the subscription call runs only on
     * the first resume after the login page.
     */
    var isFromLogin = false



    /**
     * The host must be an ActivityBase or the cast throws; if componentActivity is null, injection
     * is skipped and the first use of a lateinit field throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as ActivityBase).componentActivity?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeExploreBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so each view lifetime has exactly one attach and
        // one detach.
        presenter.detachView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        analyticEventHelper.sendPageView("Explore")
        // Calls subscribe with true, then resets the flag so later resumes, such as returning from
        // another screen, do not repeat the call.
        if (isFromLogin) {
            presenter.subscribe(isFromLogin)
            isFromLogin = false
        }

        // The dialog opens only when both presenter checks pass on this resume.
        if (presenter.isEligibleNewsletter()) {
            if (presenter.isNewsletterAlertVisible()) {
                presenter.showDialog()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before loadContent so the presenter has a view to deliver results to.
        presenter.attachView(this)
        (activity as ActivityBase).typeStatusBar = TypeStatusBar.DEFAULT
        (activity as ActivityBase).setupStatusBarsSdk35()

        binding!!.rvContent.adapter = this.contentAdapter
        binding!!.rvContent.layoutManager = LinearLayoutManager(requireContext())
        // The listener is set before any content arrives, so the lazy-load callbacks from newly
        // bound rows reach the presenter.
        this.contentAdapter.listener = contentListener
        presenter.loadContent()

        // The search text opens search with focus set to true; the logo area opens it with false.
        binding!!.tvSearch.setOnClickListener { openSearch(true) }
        binding!!.clSearchLogo.setOnClickListener { openSearch(false) }
    }

    fun openSearch(isFocus: Boolean) {
        analyticEventHelper.sendSearchArticle("explore")
        val searchIntent = Intent(requireContext(), ActivityCollectionSearch::class.java)
        searchIntent.putExtra("is_focus", isFocus)
        searchIntent.action = "action_search"
        startActivity(searchIntent)
    }

    override fun openLoginPage() {
        isFromLogin = true
        requireContext().openLogin()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showContent(contents: List<ExploreContent>) {

        contentAdapter.run {
            // Copying into a new ArrayList lets updateContentBox and updateContentPopularTags
            // replace entries in place without touching the caller's list.
            this.contents = ArrayList(contents)
            notifyDataSetChanged()
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun updateContentBox(content: ModelItemCollection) {
        // A null position is skipped, and a position at or past the end is ignored. For example,
        // with five sections, position 5 does nothing, while position 2 replaces that entry and
        // rebinds only row 2.
        content.position?.toInt()?.let {
            contentAdapter.run {
                if (this.contents.size > it) {
                    this.contents[it] = content
                    this.notifyItemChanged(it)
                }
            }
        }
    }

    /**
     * Uses the same position rules as updateContentBox, but for a popular-tags section.
     */
    override fun updateContentPopularTags(data: PopularTags) {
        data.position?.toInt()?.let {
            contentAdapter.run {
                if (this.contents.size > it) {
                    this.contents[it] = data
                    this.notifyItemChanged(it)
                }
            }
        }
    }

    override fun showDialog() {
        newsletterDialog.showSafely(parentFragmentManager, "dialog_newsletter")
    }

    fun dismissDialog() {
        newsletterDialog.dismiss()
    }

    /**
     * Built once when the fragment is constructed. onSubscribe subscribes and closes the dialog.
     * onDismiss records the first-time and last-popup markers. onPending and onTemporary record
     * the dismiss type as false and true.
     */
    private val newsletterDialog: DialogNewsletter =
        DialogNewsletter.newInstance(
            object : DialogNewsletter.NewsletterListener {
                override fun onSubscribe() {
                    presenter.subscribe()
                    dismissDialog()
                }

                override fun onDismiss() {
                    presenter.updateNewsletterFirstTime()
                    presenter.updateLastNewsletterPopup()
                }

                override fun onPending() {
                    presenter.updateNewsletterDismissType(false)
                }

                override fun onTemporary() {
                    presenter.updateNewsletterDismissType(true)
                }
            },
            DialogNewsletter.DialogNewsletterSourcePage.EXPLORE,
        )

    private val contentListener =
        object : CNBC2AdapterExplore.InterfaceExplore {

            override fun onClickDiscover(channel: ModelChannel) {
                // The label is "tap " followed by the channel name, and the user is then taken to
                // that channel's content list.
                firebaseAnalyticHelper.trackEvent("discover",String.format("tap %s",channel.name),"explore","explore")
                requireContext().toChannelContentList(channel)
            }

            override fun onClickFinancialTools() {
                // This one only tracks the event and does not navigate.
                firebaseAnalyticHelper.trackEvent("box kalkulator","tap financial tools","explore","explore")
            }

            override fun onClickTag(tag: String) {
                firebaseAnalyticHelper.trackEvent("popular tags","tap popular tags","explore","explore")
                requireContext().toIndexTag(tag)
            }

            @SuppressLint("DefaultLocale")
            override fun onCollectionContentSelected(
                content: Article?,
                typeContent: Long?,
                position: Int,
            ) {
                // Position 3 gives the label "tap topik 3"; a null article is still tracked but
                // does not navigate.
                firebaseAnalyticHelper.trackEvent("topik",String.format("tap topik %d",position),"explore","explore")
                content?.let { requireContext().toTopicContentList(it) }
            }

            override fun onContentBookmarked(
                content: Article,
                position: Int,
                boxType: Long?,
            ) {
                // intentionally unused
            }

            override fun onContentLoad(article: ModelItemCollection) {
                // The flag lives on the item itself, so rebinding the same row, for example after
                // scrolling back, does not request the topic again. It is set before the request
                // so that a rebind while the request is pending does not fire a second one.
                if (article.hasLoaded) return

                article.hasLoaded = true
                presenter.getNewTopic(article)
            }

            override fun onContentSelected(
                content: Article,
                isUsingDarkTheme: Boolean,
                collectionType: Int?,
            ) {
                // intentionally unused
            }

            override fun onContentShared(content: Article, boxType: Long?) {
                requireContext().shareArticle(content)
            }

            override fun onContentShowed(
                position: Int,
                content: Article,
                typeContent: Long?,
            ) {
                // intentionally unused
            }

            override fun onContentUnBookmarked(content: Article, position: Int) {
                // intentionally unused
            }

            override fun onPopularTagsLoad(data: PopularTags) {

                // Same guard as onContentLoad: each popular-tags item triggers at most one hashtag
                // request while its flag stays set.
                if (data.hasLoaded) return

                data.hasLoaded = true
                presenter.getPopularHashtag(data)
            }

            override fun onRecommendationSeeAll() {
            }

            override fun onRelatedStockClicked(stock: String) {
                // intentionally unused
            }

            override fun onSeeAllClicked(
                typeContent: Long,
                content: ArrayList<Article>?,
            ) {
                firebaseAnalyticHelper.trackEvent("topik","tap lihat semua","explore","explore")
                // Ignores typeContent and the passed articles and opens whichever channel the
                // presenter returns for the topic section.
                requireContext().toChannelContentList(presenter.getTopicChannel())
            }

            override fun onSeeAllClickedWithContent(program: ArticleList) {
                // intentionally unused
            }

        }

    companion object {
        /**
         * Takes no arguments, so every instance starts with isFromLogin false and an empty
         * adapter.
         */
        @JvmStatic fun newInstance() = FragmentHomeExplore()
    }
}

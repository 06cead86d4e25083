/*
 * Hosts the home feed: a tab layout tied to a paging view, an adapter of channel pages, and
 * analytics for tab taps and page swipes. Dependencies are injected in onAttach, the binding is
 * created in onCreateView, and onViewCreated attaches the presenter, wires the tabs to the pager,
 * installs the adapter and then calls createdView. The view-interface overrides receive the
 * channel pages, tab selections and error notices. The tabMenuClicked flag is set by tab click
 * listeners and consumed in onTabSwiped to label the swipe event, and selectedChannelName is saved
 * on pause and restored when the view is created.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationFeed
import com.dalvolia.indonesia.controller.ControllerPreference
import com.dalvolia.indonesia.databinding.FragmentHomeFeedBinding
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeFeed
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeFeed
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.widget.WidgetPaging
import com.dalvolia.indonesia.widget.WidgetTabMenu
import java.util.Locale
import javax.inject.Inject

class FragmentHomeFeed : FragmentBase(), ViewHomeFeed, WidgetTabMenu.MenuListener,
    WidgetPaging.PagingListener, FragmentCollectionLatest.OnSeeAllStockListenerFragLatest {

    @Inject()
    lateinit var controllerPreference: ControllerPreference

    @Inject()
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject()
    lateinit var presenterHomeFeed: PresenterHomeFeed

    @Inject()
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    /**
     * Null until onViewCreated, so safe calls make earlier callbacks do nothing.
     */
    private var adapter: AdapterPaginationFeed? = null
    /**
     * Set only between onCreateView and onDestroyView; the binding!! calls throw if they run
     * outside that window.
     */
    private var binding: FragmentHomeFeedBinding? = null
    private var selectedChannelName = ""
    private var selectedTabIndex = 0
    /**
     * True means the next page change came from a tab tap rather than a swipe.
     */
    internal var tabMenuClicked = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an ActivityBase or the cast throws; if its component is null, the
        // lateinit fields stay unset.
        val componentActivity = (context as ActivityBase).componentActivity
        componentActivity?.inject(this)
    }

    /**
     * Picks the last channel whose endPoint equals the argument: with matches at 1 and 3, tab 3 is
     * selected. With no match, selectedTabIndex keeps its old value and that tab is selected
     * again.
     */
    override fun onClickSeeAllStockListenerFragLatest(position: String) {
        val tabs =
            adapter?.collectionChannelList
        adapter?.collectionChannelList?.size?.let { size ->
            for (index in 0 until size) {
                if (tabs?.get(index)?.endPoint.equals(position)) {
                    selectedTabIndex = index
                }
            }
        }
        // An out-of-range index gives a null tab, so nothing is selected.
        val tab = binding!!.viewHomeFeedTablayout.getTabAt(selectedTabIndex)
        tab?.select()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        selectedChannelName = controllerPreference.getString(
            SELECTED_CHANNEL_NAME_PREF_KEY, ""
        )
        binding = FragmentHomeFeedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The presenter is detached before the binding is cleared, so the presenter no longer
        // holds this view once its views are gone.
        presenterHomeFeed.detachView()
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        // Saved before super so the value from the latest swipe survives until the next
        // onCreateView.
        controllerPreference.setPref(
            SELECTED_CHANNEL_NAME_PREF_KEY, selectedChannelName
        )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset after use, so the jump to the recommendation page happens once per
        // request.
        if (presenterHomeFeed.isOpenRecommendation()) {
            openRecommendation()
            presenterHomeFeed.resetOpenRecommendation()
        }
    }

    /**
     * Walks the tab views in order and gives the flag listener to each one without a click listener.
     * Tabs that already have a listener keep it.
     */
    override fun onTabCountChange() {
        // The tab layout's first child must be the LinearLayout that holds the tab views.
        val viewGroup = binding!!.viewHomeFeedTablayout.getChildAt(0) as LinearLayout
        val tabsCount = viewGroup.childCount
        for (j in 0 until tabsCount) {
            val viewTab = viewGroup.getChildAt(j)
            if (viewTab.hasOnClickListeners()) {
                continue
            }
            // Marks the following page change as coming from a tab click
            viewTab.setOnClickListener { tabMenuClicked = true }
        }
    }

    /**
     * A reselect causes no page change that would consume the flag, so it is cleared here.
     */
    override fun onTabMenuReselected(position: Int) {
        tabMenuClicked = false
    }

    override fun onTabMenuSelected(position: Int) {
        val currentPage = adapter?.getPageTitle(position)?.toString()?.lowercase(Locale.getDefault())

        // Position 0 is logged as "latest", and other positions as "for you" only below the
        // adapter count: with 3 pages, position 2 is logged and position 3 is not.
        when (position) {
            0 -> {
                firebaseAnalyticHelper.trackEvent(
                    "latest",
                    "tap latest",
                    "home",
                    "wp",
                    "2"
                )
            }

            else -> {
                if (position < (adapter?.count ?: 0)) {
                    firebaseAnalyticHelper.trackEvent(
                        "for you",
                        "tap for you",
                        "home",
                        "wp",
                        "2"
                    )
                }
            }
        }
    }

    override fun onTabSwiped(position: Int) {
        val tab =
            adapter?.collectionChannelList?.getOrNull(position)
        selectedChannelName = tab?.name.toString()
        // A parent of "Other" or a single space logs the name alone; otherwise parent "News" with
        // name "Sport" logs "News/Sport".
        val trackActionName = if (tab?.parent.equals("Other"))
            String.format("%s", tab?.name)
        else if (tab?.parent.equals(" ")) String.format(
            "%s", tab?.name
        )
        else String.format("%s/%s", tab?.parent, tab?.name)

        if (tab?.name.equals("Rekomendasi")) {
            utilAnalyticTracker.setAction("Rekomendasi", "Click Rekomendasi", "Sidebar");
        }
        // Both branches clear the flag, so a later swipe is reported as a slide unless another tap
        // sets it again.
        if (!tabMenuClicked) {
            utilAnalyticTracker.setAction("Open_Kanal", "Slide Page", trackActionName)
            tabMenuClicked = false
        } else {
            utilAnalyticTracker.setAction("Open_Kanal", "Click Top Menu", trackActionName)
            tabMenuClicked = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as ActivityBase).typeStatusBar = TypeStatusBar.DEFAULT
        (activity as ActivityBase).setupStatusBarsSdk35()
        // The view is attached before createdView so that presenter callbacks can reach this
        // fragment.
        presenterHomeFeed.attachView(this)
        binding!!.viewHomeFeedTablayout.setupWithViewPager(binding!!.viewHomeFeedContentPager)
        adapter = AdapterPaginationFeed(activity, childFragmentManager)
        binding!!.viewHomeFeedContentPager.setAdapter(adapter)
        binding!!.viewHomeFeedContentPager.setOffscreenPageLimit(0)
        binding!!.viewHomeFeedContentPager.setPagingListener(this)
        presenterHomeFeed.createdView()
    }

    /**
     * Jumps to the last channel named "Rekomendasi"; if there is none, or the adapter is null,
     * index stays -1 and the page is unchanged.
     */
    fun openRecommendation() {
        var index = -1
        adapter?.collectionChannelList?.forEachIndexed { iIndex, modelChannel ->
            if (modelChannel?.name.equals("Rekomendasi")) index = iIndex
        }
        if (index >= 0) binding!!.viewHomeFeedContentPager.setCurrentItem(index)
    }

    override fun setTabListeners() {
        binding!!.viewHomeFeedTablayout.setMenuListener(this)
    }

    override fun showErrorLoadData() {
        Toast.makeText(activity, R.string.activity_main_error_handling, Toast.LENGTH_SHORT).show()
    }

    /**
     * Pages are added in order: latest at 0, popular at 1 with no channel, recommendation at 2.
     * toTop relies on latest being at 0, and the latest page's see-all taps come back to
     * onClickSeeAllStockListenerFragLatest.
     */
    override fun showMainTabNavigation(latest: ModelChannel, forYou: ModelChannel) {
        val latestFragment = FragmentCollectionLatest()
        latestFragment.setOnClickSeeAllStockListenerFragLatest(this)
        adapter?.addFragment(latestFragment, latest)
        val popularFragment = FragmentCollectionPopular.newInstance()
        adapter?.addFragment(popularFragment, null)
        val recommendationFragment = FragmentIndexRecommendation()
        adapter?.addFragment(recommendationFragment, forYou)
        adapter?.notifyDataSetChanged()
    }

    override fun showTab(position: Int) {
        val tab = binding!!.viewHomeFeedTablayout.getTabAt(position)
        tab?.select()
    }

    fun toTop() {
        // Only acts while page 0 is shown; the safe cast turns it into a no-op if that page is not
        // the latest collection.
        if (binding!!.viewHomeFeedContentPager.currentItem == 0) {
            val fragment = adapter?.getItem(0)
            (fragment as? FragmentCollectionLatest)?.toTop()
        }
    }

    companion object {
        /**
         * Preference key under which selectedChannelName is stored.
         */
        const val SELECTED_CHANNEL_NAME_PREF_KEY = "SELECTED_CHANNEL_NAME_PREF_KEY"

        const val CLASS_TAG = "Fragment Home Feed"

        val instance: FragmentHomeFeed? = null
    }
}

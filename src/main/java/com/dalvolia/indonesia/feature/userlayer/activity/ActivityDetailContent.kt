/*
 * Shows a swipeable pager of article details, built from parallel lists of URLs, titles, dates,
 * channels and ids passed in the launching Intent. Creation injects the presenter, reads those
 * lists, then fills the pager with one loading placeholder per URL. The presenter calls back
 * through showContentData to swap each placeholder for a fragment matching the content type.
 * showPersistanceData requests the current page and its neighbours, then listens for swipes, which
 * move the isShown flag and prefetch the next neighbour. Every list, and the adapter's fragment
 * list, share one index per article, and currentPosition holds the last selected index.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationDetail
import com.dalvolia.indonesia.databinding.ActivityContentBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentLoading
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentParent
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentAudio
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentBase
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentFeed
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentGraphic
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentLoading
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentMultipage
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentOpinion
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentPhoto
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentReport
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentVideo
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentWeb
import com.dalvolia.indonesia.feature.viewlayer.ViewContentParent
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.monetize.builder.FetcherInterstitialAd
import com.dalvolia.indonesia.monetize.builder.FetcherStickyAd
import com.dalvolia.indonesia.monetize.model.ModelMonetize
import com.dalvolia.indonesia.type.TypeContent
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import javax.inject.Inject

@SuppressLint("Registered")
class ActivityDetailContent : ActivityBase(), ViewContentParent,
    InterfaceContentLoading {

    /**
     * Assigned in onCreate before any other step touches views.
     */
    lateinit var binding: ActivityContentBinding

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject
    lateinit var interstitialAd: FetcherInterstitialAd

    @Inject
    lateinit var presenterContentParent: PresenterContentParent

    @Inject
    @JvmField
    var utilAnalyticTracker: UtilAnalyticSender? = null

    lateinit var pagerAdapter: AdapterPaginationDetail
    /**
     * Index of the page last handled by handlePageChange. It starts from the Intent's position and
     * is compared against new selections to tell swipe direction.
     */
    var currentPosition: Int = 0

    /**
     * Parallel lists: position i in each describes the same article. A list whose extra is missing
     * stays empty, so lookups on it use getOrNull.
     */
    var urlList: ArrayList<String> = ArrayList()
    var channelList: ArrayList<String> = ArrayList()
    var titleList: ArrayList<String> = ArrayList()
    var dateList: ArrayList<String> = ArrayList()
    var idList: ArrayList<Int> = ArrayList()

    /**
     * The order matters. The presenter is attached first because getPassingBundle may call it for
     * notification opens, and the lists must be read before initPager builds one page per URL.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializePresenter()
        getPassingBundle(intent)
        setupToolbar()
        initPager()
        setupShareFab()
    }

    override fun onDestroy() {
        // Detaches before super so the presenter stops calling back into a destroyed view.
        presenterContentParent.detachView()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false for every item, including home, after delegating home to onBackPressed.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                false
            }
            else -> false
        }
    }

    override fun showContentData(content: ModelContent, contentURL: String, isShown: Boolean?) {
        // Falls back to index 0 when the URL is not in urlList, so unmatched content lands on the
        // first page.
        val index: Int = indexOfUrl(urlList, contentURL)
        val type = TypeContent(null, content).buildContentPage()

        // Each type code picks a fragment class; -1L and -6L both give a video fragment. Any other
        // code yields null and keeps the existing loading placeholder.
        val result: FragmentContentBase? = when (type) {
            -2L -> FragmentContentFeed.newInstance(content)
            -1L -> FragmentContentVideo.newInstance(content)
            -3L -> FragmentContentGraphic.newInstance(content)
            -9L -> FragmentContentOpinion.newInstance(content)
            -7L -> FragmentContentReport.newInstance(content)
            -6L -> FragmentContentVideo.newInstance(content)
            -5L -> FragmentContentPhoto.newInstance(content)
            -8L -> FragmentContentMultipage.newInstance(content)
            -16L -> FragmentContentWeb.newInstance(content)
            -18L -> FragmentContentAudio.newInstance(content)
            else -> null
        }

        if (result != null) {
            pagerAdapter.collectionFragmentList[index] = result
        }

        // Runs even when no fragment was built, so the placeholder still receives the visibility
        // flag.
        pagerAdapter.collectionFragmentList[index].isShown = isShown
        pagerAdapter.notifyDataSetChanged()
    }

    override fun showFailedLoadData(contentURL: String) {
        try {
            // indexOf returns -1 for an unknown URL, so the lookup throws and the catch leaves the
            // page as it is. Only a visible placeholder is reset to its initial status.
            val fragment: Fragment = pagerAdapter.collectionFragmentList[urlList.indexOf(contentURL)]
            if (fragment.isVisible && fragment is FragmentContentLoading) {
                fragment.initializeStatus()
            }
        } catch (e: Exception) {
        }
    }

    override fun showInterstitialAds() {
        interstitialAd.showInterstitialAd(this)
    }

    override fun showPersistanceData() {
        // Only the current page gets the true flag. Its neighbours are requested without it, and
        // each is skipped at the matching end of the list. The fallback string is used only when
        // an index lies outside urlList.
        presenterContentParent.pageLoaded(urlList.getOrElse(currentPosition) { "www.cnbcindonesia.com" }, true)
        if (currentPosition != urlList.size.minus(1)) {
            presenterContentParent.pageLoaded(urlList.getOrElse(currentPosition.plus(1)) { "www.cnbcindonesia.com" })
        }
        if (currentPosition != 0) {
            presenterContentParent.pageLoaded(urlList.getOrElse(currentPosition.minus(1)) { "www.cnbcindonesia.com" })
        }

        // The swipe listener is registered only here, so page changes before persisted data
        // arrives are not tracked or prefetched.
        binding.detailViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                handlePageChange(position)
            }
        })
    }

    override fun onContentRefresh(position: Int) {
        // The position comes from the fragment, so it must be a valid index into urlList or this
        // throws.
        presenterContentParent.pageLoaded(urlList[position])
    }

    /**
     * Helper functions
     */

    fun getPassingBundle(intent: Intent) {
        val action = intent.action ?: return
        // Any other action leaves all lists empty and the position at 0, which gives an empty
        // pager.
        if (action == "action_detail_article") {
            intent.getStringArrayListExtra("argument_url")?.let { urls -> urlList = urls }
            intent.getStringArrayListExtra("argument_channel")?.let { titles -> channelList = titles }
            intent.getStringArrayListExtra("argument_title")?.let { titles -> titleList = titles }
            intent.getStringArrayListExtra("argument_date")?.let { dates -> dateList = dates }
            intent.getIntegerArrayListExtra("list_id")?.let { ids -> idList = ids }

            currentPosition = intent.getIntExtra("argument_position", 0)

            // The id is read twice; the presenter is told only when it is non-empty.
            if (!intent.getStringExtra("notifid").isNullOrEmpty())
                presenterContentParent.appOpenFromNotification(intent.getStringExtra("notifid"))
        }
    }

    fun loadStickyBanner(modelMonetize: ModelMonetize?) {
        // A null model shows no sticky banner.
        modelMonetize?.let { FetcherStickyAd().buildSticky(this, binding.stickyBanner, it) }
    }

    fun initPager() {
        val fragmentManager = supportFragmentManager
        pagerAdapter = AdapterPaginationDetail(fragmentManager)
        binding.detailViewPager.adapter = pagerAdapter

        // The pager URL and the placeholder index share the same position, which is what later
        // lookups by urlList index rely on.
        urlList.forEachIndexed { i, s ->
            pagerAdapter.addFrag(createLoadingFragment(i), s)
        }
        pagerAdapter.notifyDataSetChanged()
        // Set after the adapter is filled so the requested page exists. Out-of-range values are
        // left to the ViewPager to handle.
        binding.detailViewPager.currentItem = currentPosition
    }

    fun setupShareFab() {
        // Raised so the button stays drawn above the pager content.
        binding.shareFab.bringToFront()
        binding.shareFab.setOnClickListener { view -> onShareClicked(this, view) }
    }

    fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    fun handlePageChange(position: Int) {
        // Each branch assumes a one-step swipe: it clears the flag only on the adjacent page it
        // came from.
        when {
            // Backward swipe, for example from 3 to 2: page 3 loses the flag, page 2 gains it and
            // is tracked, and page 1 is requested if it is still a placeholder.
            position in 0 until currentPosition -> {
                pagerAdapter.collectionFragmentList[position.plus(1)].isShown = null
                pagerAdapter.collectionFragmentList[position].isShown = true
                pagerAdapter.collectionFragmentList[position].trackView()
                trackSlide(swipeToRight = false, contentURL = urlList[position])
                if (pagerAdapter.collectionFragmentList.getOrNull(position.minus(1)) is FragmentContentLoading) {
                    presenterContentParent.pageLoaded(urlList[position.minus(1)])
                }
            }
            // Forward swipe, limited to below the last index. With 5 URLs and currentPosition 2,
            // selecting 3 matches; selecting 4 matches neither branch, so only currentPosition
            // changes.
            position in currentPosition.inc() until urlList.size.dec() -> {
                pagerAdapter.collectionFragmentList[position.minus(1)].isShown = null
                pagerAdapter.collectionFragmentList[position].isShown = true
                pagerAdapter.collectionFragmentList[position].trackView()
                trackSlide(swipeToRight = true, contentURL = urlList[position])
                if (pagerAdapter.collectionFragmentList.getOrNull(position.inc()) is FragmentContentLoading) {
                    presenterContentParent.pageLoaded(urlList[position.inc()])
                }
            }
        }
        currentPosition = position
    }

    fun trackSlide(swipeToRight: Boolean, contentURL: String?) {
        // Defaults to the previous-article label; swipeToRight switches it to next.
        var label = "Slide Page/Prev Article"
        if (swipeToRight) {
            label = "Slide Page/Next Article"
        }
        utilAnalyticTracker?.setAction(category = "Detail Artikel", action = label, label = contentURL)
    }

    fun createLoadingFragment(position: Int): FragmentContentLoading {
        // getOrNull lets a shorter title, date or channel list give null for that page instead of
        // throwing.
        return FragmentContentLoading.newInstance(
            titleList.getOrNull(position),
            dateList.getOrNull(position),
            channelList.getOrNull(position),
            position
        )
    }

    fun initializePresenter() {
        // Injection runs only when componentActivity is non-null. Every @Inject field used below
        // depends on it.
        componentActivity?.inject(this)
        with(presenterContentParent) {
            attachView(this@ActivityDetailContent)
            viewCreated()
        }
    }

    fun indexOfUrl(url: ArrayList<String>, contentUrl: String): Int =
        url.indices.firstOrNull { url[it].contains(contentUrl) && contentUrl == url[it] } ?: 0

    companion object {
        const val CLASS_TAG = "Activity Content Parent"
    }

    private fun onShareClicked(content: ActivityDetailContent, view: View) {
        // Everything is keyed by the pager's current item. A page without a URL shares nothing.
        content.urlList.getOrNull(binding.detailViewPager.currentItem)?.let { content_url: String ->

            val idContent: Int? =
                content.idList.getOrNull(binding.detailViewPager.currentItem)
                    .takeUnless { idStat -> idStat == 0 }

            DataRangersHelper.sendByteDanceTracker(
                DataRangersHelper.ByteDanceTrackerEvent(
                    eventName = "click",
                    spm = "cnbcindonesia\$##\${{ nama kanal }}\$##\$share\$##\$tombolshare",
                    articleId = idContent,
                    channelName = content.channelList.getOrNull(binding.detailViewPager.currentItem)
                        ?: "",
                )
            )

            // The Firebase event below is sent only when the current page is a content fragment
            // that already holds its data, not while it is a placeholder.
            val currentArticleFragment =
                content.pagerAdapter.getItem(content.binding.detailViewPager.currentItem) as? FragmentContentBase
            val currentModelArticle = currentArticleFragment?.contentData

            currentModelArticle?.let {
                content.firebaseAnalyticHelper.trackEvent(
                    gaEventLabel = "fab",
                    gaEventAction = "tap share",
                    gaEventCategory = "detail artikel",
                    originPage = it.articleType,
                    originCanal = it.id?.channelId
                )
            }

            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            // Shares the title, or a fixed fallback when no title exists, followed by the URL on a
            // new line.
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                (content.titleList.getOrNull(binding.detailViewPager.currentItem) ?: "CNBC Indonesia") + '\n' + content_url)

            content.startActivity(
                Intent.createChooser(
                    sendIntent,
                    content.getString(R.string.CNBC_TITLE_SHARE_CONTENT)
                )
            )

            content.utilAnalyticTracker?.setAction(
                category = "Share",
                action = "URL Article",
                label = content_url
            )
        }
    }

    override fun onBackPressed() {
        // The first back press on a page showing full-screen video only closes the video and keeps
        // the activity.
        val currentContent = pagerAdapter.collectionFragmentList.getOrNull(currentPosition)
        if (currentContent?.isFullScreenVideoShown == true) {
            currentContent.hideCustomView()
            return
        }

        // When this is the last activity in its task, the home screen is opened so that back does
        // not leave the app.
        if (isTaskRoot) {
            startActivity(Intent(applicationContext, ActivityPaginationHome::class.java).apply {
                action = "action_home"
            })
        }
        finish()
        // Disables the exit animation.
        overridePendingTransition(0, 0)
    }

}

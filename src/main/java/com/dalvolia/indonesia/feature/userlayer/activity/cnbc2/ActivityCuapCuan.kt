/*
 * Lists a channel's programs, each an ArticleList group shown by CNBC2AdapterCuapCuan in a
 * vertical RecyclerView with divider lines. PresenterCuapCuan is attached after injection and
 * asked to load data in onCreate and on every pull-to-refresh. The view callbacks startLoad and
 * finishLoad toggle the refresh spinner, and displayCuapCuanWP replaces the list. This activity is
 * the adapter's InterfaceContentCollection, so taps on see-all, an article, share or a related
 * stock come back here for analytics and navigation. The launching channel is used only to name
 * the page-view event.
 */
package com.dalvolia.indonesia.feature.userlayer.activity.cnbc2

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterCuapCuan
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.databinding.Cnbc2ActivityCuapCuanBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCuapCuan
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.viewlayer.cnbc2.ViewCuapCuan
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import javax.inject.Inject

class ActivityCuapCuan : ActivityBase(), ViewCuapCuan, InterfaceContentCollection {

    private lateinit var binding: Cnbc2ActivityCuapCuanBinding

    @Inject
    lateinit var presenter: PresenterCuapCuan

    @Inject
    lateinit var analyticEventHelper: AnalyticEventHelper

    /**
     * Created on first use in onCreate, with this activity passed in so the adapter's item
     * callbacks reach the overrides below.
     */
    private val adapter: CNBC2AdapterCuapCuan by lazy {
        CNBC2AdapterCuapCuan(contentCollection = this)
    }

    /**
     * Read with the same intent key as ActivityChannelDetail; it only names the page-view event
     * and may stay null.
     */
    private var channel: ModelChannel? = null

    override var typeStatusBar: TypeStatusBar = TypeStatusBar.YELLOW

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = Cnbc2ActivityCuapCuanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        channel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(ActivityChannelDetail.CHANNEL_KEY, ModelChannel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(ActivityChannelDetail.CHANNEL_KEY) as? ModelChannel
        }

        // Injected after setContentView and attached before the first loadData, so the presenter
        // has a view when loading starts.
        componentActivity?.inject(this)

        presenter.attachView(this)

        binding.apply {
            rvCuapCuanContent.apply {
                addItemDecoration(ControllerDecorationLine(this@ActivityCuapCuan, R.drawable.divider_cuap_cuan))
                // cuapCuanDescription resolves to the binding's view through the outer apply, not
                // to a RecyclerView member.
                cuapCuanDescription.visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(
                    this@ActivityCuapCuan,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = this@ActivityCuapCuan.adapter
            }
            backButton.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            // Every pull reloads the whole list; only finishLoad clears the spinner.
            pullRefreshCuapCuanContent.setOnRefreshListener {
                presenter.loadData()
            }
        }

        presenter.loadData()
    }

    override fun onResume() {
        super.onResume()
        channel?.let {
            // Sent on every resume; for example, a channel named Market gives WP Market. With no
            // channel, no event is sent.
            analyticEventHelper.sendPageView("WP ${it.name}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        presenter.detachView()
    }

    override fun startLoad() {
        binding.pullRefreshCuapCuanContent.isRefreshing = true
    }

    override fun finishLoad() {
        binding.pullRefreshCuapCuanContent.isRefreshing = false
    }

    /**
     * Replaces rather than appends: old groups are cleared before the new ones are added and the
     * whole list is redrawn, so an empty result empties the screen.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun displayCuapCuanWP(data: List<ArticleList>) {
        adapter.dataWP.clear()
        adapter.dataWP.addAll(data)

        adapter.notifyDataSetChanged()
    }

    /**
     * The tap lihat semua event is sent first, then the tapped ArticleList is passed whole to
     * ActivityCuapCuanIndex under CUAP_CUAN_DATA_KEY.
     */
    override fun onSeeAllClickedWithContent(program: ArticleList) {
        analyticEventHelper.sendClickProgramCuapCuapCuan("tap lihat semua", null)
        Intent(this, ActivityCuapCuanIndex::class.java).apply {
            putExtra(CUAP_CUAN_DATA_KEY, program)
            startActivity(this)
        }
    }

    override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?) {}

    override fun onContentBookmarked(content: Article, position: Int, boxType: Long?) {}

    override fun onContentUnBookmarked(content: Article, position: Int) {}

    /**
     * The event label is one-based: articleNo 0 is reported as tap program 1, together with the
     * article title.
     */
    override fun onContentSelected(content: Article, isUsingDarkTheme: Boolean, collectionType: Int?) {
        (content.articleNo + 1).let {
            analyticEventHelper.sendClickProgramCuapCuapCuan("tap program $it", content.title)
        }
        if (parent == null) return
        toArticleDetail(content)
    }

    override fun onContentShared(content: Article, boxType: Long?) {
        shareArticle(content)
    }

    override fun onRelatedStockClicked(stock: String) {
        // The stock code is turned into a quote URL before market detail opens.
        toMarketDetail(stock.getQuoteURL())
    }

    override fun onContentShowed(position: Int, content: Article, typeContent: Long?) {
    }

    override fun onRecommendationSeeAll() {}

    companion object {
        /**
         * Extra key under which onSeeAllClickedWithContent passes the chosen program.
         */
        const val CUAP_CUAN_DATA_KEY = "CUAP_CUAN_DATA_KEY"
    }
}

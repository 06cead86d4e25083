/*
 * Shows one program that arrives as an ArticleList in the launching intent: a header with its
 * image, title, description, episode count and total duration, and a vertical list of its
 * episodes. The presenter is attached in onCreate and detached in onDestroy, and in between it
 * pushes episodes back through displayCuapCuanProgram. Item callbacks from the adapter route to
 * presenter bookmarking, article, share and market navigation, and analytics. A page view is sent
 * on every resume while a program is present.
 */
package com.dalvolia.indonesia.feature.userlayer.activity.cnbc2

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.CuapCuanOffsetListener
import com.bumptech.glide.Glide
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterCuapCuanIndex
import com.dalvolia.indonesia.databinding.Cnbc2ActivityCuapCuanIndexBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterCuapCuanIndex
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.viewlayer.cnbc2.ViewCuapCuanIndex
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import com.dalvolia.indonesia.utilities.extensions.humanableDuration
import com.dalvolia.indonesia.utilities.extensions.shareArticle
import com.dalvolia.indonesia.utilities.extensions.toArticleDetail
import com.dalvolia.indonesia.utilities.extensions.toMarketDetail
import com.dalvolia.indonesia.utilities.extensions.model.getDescription
import com.dalvolia.indonesia.utilities.extensions.model.getImage
import javax.inject.Inject

class ActivityCuapCuanIndex : ActivityBase(), ViewCuapCuanIndex, InterfaceContentCollection
{
    internal lateinit var binding: Cnbc2ActivityCuapCuanIndexBinding
    // Stays null when the intent lacks the extra, and then no data is loaded, the header is left
    // unfilled and no page view is sent.
    internal var articleList: ArticleList? = null
    internal var isLoaded = false

    override var typeStatusBar: TypeStatusBar = TypeStatusBar.YELLOW

    @Inject
    lateinit var analyticHelper: AnalyticEventHelper
    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject
    lateinit var presenter: PresenterCuapCuanIndex

    private val adapter: CNBC2AdapterCuapCuanIndex by lazy {
        CNBC2AdapterCuapCuanIndex(this)
    }

    var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    override fun displayCuapCuanProgram(data: List<Article>)
    {
        // Clearing first makes a repeated call replace the list instead of appending to it.
        adapter.dataProgram.clear()
        // The string sits at index 0 ahead of the articles, so dataProgram holds mixed types and
        // each article's adapter position is one past its index in data.
        adapter.dataProgram.add("Episode")
        adapter.dataProgram.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun onContentBookmarked(content: Article, position: Int, boxType: Long?)
    {
        presenter.bookmark(content)
    }

    override fun onContentSelected(content: Article, isUsingDarkTheme: Boolean, collectionType: Int?)
    {
        // Builds a one-based label, e.g. articleNo 0 gives "tap episode 1".
        val episode = String.format("tap episode %s", content.articleNo.plus(1))
        firebaseAnalyticHelper.trackEvent("episode ccc", episode, "cuap cuap cuan", "wpkanal", destination = content.title)
        toArticleDetail(content)
    }

    override fun onContentShared(content: Article, boxType: Long?)
    {
        shareArticle(content)
    }

    override fun onContentShowed(position: Int, content: Article, typeContent: Long?)
    {

    }

    override fun onContentUnBookmarked(content: Article, position: Int)
    {
        presenter.unBookmark(content)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = Cnbc2ActivityCuapCuanIndexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before attachView, or the lateinit presenter throws when it is first
        // read.
        componentActivity?.inject(this)

        presenter.attachView(this)

        // API 33 and above uses the typed overload; older versions use the untyped call with a
        // safe cast, so an extra of another type gives null.
        @Suppress("DEPRECATION")
        articleList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("CUAP_CUAN_DATA_KEY", ArticleList::class.java)
        } else {
            intent.getParcelableExtra("CUAP_CUAN_DATA_KEY") as? ArticleList
        }

        // Runs after attachView so the presenter has a view to deliver episodes to.
        articleList?.let { presenter.loadData(it) }

        articleList?.let { program ->
            articleList?.getImage()?.let {
                val drawable = ContextCompat.getDrawable(this, it.toInt())
                Glide.with(this).load(drawable).into(binding.parentArticleImg)
            }

            // Null durations count as 0, e.g. 120, null and 300 sum to 420 before
            // humanableDuration formats it.
            val totalTime = program.articles.sumOf { it.contentDuration?.toInt() ?: 0 }
            binding.parentArticleTime.text = String.format(getString(R.string.template_cuap_cuan_total_episodes), program.articles.size, totalTime.humanableDuration())
            program.title?.let { binding.parentArticleTitle.text = it }
            binding.parentArticleDescription.text = articleList?.getDescription()
        }

        binding.rvCuapCuanContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter is lazy, so whichever comes first, this line or displayCuapCuanProgram,
        // creates it, and data set earlier shows once it is attached.
        binding.rvCuapCuanContent.adapter = adapter

        binding.backButton.setOnClickListener { onBackPressed() }

        binding.appbarLayout.addOnOffsetChangedListener(CuapCuanOffsetListener(this))
    }

    override fun onDestroy()
    {
        super.onDestroy()

        // Detaching stops the presenter from calling back into a destroyed activity.
        presenter.detachView()
    }

    override fun onRecommendationSeeAll()
    {

    }

    override fun onRelatedStockClicked(stock: String)
    {
        toMarketDetail(stock.getQuoteURL())
    }

    override fun onResume()
    {
        super.onResume()

        // Runs on every resume, so returning from an episode also counts as a page view.
        articleList?.let { analyticHelper.sendPageView(String.format("CCC/Index %s", it.title)) }
    }

    override fun onSeeAllClicked(typeContent: Long, content: ArrayList<Article>?)
    {

    }

    override fun onSeeAllClickedWithContent(program: ArticleList)
    {

    }
}

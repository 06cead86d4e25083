/*
 * Shows the stock quotes of one watchlist category in a list and switches between loading,
 * content, empty and retry views as a presenter reports back. newInstance stores the category id
 * and name as arguments, and onCreate reads them and injects the dependencies. onViewCreated
 * attaches the presenter and builds the adapter. onResume then calls reloadData, which asks the
 * presenter for the category, and the presenter answers through the show methods. The binding
 * exists only between onCreateView and onDestroyView, and the presenter is detached before it is
 * cleared.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import listeners.ActionClickListener
import app.profile.handlers.FragmentClickListener
import app.presenter.tasks.SwitchRunnable
import app.actions.DispatchRunnable

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionExchange
import com.dalvolia.indonesia.databinding.FragmentWatchlistBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionExchange
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionExchange
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper

import javax.inject.Inject

class FragmentWatchlistContent: FragmentBase(), ViewCollectionExchange, SwipeRefreshLayout.OnRefreshListener,
    InterfaceQuoteSelected {
    /**
     * Loading animation for the loading image, created and started in onViewCreated and stopped
     * and released there when the image is already hidden.
     */
    private var loadingDrawable: AnimatedVectorDrawableCompat? = null
    /**
     * Set in onCreateView and nulled in onDestroyView; every method here dereferences it with !!,
     * so they may run only while the view exists.
     */
    private var binding: FragmentWatchlistBinding? = null
    companion object {
        /**
         * The category id is stored under "idcategory" and the name under "namecategory", the keys
         * onCreate reads back.
         */
        fun newInstance(position: String, name_kategori: String): FragmentWatchlistContent {
            return FragmentWatchlistContent().apply {
                arguments = Bundle().apply {
                    putString("idcategory", position)
                    putString("namecategory", name_kategori)
                }
            }
        }
    }

    /**
     * Created in onViewCreated, so reloadData and the show methods need that to have run first.
     */
    internal lateinit var adapterCollectionExchange: AdapterCollectionExchange

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper
    @Inject
    lateinit var presenterCollectionExchange: PresenterCollectionExchange
    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    var idCategory = ""
    var nameCategory = ""

    /**
     * Empties the adapter and shows the loading layout before the presenter request, so old rows
     * never sit under the spinner while the new result arrives.
     */
    fun reloadData() {
        adapterCollectionExchange.collectionExchangeList.clear()
        adapterCollectionExchange.notifyDataSetChanged()

        binding!!.apply {
            loading.viewLayoutLoading.visibility = View.VISIBLE
            quote.viewQuoteContent.visibility = View.GONE

            presenterCollectionExchange.viewCreated(idCategory)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id becomes the text "null" through toString, while a missing name falls back
        // to an empty string.
        idCategory = arguments?.getString("idcategory").toString()
        nameCategory = arguments?.getString("namecategory") ?: ""
        (activity as ActivityBase).componentActivity?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWatchlistBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Detaching before the binding is nulled keeps later presenter callbacks from reaching a
        // fragment with no view.
        presenterCollectionExchange.detachView()
        super.onDestroyView()
        binding = null
    }

    override fun onQuoteSelected(
        url: String,
        code: String?,
        name: String?,
        categoryid: Int,
        position: Int?,
    ) {
        // A null code is sent as the text "null".
        utilAnalyticTracker.setAction("Watchlist", "List symbol", code.toString())

        var addedString = "watchlist"

        // A null position is interpolated as "tap stock null".
        firebaseAnalyticHelper.trackEvent("index stock", "tap stock $position","watchlist", addedString)
        val intent = Intent(activity, ActivityMarketDetail::class.java)
        val web_url = url
        val uri = Uri.parse(web_url)
        // Shadows the code parameter, so the "name" extra comes from the url's code query
        // parameter, for example "ABC" from "...?code=ABC", or null when the url has none.
        val code = uri.getQueryParameter("code")
        intent.putExtra("url", url)
        intent.putExtra("name", code)
        intent.putExtra("analytic", "Watchlist/${nameCategory}/$code")
        intent.putExtra("added","1")

        startActivity(intent)
    }

    /**
     * Reads the selected index only when the host is an ActivityWatchlist; for any other host it
     * stays null and the parameter becomes "add stock/null", while index 2 gives "add stock/2".
     */
    fun trackAddStockTap() {
        var index: Int? = 0

        try {
            val _activity = activity as? ActivityWatchlist
            index = _activity?.selectedIndex
        } catch (exception: Exception) {
        }
        val parameter = "add stock/%s".format(index)
        firebaseAnalyticHelper.trackEventWatchlist(parameter, "tap add stocks", "watchlist", "watchlist")
    }

    /**
     * Greys out and disables the edit button, then reloads, then clears the swipe spinner at once
     * because the loading layout now shows progress.
     */
    override fun onRefresh() {
        binding!!.apply {
            viewTextViewEditStock.alpha = 0.3f
            viewTextViewEditStock.setOnClickListener(ActionClickListener(1))
            reloadData()
            quote.viewQuoteSwiperefreshlayout.isRefreshing = false
        }
    }

    /**
     * Reloads on every resume, so the list is fetched again when the user returns from the detail
     * screen.
     */
    override fun onResume() {
        super.onResume()
        reloadData()

        utilAnalyticTracker.setScreen("Watchlist/%s".format(nameCategory))
        firebaseAnalyticHelper.trackScreenView("Watchlist/Watchlist Index/%s".format(nameCategory))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenterCollectionExchange.attachView(this)
        binding!!.apply {
            viewTextViewEditStock.alpha = 0.3f
            viewTextViewEditStock.setOnClickListener(ActionClickListener(1))

            // An already hidden image with a live drawable gets its animation stopped and
            // released; otherwise a new animation starts. Nothing happens when there is no
            // context.
            if (loading.viewLoadingImage.visibility == View.GONE && loadingDrawable != null) {
                loadingDrawable?.stop()
                loadingDrawable = null
            } else {
                context?.let {
                    loadingDrawable = AnimatedVectorDrawableCompat.create(it, R.drawable.animasi_loading_cnbc)
                    loading.viewLoadingImage.setImageDrawable(loadingDrawable)
                    loadingDrawable?.start()
                }
            }

            var layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = RecyclerView.VERTICAL
            adapterCollectionExchange = AdapterCollectionExchange(activity, this@FragmentWatchlistContent)
            quote.viewQuoteSwiperefreshlayout.setOnRefreshListener(this@FragmentWatchlistContent)
            quote.viewQuoteRecyclerview.layoutManager = layoutManager
            quote.viewQuoteRecyclerview.adapter = adapterCollectionExchange

            viewTextViewAddStock.setOnClickListener(FragmentClickListener(this@FragmentWatchlistContent, 4))
            // Replaces the disabled listener set above while the alpha stays at 0.3;
            // showCollectionExchange later restores full alpha.
            viewTextViewEditStock.setOnClickListener(FragmentClickListener(this@FragmentWatchlistContent, 5))
        }
    }

    override fun showSuccessLoadData() {
        // Sets the footer status, then redraws only the last adapter position.
        adapterCollectionExchange.footerStatusCode = -6L
        adapterCollectionExchange.notifyItemChanged(adapterCollectionExchange.itemCount - 1)
    }

    override fun showFailedLoadData(status: Long) {
        // Posting to the RecyclerView runs the runnable on the main thread after the current
        // message, passing the failure status along.
        binding!!.quote.viewQuoteRecyclerview.post(DispatchRunnable(this, status, 4))
    }

    override fun showLoadingProcess() {
        binding!!.viewTextViewEditStock.alpha = 0.3f
        binding!!.viewTextViewEditStock.setOnClickListener(ActionClickListener(1))
        // Greys out and disables the edit button before posting the runnable.
        binding!!.quote.viewQuoteRecyclerview.post(SwitchRunnable(this, 9))
    }

    override fun showCollectionExchange(
        resultList: List<ModelRoomQuote>,
        code: String
    ) {
        binding!!.apply {
            loading.viewLayoutLoading.visibility = View.GONE
            quote.viewQuoteContent.visibility = View.VISIBLE
            quote.content.viewQuoteNoWatchlist.visibility = View.GONE
            adapterCollectionExchange.collectionExchangeList.clear()
            adapterCollectionExchange.notifyDataSetChanged()

            val listStock: MutableList<ModelRoomQuote> = mutableListOf()

            try {
                // a list whose first half repeats in its second half is shown only once
                if (resultList.size > 1) {
                    // Only the first item is compared with the middle one. Six results A,B,C,A,B,C
                    // give size / 2 = 3 and resultList[3] is A, so indices 0 to 2 are kept; five
                    // results compare index 0 with index 2.
                    if (resultList[0].code == resultList[resultList.size / 2].code) {
                        for (index in 0..(resultList.size / 2) - 1) {
                            listStock.add(resultList[index])
                        }
                    } else {
                        for (stock in resultList) {
                            listStock.add(stock)
                        }
                    }
                } else {
                    // An empty result reaches here and throws an index error, which the catch
                    // below turns into the empty state.
                    listStock.add(resultList[0])
                }

                for (index in 0..listStock.size - 1) {
                    adapterCollectionExchange.collectionExchangeList.add(listStock[index])
                }
                adapterCollectionExchange.notifyItemRangeInserted(adapterCollectionExchange.itemCount, adapterCollectionExchange.collectionExchangeList.size)
            } catch (error: Exception) {
                // Any failure shows the empty state and returns before the edit button is enabled.
                showEmptyData()
                return
            }

            // enable the edit button
            viewTextViewEditStock.alpha = 1.0f
            // The edit button gets full alpha and action 2 only after the rows were added.
            viewTextViewEditStock.setOnClickListener(FragmentClickListener(this@FragmentWatchlistContent, 2))
        }
    }

    /**
     * Hides loading and content, shows the no-watchlist view, wires both add buttons (actions 0
     * and 1) and disables the edit button.
     */
    override fun showEmptyData() {
        binding!!.apply {
            loading.viewLayoutLoading.visibility = View.GONE
            quote.viewQuoteContent.visibility = View.GONE
            quote.content.viewQuoteNoWatchlist.visibility = View.VISIBLE
            quote.content.viewWatchlistContentAddStock.setOnClickListener(FragmentClickListener(this@FragmentWatchlistContent, 0))
            viewTextViewAddStock.setOnClickListener(FragmentClickListener(this@FragmentWatchlistContent,1))
            viewTextViewEditStock.alpha = 0.3f
            viewTextViewEditStock.setOnClickListener(ActionClickListener(1))
        }
    }

    /**
     * Swaps the loading image for a retry message whose retry button uses action 3.
     */
    override fun showRefresh(status: String) {
        binding!!.apply {
            loading.viewWatchlistContentRefreshText.visibility = View.VISIBLE
            loading.viewWatchlistContentRefreshText2.visibility = View.VISIBLE
            loading.viewWatchlistContentRefresh.visibility = View.VISIBLE
            loading.viewLoadingImage.visibility = View.GONE

            // Status "1" shows the load-failed text; any other value shows the connection-lost
            // text.
            if (status == "1") {
                loading.viewWatchlistContentRefreshText.text = "Gagal Memuat Data"
                loading.viewWatchlistContentRefreshText2.text = "Mohon coba beberapa saat lagi"
            } else {
                loading.viewWatchlistContentRefreshText.text = "Koneksi Terputus"
                loading.viewWatchlistContentRefreshText2.text = "Mohon periksa koneksi internet anda dan coba lagi"
            }
            loading.viewWatchlistContentRefresh.setOnClickListener(
                FragmentClickListener(this@FragmentWatchlistContent, 3)
            )
        }
    }

    /**
     * Makes the view visible and moves it up from one view height below its place over 500 ms;
     * fillAfter keeps it at the end position, and a view not yet laid out has height 0 and does
     * not move.
     */
    fun slideUp(view: View) {
        view.visibility = View.VISIBLE
        val animate = TranslateAnimation(0f, 0f, view.height.toFloat(), 0f)
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    /**
     * Moves the view down by its own height over 500 ms without changing its visibility; fillAfter
     * leaves it drawn at the lowered position.
     */
    fun slideDown(view: View) {
        val animate = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
    }
}

/*
 * Shows a bottom-sheet list of related articles for one category. The category id comes in through
 * the fragment arguments, and the injected presenter is asked to load articles for it. The
 * presenter then calls back into showSuccessLoadData to fill the list, or into showFailed to offer
 * a retry. onCreate reads the arguments and attaches the presenter before onViewCreated starts the
 * load, and onDestroy detaches it. Tapping an article opens the detail screen with parallel lists
 * built from every loaded article, plus the tapped article's index.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionArtikelTerkait
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentSelected
import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlistBottomSheet
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.viewlayer.ViewWatchlistBottomsheet
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import javax.inject.Inject

class FragmentWatchlistBottomsheet : FragmentBase(), ViewWatchlistBottomsheet, InterfaceContentSelected {


    companion object {


        var CLASS_TAG: String = "Fragment Home Market"

        var LAYOUT_RESOURCE: Int = R.layout.fragment_watchlist_bottomsheet


        /**
         * Stores the category id under "idcategory" and the name under "namecategory";
         * readArguments reads back only the id.
         */
        fun newInstance(position: String, name_kategori:String): FragmentWatchlistBottomsheet {

            val bottomsheet = FragmentWatchlistBottomsheet()

            val args = Bundle().apply {

                putString("idcategory", position)
                putString("namecategory", name_kategori)
            }

            bottomsheet.setArguments(args)

            return bottomsheet
        }
    }

    lateinit var adapterCollectionArtikelTerkait: AdapterCollectionArtikelTerkait

    var idCategory: String = ""

    var nameCategory: String = ""

    /**
     * Collects every article delivered by showSuccessLoadData; onContentSelected builds the detail
     * lists from it, so its order decides the positions passed to the detail screen.
     */
    var arrayItemArtikel: ArrayList<ModelItemFeed>? = ArrayList()


    @Inject
    lateinit var presenterWatchlistBottomsheet: PresenterWatchlistBottomSheet

    @Inject
    lateinit var utilAnalyticTracker: UtilAnalyticSender

    /**
     * The host activity must be an ActivityBase or the cast throws; injection has to come before
     * attachView because the presenter field is only filled by inject.
     */
    fun initializePresenter() {

        (activity as ActivityBase).componentActivity?.inject(this)

        presenterWatchlistBottomsheet.attachView(this)

    }

    override fun onContentSelected(content: ModelItemFeed) {

        // Sends the tapped article's title as the analytics label, under the "Watchlist" category
        // and the "Artikel terkait" action.
        utilAnalyticTracker.setAction("Watchlist", "Artikel terkait", "${content.title}")

        val arrayListUrl: ArrayList<String?> = ArrayList()
        val arrayListTitle: ArrayList<String?> = ArrayList()
        val arrayListDate: ArrayList<String> = ArrayList()
        val arrayListChannel: ArrayList<String?> = ArrayList()
        val arrayListIds: ArrayList<Int> = ArrayList()

        val detailIntent: Intent = Intent(activity, ActivityDetailContent::class.java)
        detailIntent.setAction("action_detail_article")
        // With FLAG_ACTIVITY_NO_HISTORY the detail activity is not kept in the back stack once the
        // user leaves it.
        detailIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

        // Five passes over the same list fill five parallel lists, so index i in each list refers
        // to the same article. A missing id is stored as 0, and a null publish date turns the date
        // entry into "null, " followed by the reporter.
        arrayItemArtikel?.let {

            for (item in it){

                arrayListIds.add(item.id ?: 0)
            }

            for (item in it){

                arrayListUrl.add(item.url)

            }

            for (item in it){

                arrayListTitle.add(item.title)

            }

            for (item in it){

                arrayListDate.add("${item.date?.publish}, ${item.reporter}")

            }

            for (item in it){

                arrayListChannel.add(item.namakanal)

            }

        }

        detailIntent.putExtra("argument_content_origin", "Artikel Terkait")
        detailIntent.putStringArrayListExtra("argument_url", arrayListUrl)
        detailIntent.putStringArrayListExtra("argument_title", arrayListTitle)
        detailIntent.putStringArrayListExtra("argument_date", arrayListDate)
        detailIntent.putStringArrayListExtra("argument_channel", arrayListChannel)
        detailIntent.putIntegerArrayListExtra("list_id", arrayListIds)
        // The position is the first index whose url equals the tapped url; for urls [a, b, c] and
        // a tap on b it is 1. If no url matches, or the list is null or empty, indexOf gives -1.
        // Duplicate urls always resolve to the first one.
        detailIntent.putExtra("argument_position", arrayListUrl.indexOf(content.url))

        startActivity(detailIntent)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // readArguments must run first because onViewCreated passes idCategory to the presenter.
        // initializePresenter must also precede onViewCreated, which calls the presenter.
        readArguments()

        initializePresenter()

        setupRecyclerViewWithDecoration()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(FragmentWatchlistBottomsheet.LAYOUT_RESOURCE,
            container, false)
    }

    override fun onDestroy() {
        presenterWatchlistBottomsheet.detachView()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Shows the spinner and hides the no-data text while the presenter loads.
        requireView().findViewById<ProgressBar>(R.id.view_progress_bar_recommendation_watchlist).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.view_text_watchlist_bottomsheet_no_data).visibility = View.GONE

        presenterWatchlistBottomsheet.viewCreated(idCategory)
        setupRecyclerView()


    }


    fun readArguments() {
        // a missing argument becomes the text "null"
        idCategory = arguments?.getString("idcategory").toString()


    }

    fun setupRecyclerView() {
        // Builds a new adapter that replaces the one made in onCreate, then binds it to the list
        // with a vertical layout and a divider. requireView throws if the view does not exist yet,
        // so this only works once onCreateView has returned.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
        val decorationLine: ControllerDecorationLine = ControllerDecorationLine(activity,
            R.drawable.sp_widget_devider_content)

        layoutManager.orientation = LinearLayoutManager.VERTICAL

        adapterCollectionArtikelTerkait = AdapterCollectionArtikelTerkait(this)

        requireView().findViewById<RecyclerView>(R.id.view_collection_recyclerview_artikel_terkait).setLayoutManager(layoutManager)
        requireView().findViewById<RecyclerView>(R.id.view_collection_recyclerview_artikel_terkait).addItemDecoration(decorationLine)
        requireView().findViewById<RecyclerView>(R.id.view_collection_recyclerview_artikel_terkait).setAdapter(adapterCollectionArtikelTerkait)

    }


    fun setupRecyclerViewWithDecoration() {

        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
        val decorationLine: ControllerDecorationLine = ControllerDecorationLine(activity,
            R.drawable.sp_widget_devider_content)

        layoutManager.orientation = LinearLayoutManager.VERTICAL

        adapterCollectionArtikelTerkait = AdapterCollectionArtikelTerkait(this)
        // Registers this fragment as the adapter's tap listener, so onContentSelected receives the
        // chosen item.
        adapterCollectionArtikelTerkait.interfaceContentCollection = this

        // called from onCreate, where the fragment has no view yet
        getView()?.findViewById<RecyclerView>(R.id.view_collection_recyclerview_artikel_terkait)?.addItemDecoration(decorationLine)
        getView()?.findViewById<RecyclerView>(R.id.view_collection_recyclerview_artikel_terkait)?.setLayoutManager(layoutManager)
        getView()?.findViewById<RecyclerView>(R.id.view_collection_recyclerview_artikel_terkait)?.setAdapter(adapterCollectionArtikelTerkait)

    }


    override fun showFailed() {

        // On failure the no-data text stays hidden and a refresh icon appears. Its click handler
        // hides the icon, shows the spinner and asks the presenter again with the same idCategory.
        requireView().findViewById<TextView>(R.id.view_text_watchlist_bottomsheet_no_data).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.view_watchlist_bottomsheet_refresh).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.view_watchlist_bottomsheet_refresh).setOnClickListener {
            // retry loading the related articles
            requireView().findViewById<ImageView>(R.id.view_watchlist_bottomsheet_refresh).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.view_progress_bar_recommendation_watchlist).visibility = View.VISIBLE
            presenterWatchlistBottomsheet.viewCreated(idCategory)
        }


    }

    override fun showSuccessLoadData(items: ArrayList<ModelItemFeed>?) {


        items?.let {

            // New items are appended rather than replacing the old ones, so arrayItemArtikel grows
            // with each successful load.
            arrayItemArtikel?.addAll(it)
            adapterCollectionArtikelTerkait.collectionRelatedList.clear()
            // After the old list is cleared, the adapter is handed the delivered list object
            // itself rather than a copy of its items.
            adapterCollectionArtikelTerkait.collectionRelatedList = it
            adapterCollectionArtikelTerkait.notifyDataSetChanged()

            requireView().findViewById<ProgressBar>(R.id.view_progress_bar_recommendation_watchlist).visibility = View.GONE

            // An empty result hides the spinner and shows the no-data text; a null items argument
            // changes nothing, so the spinner stays visible.
            if (it.size == 0){

                requireView().findViewById<ProgressBar>(R.id.view_progress_bar_recommendation_watchlist).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.view_text_watchlist_bottomsheet_no_data).visibility = View.VISIBLE


            }

        }
    }


}

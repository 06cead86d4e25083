/*
 * Displays a vertical, divider-separated list of quotes that a presenter fills, and reloads it on
 * a swipe. onCreate injects the presenter; onViewCreated builds the list, attaches the view and
 * requests data keyed by the fragment id. The presenter answers through the show callbacks, which
 * add or remove the adapter's loading row and stop the refresh spinner. The adapter's
 * collectionExchangeList is the shared state, and only showCollectionExchange writes to it.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionExchange
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionExchange
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.viewlayer.ViewCollectionExchange
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/**
 * Shows a swipe-to-refresh list of quotes backed by AdapterCollectionExchange. The presenter is
 * attached in onViewCreated and detached in onDestroyView.
 */
class FragmentCollectionExchange : FragmentBase(), ViewCollectionExchange, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Looked up through requireView on every access, so using it before onCreateView returns or
     * after the view is destroyed throws IllegalStateException.
     */
    private val view_collection_recyclerview: RecyclerView get() = requireView().findViewById(R.id.viewCollectionRecyclerview)
    private val view_collection_swiperefreshlayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.viewCollectionSwiperefreshlayout)


    @Inject lateinit var presenterCollectionExchange : PresenterCollectionExchange
    private lateinit var adapterCollectionPhoto : AdapterCollectionExchange

    companion object {
        val LAYOUT_RESOURCE = R.layout.fragment_collection
        val CLASS_TAG = "Fragment Collection Photo"
    }

    /**
     * Injection has to happen here, before onViewCreated touches presenterCollectionExchange; if
     * componentActivity is null it is skipped, and the later lateinit access throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as ActivityBase).componentActivity?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LAYOUT_RESOURCE, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val linearLayoutManager = LinearLayoutManager(requireActivity())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        val controllerDecorationLine = ControllerDecorationLine(requireActivity(), R.drawable.sp_widget_devider_content)

        view_collection_swiperefreshlayout.setOnRefreshListener(this)
        view_collection_recyclerview.layoutManager = linearLayoutManager
        view_collection_recyclerview.addItemDecoration(controllerDecorationLine)
        // Created before attachView so that any presenter callback already finds
        // adapterCollectionPhoto initialised.
        adapterCollectionPhoto = AdapterCollectionExchange(requireActivity(), null)
        view_collection_recyclerview.adapter = adapterCollectionPhoto
        presenterCollectionExchange.attachView(this)
        // Fragment.id is the id the fragment was added with, or 0 when it has none, and it is
        // passed as text.
        presenterCollectionExchange.viewCreated(this.id.toString())
    }

    override fun onDestroyView() {
        presenterCollectionExchange.detachView()
        super.onDestroyView()
    }

    override fun onRefresh() {
        // A swipe removes the loading row and asks the presenter to load again. The spinner
        // keeps running until showSuccessLoadData clears it.
        adapterCollectionPhoto.removeLoading()
        presenterCollectionExchange.viewCreated(this.id.toString())
    }

    override fun showRefresh(s: String) {
        TODO("not implemented")
    }

    /**
     * An empty result ends loading like a success, and the rows already shown stay in place.
     */
    override fun showEmptyData() {
        showSuccessLoadData()
    }

    /**
     * Only the loading row is removed here, and isRefreshing is left unchanged.
     */
    override fun showFailedLoadData(errorCode: Long) {
        adapterCollectionPhoto.removeLoading()
    }

    override fun showLoadingProcess() {
        // post runs addLoading as a later message on the view's queue, so the adapter does not
        // change in the middle of a layout or scroll pass.
        view_collection_recyclerview.post { adapterCollectionPhoto.addLoading() }
    }

    override fun showSuccessLoadData() {
        adapterCollectionPhoto.removeLoading()
        view_collection_swiperefreshlayout.isRefreshing = false
    }

    override fun showCollectionExchange(resultList: List<ModelRoomQuote>, code: String) {
        // The list is replaced, not extended: 20 old quotes followed by a result of 15 leave
        // exactly 15 rows, redrawn with a full notifyDataSetChanged.
        adapterCollectionPhoto.collectionExchangeList.clear()
        adapterCollectionPhoto.collectionExchangeList.addAll(resultList)
        adapterCollectionPhoto.notifyDataSetChanged()
        showSuccessLoadData()
    }

}

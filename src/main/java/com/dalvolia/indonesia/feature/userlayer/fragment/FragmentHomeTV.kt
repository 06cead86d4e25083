/*
 * Shows tabs above a pager whose scrolling is set off with setScrollEnable(false). onCreate
 * injects and attaches the market presenter. onViewCreated links the tabs to the pager, installs
 * AdapterPaginationTV and asks the presenter for data. showMarketUpdate then adds one page per
 * market. The presenter stays attached from onCreate to onDestroy, across view recreation.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationTV
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeMarket
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeMarket
import com.dalvolia.indonesia.model.ModelMarket
import com.dalvolia.indonesia.widget.WidgetPaging
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class FragmentHomeTV  : FragmentBase(), ViewHomeMarket {
    /**
     * Nullable through view?, while the adapter assignment below forces it with !!.
     */
    private val view_home_tv_content_pager: WidgetPaging? get() = view?.findViewById(R.id.view_home_tv_content_pager)
    private val view_home_tv_tablayout: TabLayout get() = requireView().findViewById<TabLayout>(R.id.view_home_tv_tablayout)!!


    @Inject lateinit var presenterHomeMarket : PresenterHomeMarket
    private lateinit var adapterPaginationTV : AdapterPaginationTV

    companion object {
        var LAYOUT_RESOURCE = R.layout.fragment_home_tv
        var CLASS_TAG = "Fragment Home Market"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ActivityBase).componentActivity?.inject(this)
        // Injection on the line before must succeed first, or this lateinit access throws
        // UninitializedPropertyAccessException.
        presenterHomeMarket.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        view_home_tv_content_pager?.setScrollEnable(false)
        // Linked before the adapter is set; TabLayout follows adapter changes, so tabs appear once
        // the adapter is set and again after notifyDataSetChanged.
        view_home_tv_tablayout.setupWithViewPager(view_home_tv_content_pager)
        // A new adapter is built for each view, with childFragmentManager so the pages are
        // children of this fragment.
        adapterPaginationTV = AdapterPaginationTV(activity, childFragmentManager)
        view_home_tv_content_pager!!.adapter = adapterPaginationTV
        presenterHomeMarket.createdView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LAYOUT_RESOURCE, container, false)
    }

    override fun onDestroy() {
        presenterHomeMarket.detachView()
        super.onDestroy()
    }

    override fun showErrorLoadData() {

    }

    override fun showMarketUpdate(collectionMarketList: ArrayList<ModelMarket>) {

        // The page count follows the list size: 3 markets give 3 tabs, each labelled LIVE and each
        // a new FragmentHomeTele.
        for (item in collectionMarketList) {
            val fragmentHomeMarket = FragmentHomeTele()
            adapterPaginationTV.addFragment(fragmentHomeMarket, "LIVE")

        }
        // Called once after the loop, so the tabs are rebuilt a single time for the whole batch.
        adapterPaginationTV.notifyDataSetChanged()

    }

}

/*
 * Shows market data as tabs in a view pager, with one page per market that is delivered through
 * showMarketUpdate. The presenter is attached in onCreateView and detached in onDestroyView, so
 * its callbacks only arrive while the binding exists. onViewCreated wires the tabs to the pager,
 * attaches an initially empty adapter, then calls presenterHomeMarket.createdView. Each selected
 * tab, and the first tab once pages load, is sent to analytics, and the floating button opens the
 * login deep link.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.viewpager.widget.ViewPager
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationMarket
import com.dalvolia.indonesia.databinding.FragmentHomeMarketerBinding
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeMarket
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeMarket
import com.dalvolia.indonesia.model.ModelMarket
import com.dalvolia.indonesia.type.EnumMenuId
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.Common
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import java.util.ArrayList
import javax.inject.Inject

class FragmentHomeMarket : FragmentBase(), ViewHomeMarket {
    private lateinit var adapterCollectionMarket: AdapterPaginationMarket
    private var binding: FragmentHomeMarketerBinding? = null

    @Inject
    lateinit var presenterHomeMarket: PresenterHomeMarket

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    /**
     * Injection must finish here, before onCreateView uses the lateinit presenter, or that access
     * throws; if componentActivity is null, nothing is injected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ActivityBase).componentActivity?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeMarketerBinding.inflate(inflater, container, false)
        // Attached before onViewCreated calls createdView, so results reported by the presenter
        // find a view.
        presenterHomeMarket.attachView(this)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenterHomeMarket.detachView()
        // Cleared so the fragment holds no views after they are destroyed; any binding!! use after
        // this would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as ActivityBase).typeStatusBar = TypeStatusBar.DEFAULT
        (activity as ActivityBase).setupStatusBarsSdk35()
        binding!!.viewHomeMarketContentPager.setScrollEnable(false)
        binding!!.viewHomeMarketTablayout.setupWithViewPager(binding!!.viewHomeMarketContentPager)
        // Starts with no pages; showMarketUpdate appends them.
        adapterCollectionMarket = AdapterPaginationMarket(activity, childFragmentManager)
        binding!!.viewHomeMarketContentPager.adapter = adapterCollectionMarket
        binding!!.viewHomeMarketContentPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // For a tab titled "Stocks", this gives "stocks" and the action "tap menu stocks".
                val title = adapterCollectionMarket.getPageTitle(position).toString().lowercase()
                trackTabTap(title)
            }
        })
        // Called only after the adapter and page listener are set up, so delivered markets have
        // somewhere to go.
        presenterHomeMarket.createdView()
        // The login deep link is started from ActivityPaginationHome, so the result goes to that activity
        // and not to this fragment.
        binding!!.watchlistFloating.setOnClickListener {
            // Joined as scheme, "://", host, "/", then the enum's string form.
            val uri =
                Common.APP_DEEPLINK_SCHEME + "://" + Common.APP_DEEPLINK_URI + "/" + EnumMenuId.MW_LOGIN
            val intent = Intent(Intent.ACTION_VIEW, uri.toUri())
            (activity as ActivityPaginationHome).startActivityForResult(intent, Common.Code.LOGIN)
        }
    }

    override fun showErrorLoadData() {
    }

    override fun showMarketUpdate(collectionMarketList: ArrayList<ModelMarket>) {
        for (market in collectionMarketList) {
            val fragment = FragmentMarketWebList.newInstance(market)
            adapterCollectionMarket.addFragment(fragment, market.name)
        }
        adapterCollectionMarket.notifyDataSetChanged()
        // onPageSelected does not fire for the initially shown page, so the first tab is tracked
        // here.
        val title = adapterCollectionMarket.getPageTitle(0).toString().lowercase()
        trackTabTap(title)
    }

    private fun trackTabTap(title: String) {
        val screenCategory = "top tab"
        val screenAction = String.format("tap menu %s", title)
        val label = "market data"
        // The same label fills both of the last two arguments.
        firebaseAnalyticHelper.trackEvent(
            screenCategory,
            screenAction,
            label,
            label,
        )
    }
}

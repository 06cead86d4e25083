/*
 * Hosts the market tabs in their own activity and fills them from the list the home-market
 * presenter returns. onCreate injects, binds the layout and attaches the view. It then sets up the
 * toolbar, tabs and pager before asking the presenter for data, so the adapter exists when the
 * answer arrives. onDestroy detaches the presenter before the activity is torn down.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.os.Bundle
import android.view.MenuItem
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationMarket
import com.dalvolia.indonesia.databinding.ActivityMarketDataBinding
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeMarket
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentMarketWebList
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeMarket
import com.dalvolia.indonesia.model.ModelMarket
import javax.inject.Inject

/**
 * The market tabs (stocks, currencies, commodities, bonds) as a screen of their own, opened from
 * the related-market box of an article.
 */
class ActivityMarketData : ActivityBase(), ViewHomeMarket {

    @Inject
    lateinit var presenterHomeMarket: PresenterHomeMarket

    private lateinit var binding: ActivityMarketDataBinding
    private lateinit var adapterCollectionMarket: AdapterPaginationMarket

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentActivity?.inject(this)
        binding = ActivityMarketDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenterHomeMarket.attachView(this)

        setSupportActionBar(binding.viewMarketDataToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.viewHomeMarketContentPager.setScrollEnable(false)
        // The tab bar is linked to the pager before the adapter is set, and it takes its tab
        // titles from that adapter.
        binding.viewHomeMarketTablayout.setupWithViewPager(binding.viewHomeMarketContentPager)
        adapterCollectionMarket = AdapterPaginationMarket(this, supportFragmentManager)
        binding.viewHomeMarketContentPager.adapter = adapterCollectionMarket
        presenterHomeMarket.createdView()
    }

    override fun onDestroy() {
        presenterHomeMarket.detachView()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showErrorLoadData() {
    }

    override fun showMarketUpdate(collectionMarketList: ArrayList<ModelMarket>) {
        // Fragments are appended to what the adapter already holds, one tab per market titled with
        // its name. The pager is refreshed once at the end.
        for (market in collectionMarketList) {
            adapterCollectionMarket.addFragment(FragmentMarketWebList.newInstance(market), market.name)
        }
        adapterCollectionMarket.notifyDataSetChanged()
    }
}

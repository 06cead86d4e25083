/*
 * Runs a four-page onboarding pager whose button labels and skip visibility are set by a presenter
 * rather than by the pager. The activity injects and attaches PresenterWalkthrough, then tells it
 * the page count. After that it forwards every page selection and every back press to pageChanged.
 * The presenter answers through showSlidePage or showFinishPage, and it is detached in onDestroy.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import app.actions.WalkthroughClickListener
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationWalkTrough
import com.dalvolia.indonesia.databinding.ActivityWalktroughBinding
import com.dalvolia.indonesia.feature.presenterlayer.PresenterWalkthrough
import com.dalvolia.indonesia.feature.viewlayer.ViewWalkthrough
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class ActivityPaginationWalkThrough : ActivityBase(), ViewWalkthrough
{
    // Enabled from the start, so it takes every back press: past the first page the current index
    // goes to the presenter, while on page 0 the screen closes.
    private val backPressCallback = object: OnBackPressedCallback(true)
    {
        override fun handleOnBackPressed()
        {
            if (binding.viewSlideViewpager.currentItem > 0) presenterWalkthrough.pageChanged(binding.viewSlideViewpager.currentItem)
            else finish()
        }
    }

    lateinit var binding : ActivityWalktroughBinding
    
    @Inject lateinit var presenterWalkthrough : PresenterWalkthrough

    fun initializePresenter()
    {
        // If componentActivity is null nothing is injected, and the next line throws because the
        // lateinit presenter was never set.
        componentActivity?.inject(this@ActivityPaginationWalkThrough)
        presenterWalkthrough.attachView(this@ActivityPaginationWalkThrough)
        presenterWalkthrough.viewCreated(MAX_SLIDE_ITEM)
        
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = ActivityWalktroughBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this@ActivityPaginationWalkThrough,backPressCallback)

        // Switches off the base-class popup flag for this screen.
        isEligibleToShowPopUp = false

        initializePresenter()

        // Skip and next share one listener type and are told apart only by the integer 0 or 1.
        binding.skip.setOnClickListener(WalkthroughClickListener(this@ActivityPaginationWalkThrough,0))

        binding.next.setOnClickListener(WalkthroughClickListener(this@ActivityPaginationWalkThrough,1))

        val fragmentAdapter = AdapterPaginationWalkTrough(this,MAX_SLIDE_ITEM)
        binding.viewSlideViewpager.adapter = fragmentAdapter


        TabLayoutMediator(binding.indicator,binding.viewSlideViewpager)
        {
            // No tab gets a label, so the tab row only mirrors the page count and the selected
            // page.
            _ , _ -> Unit
        }.attach()

        binding.viewSlideViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback()
        {
            override fun onPageSelected(position: Int)
            {
                presenterWalkthrough.pageChanged(position)
            }
        })
    }
    
    override fun onDestroy()
    {
        presenterWalkthrough.detachView()
        super.onDestroy()
    }
    
    override fun showSlidePage(position: Int)
    {
        // Page 0 shows the started label with skip hidden, and INVISIBLE keeps skip's layout space
        // so next does not shift; any other index, such as 2, shows next and skip.
        when(position){
            
            0 -> {
                binding.next.setText(R.string.started)
                binding.skip.visibility = View.INVISIBLE
            }
            
            else -> {
                binding.next.setText(R.string.next)
                binding.skip.visibility = View.VISIBLE
            }
        }
    }

    override fun showFinishPage()  {
        binding.next.setText(R.string.next)
        binding.skip.visibility = View.INVISIBLE
    }
    
    companion object{
    
        const val MAX_SLIDE_ITEM = 4
    }
}

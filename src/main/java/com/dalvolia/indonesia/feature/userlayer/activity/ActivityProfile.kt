/*
 * Toolbar-topped container for FragmentHomeProfile, with an up arrow that closes the activity.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.os.Bundle
import android.view.MenuItem
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.ActivityProfileBinding
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeProfile

/**
 * Hosts the profile and settings page opened from the home toolbar.
 */
class ActivityProfile : ActivityBase() {

    private lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            // replace clears whatever frame_layout holds before putting the profile fragment in.
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout, FragmentHomeProfile())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in onCreate; it finishes this activity instead
        // of navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

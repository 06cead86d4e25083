/*
 * Shows one channel's article feed. The channel comes from the launching intent, and the screen
 * hosts a feed fragment under a toolbar titled with the channel's name. The channel id, checked
 * before super.onCreate, decides whether getTheme adds a dark overlay and whether the status bar
 * turns dark. After injection, PresenterChannelDetail drives a newsletter popup: onResume may
 * start a countdown of the presenter's delay, the countdown's finish asks the presenter to show
 * the dialog, and the dialog's callbacks report dismissals and subscriptions back to it. onPause
 * cancels the countdown, so the next start runs the full delay again.
 */
package com.dalvolia.indonesia.feature.userlayer.activity.cnbc2

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.ActivityChannelListBinding
import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterChannelDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionSearch
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogNewsletter
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed
import com.dalvolia.indonesia.feature.viewlayer.ViewChannelDetail
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.openLogin
import javax.inject.Inject

class ActivityChannelDetail : ActivityBase(), ViewChannelDetail {

    @Inject
    lateinit var analyticEventHelper: AnalyticEventHelper

    @Inject
    lateinit var presenter: PresenterChannelDetail

    /**
     * Created in onCreate with the presenter's delay, so it exists before onResume starts it or
     * onPause cancels it.
     */
    private lateinit var timer: CountDownTimer
    var channel: ModelChannel? = null
    private lateinit var binding: ActivityChannelListBinding
    /**
     * Set in onCreate before super.onCreate and read by getTheme; it only becomes true for a
     * channel whose id is zero or negative but not -14.
     */
    var usingDarkTheme = false
    /**
     * Set by openLoginPage so that the next onResume calls presenter.subscribe once and then
     * clears the flag.
     */
    var isFromLogin: Boolean = false
    private var isNightMode: Boolean = false

    /**
     * Built at construction, before presenter is injected; the callbacks only touch presenter when
     * they fire, after the dialog has been shown.
     */
    private val newsletterDialog = DialogNewsletter.newInstance(
        listener = object : DialogNewsletter.NewsletterListener {
            override fun onDismiss() {
                presenter.updateLastNewsletterPopup()
            }

            // The two dismissal kinds differ only in the flag: pending sends false and temporary
            // sends true to updateNewsletterDismissType.
            override fun onPending() {
                presenter.updateNewsletterDismissType(false)
            }

            override fun onTemporary() {
                presenter.updateNewsletterDismissType(true)
            }

            // Subscribing from the dialog starts the presenter's subscription and then closes the
            // dialog itself.
            override fun onSubscribe() {
                presenter.subscribe()
                dismissDialog()
            }

        },
        sourcePage = DialogNewsletter.DialogNewsletterSourcePage.CHANNEL_LIST
    )

    override fun showDialog() {
        newsletterDialog.showSafely(supportFragmentManager, "dialog_newsletter")
    }

    fun dismissDialog() {
        newsletterDialog.dismiss()
    }

    /**
     * The overlay is added only for a dark channel while the system is not in night mode. For
     * example, channel id -3 in light mode gets the dark overlay, but the same channel in night
     * mode keeps the base theme.
     */
    override fun getTheme(): Resources.Theme {
        val baseTheme = super.getTheme()
        if (usingDarkTheme && isNightMode.not()) {
            baseTheme.applyStyle(R.style.ThemeOverlay_CNBC_Dark, true)
        }
        return baseTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Masks uiMode down to its night bits; any value other than UI_MODE_NIGHT_YES, including
        // undefined, counts as not night mode.
        val nightModeFlags: Int = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        isNightMode = when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            else -> false
        }

        // API 33 added the typed getParcelableExtra; older versions use the untyped call with a
        // safe cast, so a missing or wrongly typed extra leaves channel null.
        channel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(CHANNEL_KEY, ModelChannel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(CHANNEL_KEY) as? ModelChannel
        }

        // Channels with a non-positive id (except -14) use the dark theme
        channel?.id?.toInt().let { channelId ->
            if (channelId != null) {
                // For example, ids 0 and -3 turn dark, while -14 and any positive id keep the
                // default; a null channel or id skips the check. This runs before super.onCreate
                // so getTheme and the status bar setup see the final choice.
                if (channelId <= 0 && channelId != -14) {
                    usingDarkTheme = true
                    typeStatusBar = TypeStatusBar.DARK
                    setupStatusBarsSdk35()
                }
            }
        }

        super.onCreate(savedInstanceState)

        binding = ActivityChannelListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection follows setContentView, so presenter and analyticEventHelper can't be used
        // before this line; attachView then registers this activity as the presenter's view.
        componentActivity?.inject(this)
        presenter.attachView(this)

        binding.toolbar.apply {
            setSupportActionBar(this)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without a channel, the toolbar keeps no title and no feed fragment is added.
        channel?.let {
            supportActionBar?.title = it.name

            supportFragmentManager.beginTransaction()
                .add(
                    R.id.frame_content,
                    FragmentCollectionFeed.newInstance(it),
                    "FragmentCollectionFeed"
                )
                .commit()
        }

        // Ticks every second, but only onFinish does anything; the total delay is read from the
        // presenter once, in onCreate.
        timer = object : CountDownTimer(presenter.getDelayTimeOnMillis(), 1000) {
            override fun onFinish() {
                presenter.showDialog()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        // The research menu is inflated only when the channel name equals Research, ignoring case;
        // returning true still shows the menu when nothing was inflated.
        channel?.name?.let { channelName ->
            if (channelName.equals(RESEARCH_TITLE, true)) {
                menuInflater.inflate(R.menu.menu_channel_research, menu)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        when {
            menuItem.itemId == android.R.id.home -> {
                finish()
            }

            // Sends the lowercased title, research, as the analytics label, then opens the
            // collection search screen with action_search.
            menuItem.itemId == R.id.collection_channel_search -> {
                analyticEventHelper.sendSearchArticle(RESEARCH_TITLE.lowercase())
                val intent = Intent(baseContext, ActivityCollectionSearch::class.java)
                intent.action = "action_search"
                startActivity(intent)
            }
        }

        // Both handled items still return the superclass result.
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onPause() {
        super.onPause()
        timer.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (isFromLogin) {
            presenter.subscribe()
            isFromLogin = false
        }

        // The countdown starts only when the presenter reports the alert as visible and the user
        // as eligible.
        if (presenter.isNewsletterAlertVisible() && presenter.isEligibleToShowNewsletter()) {
            timer.start()
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun openLoginPage() {
        isFromLogin = true
        openLogin(this)
    }

    companion object {
        const val CHANNEL_KEY = "channel"

        const val RESEARCH_TITLE = "Research"
    }
}

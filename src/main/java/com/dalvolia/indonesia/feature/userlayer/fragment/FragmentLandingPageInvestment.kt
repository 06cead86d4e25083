/*
 * Shows the investment landing page as a list filled by a presenter and reports screen views and
 * the start-investment click to analytics. onCreateView inflates the binding. onViewCreated
 * injects the dependencies, attaches the presenter, sets the host status bar, wires the adapter
 * listener and asks the presenter for content, which comes back through setContent. The host must
 * be an ActivityBase, because the unchecked casts throw otherwise. onResume reads injected fields,
 * and it runs after onViewCreated has injected them.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvolia.indonesia.adapter.collection.AdapterContentLanding
import com.dalvolia.indonesia.databinding.FragmentLandingPageInvestmentBinding
import com.dalvolia.indonesia.feature.presenterlayer.PresenterLandingInvestment
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.viewlayer.ViewLandingInvestment
import com.dalvolia.indonesia.model.investment.InvestmentLandingContent
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import javax.inject.Inject

class FragmentLandingPageInvestment: Fragment(), ViewLandingInvestment {

    companion object {
        @JvmStatic
        fun newInstance(): FragmentLandingPageInvestment {
            return FragmentLandingPageInvestment()
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView, and is used with !! within that window.
     */
    private var landingBinding: FragmentLandingPageInvestmentBinding? = null
    @Inject lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    /**
     * Created once per fragment instance and kept across view recreation.
     */
    private val landingAdapter = AdapterContentLanding()
    @Inject lateinit var presenter: PresenterLandingInvestment
    @Inject lateinit var utilAnalyticTracker: UtilAnalyticSender


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        landingBinding = FragmentLandingPageInvestmentBinding.inflate(inflater, container, false)
        return landingBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        landingBinding = null
    }

    override fun onResume() {
        super.onResume()
        // The show event uses the same spm as the click event in onStartInvestment; only eventName
        // tells the two apart.
        DataRangersHelper.sendByteDanceTracker(
            DataRangersHelper.ByteDanceTrackerEvent(
            eventName = "show",
            spm = "apps\$##\$investasiku\$##\$landingpage\$##\$mulaiinvestasi"
        ))
        // The same screen name is reported to two trackers on every resume.
        utilAnalyticTracker.setScreen("My Investment/Landing Page")
        firebaseAnalyticHelper.trackScreenView("My Investment/Landing Page")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ActivityBase).componentActivity?.inject(this)
        // Relies on the injection in the line above, since presenter is lateinit.
        presenter.attachView(this)
        (activity as ActivityBase).typeStatusBar = TypeStatusBar.DEFAULT
        (activity as ActivityBase).setupStatusBarsSdk35()

        // The listener is set before the adapter is attached, so rows bound later already have it.
        landingAdapter.listener = object : AdapterContentLanding.LandingListener {
            override fun onStartInvestment() {
                (activity as? ActivityPaginationHome)?.loginToMyInvestment()
                utilAnalyticTracker.setAction("Investasiku", "Click Mulai Investasi Sekarang", "Landing Page Investasiku")
                firebaseAnalyticHelper.trackEvent("landing page", "tap mulai investasi sekarang", "my investment", "my investment")

                DataRangersHelper.sendByteDanceTracker(
                    DataRangersHelper.ByteDanceTrackerEvent(
                        eventName = "click",
                        spm = "apps\$##\$investasiku\$##\$landingpage\$##\$mulaiinvestasi"
                    ))
            }
        }
        landingBinding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        landingBinding!!.recyclerView.adapter = landingAdapter
        // requireContext throws if the fragment is detached, which cannot happen inside
        // onViewCreated.
        presenter.loadContent(requireContext())
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setContent(content: List<InvestmentLandingContent>) {
        // The whole list is replaced and notifyDataSetChanged rebinds every row, which is why the
        // NotifyDataSetChanged lint warning is suppressed.
        landingAdapter.content = content
        landingAdapter.notifyDataSetChanged()
    }
}

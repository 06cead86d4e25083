/*
 * Receives the OAuth redirect: the intent's data URI goes to the presenter as a string. The
 * presenter reports back through showSuccess, showError or showFailedLoadToken, each carrying a
 * step target. The activity sets no layout; it only shows a toast on failure and then routes by
 * step.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.dalvolia.indonesia.feature.presenterlayer.PresenterOAuth2018
import com.dalvolia.indonesia.feature.viewlayer.ViewOAuth2018
import com.dalvolia.indonesia.type.TypeStatus
import javax.inject.Inject

class ActivitySupportOAuth2018 : ActivityBase(), ViewOAuth2018 {

    @Inject lateinit var mPresenterOauth : PresenterOAuth2018

    /**
     * Step 0 tells the presenter the login walkthrough is done and opens the home screen with
     * CLEAR_TOP; step 1 just closes; any other value leaves the activity open.
     */
    fun handleStep(stepTarget: Int)
    {
        when (stepTarget)
        {
            0 ->
            {
                mPresenterOauth.walkthroughLoginFinish()
                val toHome = Intent(this@ActivitySupportOAuth2018, ActivityPaginationHome::class.java).apply {
                    action = "action_home"
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(toHome)
                finish()
            }

            1 -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        val url = intent.data

        componentActivity?.inject(this@ActivitySupportOAuth2018)
        mPresenterOauth.attachView(this@ActivitySupportOAuth2018)
        // A missing data URI is passed as the text null, since toString on a null reference yields
        // that.
        mPresenterOauth.getToken(url.toString())
    }

    override fun showError(errorCode: Int, stepTarget: Int)
    {
        Toast.makeText(baseContext, TypeStatus.getStatusMessage(this@ActivitySupportOAuth2018,errorCode.toLong()),Toast.LENGTH_SHORT).show()
        handleStep(stepTarget)
    }

    @SuppressLint("WrongConstant")
    override fun showFailedLoadToken(stepTarget: Int)
    {
        // Uses the fixed status code -13 here instead of a code supplied by the presenter.
        Toast.makeText(baseContext, TypeStatus.getStatusMessage(this@ActivitySupportOAuth2018,-13L),Toast.LENGTH_SHORT).show()
        handleStep(stepTarget)
    }

    override fun showSuccess(stepTarget: Int) {
        handleStep(stepTarget)
    }
    
    companion object {
        const val CLASS_TAG = "Activity OAuth"
    }
}

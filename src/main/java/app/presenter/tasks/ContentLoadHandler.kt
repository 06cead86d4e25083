/*
 * Chooses how the content-detail presenter shows its current article. It either loads a web view
 * from the article's titleUrl or runs a regular content update.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail
import com.dalvolia.indonesia.utilities.extensions.model.getArticleContentType

class ContentLoadHandler(
    private val presenter: PresenterContentDetail,
    private val updateRequired: Boolean
) {

    suspend fun invoke() {

        // Content type -16 is shown in a web view instead of the regular content
        if (presenter.articleContent != null && presenter.articleContent?.getArticleContentType() == -16L) {
            presenter.viewLayer?.setLoadingFinish()
            presenter.viewLayer?.loadArticleWebView(
                presenter.articleContent?.titleUrl ?: ""
            )
        } else {
            // updateRequired is passed through unchanged and also covers the case where
            // articleContent is null.
            presenter.updateContent(updateRequired)
        }

        // This runs after either branch, so interstitial ads are requested whichever display path
        // was taken.
        presenter.viewLayer?.showInterstitialAds()
    }

}

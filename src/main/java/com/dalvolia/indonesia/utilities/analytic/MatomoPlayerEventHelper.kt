/*
 * Sends analytics events for video player clicks, each built from a fresh dimension builder that
 * starts with page type "video" and the user id and completeDc read from MatomoUserState at call
 * time. Events that take an article add the content type, title, article id and channel id from
 * it. They fall back to the fixed channel id "2" and its default name when there is no article or
 * when setKanalName returns null. The mute and live-streaming events never take an article and
 * always use the default channel. Because the user fields are read at call time,
 * MatomoUserState.updateUser must run before tracking for the events to carry the user.
 */
package com.dalvolia.indonesia.utilities.analytic

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.extensions.model.channelName

object MatomoPlayerEventHelper {
    
    /**
     * Because article has a default but comes before videoCategory, a caller that omits article
     * must pass videoCategory by name.
     */
    fun trackPlayPauseClick(isPlay: Boolean, article: Article? = null, videoCategory: String) {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("video")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setVideoCategory(videoCategory)

        if (article != null) {
            customBuilder.setContentType("singlepagevideo")
            customBuilder.setOriginalTitle(article.title)
            customBuilder.setArticleId(article.newsId.toString())
            // The id set here is kept only when setKanalName below returns non-null; otherwise
            // both the id and the name are replaced with the defaults.
            customBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(article))
            if (customBuilder.setKanalName(article.channelName) == null) {
                customBuilder.setKanalId("2")
                customBuilder.setKanalName("cnbcindonesia")
            }
        } else {
            customBuilder.setKanalId("2")
            customBuilder.setKanalName("cnbcindonesia")
        }

        // isPlay true gives the action "klik play" and false gives "klik pause"; the other two
        // strings stay fixed.
        val label = if (isPlay) "play" else "pause"
        MatomoAnalyticsHelper.trackEvent(
            "cnbcvideo",
            "klik $label",
            "video play",
            customBuilder.build()
        )
    }

    /**
     * Takes no article, and the category, channel id and name are fixed, so only the flag changes
     * the event: for example, false sends "klik unmute".
     */
    fun trackMuteUnmuteClick(isMute: Boolean) {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("video")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setVideoCategory("cnbc livestreaming")
            .setKanalId("2")
            .setKanalName("cnbcindonesia")

        val label = if (isMute) "mute" else "unmute"
        MatomoAnalyticsHelper.trackEvent(
            "cnbcvideo",
            "klik $label",
            "video play",
            customBuilder.build()
        )
    }

    fun trackLiveStreamingClick() {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("video")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setVideoCategory("cnbc livestreaming")
            .setKanalId("2")
            .setKanalName("cnbcindonesia")

        // Unlike the other events here, the first and third strings name the live-streaming box
        // instead of "cnbcvideo" and "video play".
        MatomoAnalyticsHelper.trackEvent(
            "wp cnbcindonesia",
            "klik watch now",
            "box live streaming",
            customBuilder.build()
        )
    }

    fun trackVideoBackClick(article: Article? = null, videoCategory: String) {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("video")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setVideoCategory(videoCategory)

        if (article != null) {
            customBuilder.setContentType("singlepagevideo")
            customBuilder.setOriginalTitle(article.title)
            customBuilder.setArticleId(article.newsId.toString())
            customBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(article))
            // Same fallback as in trackPlayPauseClick: a null result replaces the article's
            // channel id and name with the defaults.
            if (customBuilder.setKanalName(article.channelName) == null) {
                customBuilder.setKanalId("2")
                customBuilder.setKanalName("cnbcindonesia")
            }
        } else {
            customBuilder.setKanalId("2")
            customBuilder.setKanalName("cnbcindonesia")
        }

        MatomoAnalyticsHelper.trackEvent(
            "cnbcvideo",
            "klik button back",
            "video play",
            customBuilder.build()
        )
    }

    fun trackFullScreenClick(article: Article? = null, videoCategory: String) {
        val customBuilder = MatomoCustomDimensionBuilder()
            .setPageType("video")
            .setUserId(MatomoUserState.userId)
            .setCompleteDc(MatomoUserState.completeDc)
            .setVideoCategory(videoCategory)

        if (article != null) {
            customBuilder.setContentType("singlepagevideo")
            customBuilder.setArticleId(article.newsId.toString())
            customBuilder.setOriginalTitle(article.title)
            customBuilder.setKanalId(MatomoAnalyticsHelper.getCustomDimensionKanalId(article))
            if (customBuilder.setKanalName(article.channelName) == null) {
                customBuilder.setKanalId("2")
                customBuilder.setKanalName("cnbcindonesia")
            }
        } else {
            customBuilder.setKanalId("2")
            customBuilder.setKanalName("cnbcindonesia")
        }

        MatomoAnalyticsHelper.trackEvent(
            "cnbcvideo",
            "klik fullscreen",
            "video play",
            customBuilder.build()
        )
    }
}

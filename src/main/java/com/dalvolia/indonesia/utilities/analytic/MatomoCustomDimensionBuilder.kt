/*
 * Collects optional article, channel, user, search and media values through chained setters. It
 * turns them into the Int-keyed map that MatomoAnalyticsHelper.trackEvent and trackScreen accept
 * as dimensionMap. Setters only store values; all filtering and lowercasing happen in build.
 */
package com.dalvolia.indonesia.utilities.analytic

class MatomoCustomDimensionBuilder {
    /**
     * Each field stays null unless its setter is given a non-null value, and build leaves null
     * fields out of the map.
     */
    private var articleId: String? = null
    private var kanalId: String? = null
    private var contentType: String? = null
    private var originalTitle: String? = null
    private var publishDate: String? = null
    private var articleKeywords: String? = null
    private var eventToArticleTitle: String? = null
    private var author: String? = null
    private var kanalName: String? = null
    private var pageType: String? = null
    private var genreAuto: String? = null
    private var userId: String? = null
    private var completeDc: String? = null
    private var searchQuery: String? = null
    private var eventFromArticleTitle: String? = null
    private var eventFromKanalName: String? = null
    private var videoCategory: String? = null
    private var videoId: String? = null
    private var audioId: String? = null


    /**
     * Each setter stores the value and returns this same builder, so calls chain. Passing null
     * clears a value set earlier, and a later call for the same field replaces the earlier value.
     */
    fun setArticleId(value: String?) = apply { articleId = value }
    fun setKanalId(value: String?) = apply { kanalId = value }
    fun setContentType(value: String?) = apply { contentType = value }
    fun setOriginalTitle(value: String?) = apply { originalTitle = value }
    fun setPublishDate(value: String?) = apply { publishDate= value }
    fun setArticleKeywords(value: String?) = apply { articleKeywords= value }
    fun setEventToArticleTitle(value: String?) = apply { eventToArticleTitle= value}
    fun setAuthor(value: String?) = apply { author = value }
    fun setKanalName(value: String?) = apply { kanalName = value }
    fun setPageType(value: String?) = apply { pageType = value }
    fun setGenreAuto(value: String?) = apply { genreAuto = value}
    fun setUserId(value: String?) = apply { userId = value }
    fun setCompleteDc(value: String?) = apply { completeDc = value }
    fun setSearchQuery(value: String?) = apply { searchQuery = value }
    fun setEventFromArticleTitle(value: String?) = apply { eventFromArticleTitle = value }
    fun setEventFromKanalName(value: String?) = apply { eventFromKanalName = value }
    fun setVideoCategory(value: String?) = apply { videoCategory = value }
    fun setVideoId(value: String?) = apply { videoId = value }
    fun setAudioId(value: String?) = apply { audioId = value }

    // Maps each set value to its Matomo custom dimension id; the platform is always sent
    fun build(): Map<Int, String> {
        // buildMap keeps insertion order, so entries come out with keys 1 to 18, then 22 and 23.
        // Titles, date, keywords, author, channel names, search query and video category are
        // lowercased with Kotlin's locale-independent lowercase(), e.g. setOriginalTitle("Harga
        // Emas") gives 4 to "harga emas". Ids, content type, page type, genreAuto, userId and
        // completeDc pass through unchanged. A builder with nothing set still yields {23=android},
        // and build does not reset fields, so calling it again gives the same map.
        return buildMap {
            articleId?.let { put(1, it) }
            kanalId?.let { put(2, it) }
            contentType?.let { put(3, it) }
            originalTitle?.let { put(4, it.lowercase())}
            publishDate?.let { put(5, it.lowercase()) }
            articleKeywords?.let { put(6, it.lowercase()) }
            eventToArticleTitle?.let { put(7, it.lowercase()) }
            author?.let { put(8, it.lowercase()) }
            kanalName?.let { put(9, it.lowercase()) }
            pageType?.let { put(10, it) }
            genreAuto?.let { put(11, it) }
            userId?.let { put(12, it) }
            completeDc?.let { put(13, it) }
            searchQuery?.let { put(14, it.lowercase()) }
            eventFromArticleTitle?.let { put(15, it.lowercase()) }
            eventFromKanalName?.let { put(16, it.lowercase()) }
            videoCategory?.let { put(17, it.lowercase()) }
            videoId?.let { put(18, it) }
            audioId?.let { put(22, it) }
            put(23, "android")
        }
    }
}

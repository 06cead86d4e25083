/*
 * Describes one channel box, which is a block of header styling, a call-to-action and a list of
 * feed items, so that Gson can fill it from JSON and it can be passed in a Bundle or Intent as a
 * Parcelable. The `@SerializedName` keys map each JSON field to a property, while `ModelUIState`
 * adds loading and position flags. Every JSON-backed property is nullable with a null default, so
 * a key that is absent leaves it null rather than failing.
 */
package com.dalvolia.indonesia.model.listing

import android.os.Parcelable
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelUIState
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Header images and logos come in separate day and night variants. Some yes/no flags arrive as
 * `Boolean` and others as `Int`. `idPosition`, `items`, `articleList`, `index` and the
 * `ModelUIState` fields are `var`, so they can be reassigned after parsing. `loading` has no
 * default, so constructing the class in Kotlin requires it.
 */
@Parcelize
data class ModelContentChannelBox(
    @SerializedName("subkanaliddatasource")
    val subkanaliddatasource: Int? = null,
    @SerializedName("ui_type")
    val uiType: Int? = null,
    @SerializedName("is_publish_time")
    val isPublishTime: Int? = null,
    @SerializedName("is_custom")
    val isCustom: Int? = null,
    @SerializedName("is_hide_title")
    val isHideTitle: Boolean? = null,
    @SerializedName("cta_text_color")
    val ctaTextColor: String? = null,
    @SerializedName("cta_action")
    val ctaAction: Int? = null,
    @SerializedName("cta_text")
    val ctaText: String? = null,
    @SerializedName("content_background_color")
    val contentBackgroundColor: String? = null,
    @SerializedName("article_type")
    val articleType: Int? = null,
    @SerializedName("header_title")
    val headerTitle: String? = null,
    @SerializedName("id_channelbox")
    val idChannelbox: Int? = null,
    @SerializedName("header_background_image_night")
    val headerBackgroundImageNight: String? = null,
    @SerializedName("header_title_color")
    val headerTitleColor: String? = null,
    @SerializedName("header_logo_image_night")
    val headerLogoImageNight: String? = null,
    @SerializedName("type_channel")
    val typeChannel: Int? = null,
    @SerializedName("tags")
    val tags: String? = null,
    @SerializedName("is_hide_cta")
    val isHideCta: Boolean? = null,
    @SerializedName("header_background_color")
    val headerBackgroundColor: String? = null,
    @SerializedName("header_description")
    val headerDescription: String? = null,
    @SerializedName("channel_id_data_source")
    val channelIdDataSource: Int? = null,
    @SerializedName("namaparent")
    val namaparent: String? = null,
    @SerializedName("header_logo_image_day")
    val headerLogoImageDay: String? = null,
    @SerializedName("header_background_image_day")
    val headerBackgroundImageDay: String? = null,
    @SerializedName("id_position")
    var idPosition: Int? = null,
    @SerializedName("items")
    var items: List<ModelItemFeed>? = null,
    @SerializedName("cta_url")
    val ctaUrl: String? = null,
    var articleList: List<Article>? = null,
    var index: Int? = null,
    override var loading: Boolean,
    override var position: Int? = null,
    override var isLocalDataExist: Boolean = false,
    override var hasLoaded: Boolean = false
) : Parcelable, ModelUIState

/*
 * Maps an integer index to one block of property assignments applied to a mutable UI-properties
 * object, so that a configuration can be passed around as a plain (Any?) -> Unit function. The
 * index is fixed at construction, and each call to invoke runs one when branch. That branch casts
 * the argument to the properties type it expects and overwrites selected fields, leaving every
 * field it does not assign with the value the object already held. Indices 2 to 8 target
 * HolderDetailCollection, indices 11, 14, 20, 24 and 25 target CNBC2HolderContentCollection, and
 * all the rest, including any unmatched index through else, target CNBC2HolderArticleVertical. The
 * collection branches store a second function in verticalUIPropsBlock, usually another instance of
 * this class, which chains one configuration to another.
 */
package app.ui.config

import app.holder.ui.VerticalHolderConfigurator
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.AdapterDetailCollection
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterContentCollection
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterExplore
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterWatch
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionContent
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionLatest
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderContentCollection
import com.dalvolia.indonesia.holder.detail.HolderDetailCollection

// Each index selects one UI-properties configuration block.
class PropsConfigurator(private val index: Int) : (Any?) -> Unit {
    /**
     * Every branch casts p1 with an unchecked `as`, so passing a type other than the one that
     * index expects throws ClassCastException. Each branch mutates p1 in place.
     */
    override operator fun invoke(p1: Any?) {
        // The index comes from the constructor, so a given instance always takes the same branch.
        // Indices with no branch below, such as 0, 1, 29, negatives or anything above 28, land in
        // else and therefore require a CNBC2HolderArticleVertical.UIProperties argument.
        when (index) {
            2-> {
                val ui = p1 as HolderDetailCollection.UIProperties
                ui.apply {
                    // Index 2 sets only orientation and the show-more flag, and it leaves item and
                    // paddingHorizontal as they were on the object passed in.
                    orientation = 0
                    isShowMoreVisible = true
                }
            }
            3 -> {
                val ui = p1 as HolderDetailCollection.UIProperties
                ui.apply {
                    orientation = 1
                    isShowMoreVisible = false
                    item = AdapterDetailCollection.Item.VIDEO
                    // paddingHorizontal receives a dimension resource id from R, not a size in
                    // pixels, so it is an Int identifier that must be resolved through resources
                    // before it is used as a measurement.
                    paddingHorizontal = R.dimen.margin_m_4
                }
            }
            4 -> {
                val ui = p1 as HolderDetailCollection.UIProperties
                ui.apply {
                    orientation = 1
                    item = AdapterDetailCollection.Item.HORIZONTAL
                    isShowMoreVisible = false
                    paddingHorizontal = R.dimen.margin_m_4
                }
            }
            5 -> {
                val ui = p1 as HolderDetailCollection.UIProperties
                ui.apply {
                    orientation = 1
                    item = AdapterDetailCollection.Item.OPINION
                    isShowMoreVisible = false
                    paddingHorizontal = R.dimen.margin_m_4
                }
            }
            6 -> {
                val ui = p1 as HolderDetailCollection.UIProperties
                ui.apply {
                    orientation = 1
                    item = AdapterDetailCollection.Item.AUDIO
                    isShowMoreVisible = false
                    paddingHorizontal = R.dimen.margin_m_4
                }
            }
            // Index 7 assigns exactly the same four values as index 6, so the two produce
            // identical detail properties.
            7 -> {
                val ui = p1 as HolderDetailCollection.UIProperties
                ui.apply {
                    orientation = 1
                    item = AdapterDetailCollection.Item.AUDIO
                    isShowMoreVisible = false
                    paddingHorizontal = R.dimen.margin_m_4
                }
            }
            // Index 8 is the only detail branch that sets color and showDivider, and unlike
            // indices 3 to 7 it does not touch paddingHorizontal.
            8 -> {
                val ui = p1 as HolderDetailCollection.UIProperties
                ui.apply {
                    orientation = 0
                    item = AdapterDetailCollection.Item.PROGRAM
                    isShowMoreVisible = false
                    color = R.color.white
                    showDivider = false
                }
            }
            // Index 9 is the fullest article setup in this class; its other values also appear in
            // later branches, but with different combinations.
            9 -> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                ui.apply {
                    titleSizeRes = R.dimen.text_m_2
                    channelVisibility= false
                    timeVisibility = true
                    subtitleVisibility = false
                    // contentMargin holds four dimension resource ids. The first and third entries
                    // match, and so do the second and fourth, so whatever sides they stand for
                    // come in equal pairs.
                    contentMargin = listOf(
                        R.dimen.margin_m_7,
                        R.dimen.margin_m_2,
                        R.dimen.margin_m_7,
                        R.dimen.margin_m_2
                    )
                    // titleLines and titleMaxLines are set separately, here to 3 and 5. Branches
                    // 12, 15 and 22 set the two to the same value.
                    titleLines = 3
                    titleMaxLines = 5
                    widthRes = R.dimen.margin_m_10
                    bookmarkShareVisibility = false
                    // coverImageRatio is a colon-separated ratio string kept as text; this class
                    // never parses it.
                    coverImageRatio = "12:9"
                }
            }
            10 -> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                ui.apply {
                    // Index 10 changes only the cover ratio. Running index 9 and then index 10 on
                    // one object gives index 9's settings with a "16:9" cover.
                    coverImageRatio = "16:9"
                }
            }
            11 -> {
                val ui = p1 as CNBC2HolderContentCollection.UIProperties
                // with adds CNBC2AdapterExplore as an extra implicit receiver, so names in the
                // block may also resolve to members or extension properties declared on it. ui, as
                // the innermost receiver from apply, takes precedence.
                with (CNBC2AdapterExplore) {
                    ui.apply {
                        isShowMoreVisible = true
                        backgroundColor = R.color.vip_disclaimer
                        titleColor = R.color.mainWhite
                        showMoreColor = R.color.cnbc2SliderColor
                        fontFamily = R.font.circular_medium
                        // Each run of index 11 stores a new PropsConfigurator(12), so the vertical
                        // settings for this collection come from the article branch at index 12.
                        verticalUIPropsBlock = PropsConfigurator(12)
                    }
                }
            }
            12 -> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (CNBC2AdapterExplore) {
                    ui.apply {
                        titleColorRes = R.color.mainWhite
                        bookmarkShareVisibility = false
                        titleSizeRes = R.dimen.text_m_6
                        timeVisibility = false
                        widthRes = R.dimen.margin_m_23
                        titleLines = 2
                        titleMaxLines = 2
                    }
                }
            }
            13 -> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (CNBC2AdapterWatch){
                    ui.apply {
                        coverImageRatio = "16:9"
                    }
                }
            }
            14 -> {
                val ui = p1 as CNBC2HolderContentCollection.UIProperties
                // Index 14 chains to index 15 in the same way, and sets orientation 0, only the
                // bottom divider and no show-more link.
                with (CNBC2AdapterWatch){
                    ui.apply {
                        isDividerTopVisible = false
                        isDividerBtmVisible = true
                        backgroundColor = R.color.watch_content_bg
                        orientation =  0
                        titleColor =  R.color.watch_content_title_color
                        isShowMoreVisible =  false
                        type = CNBC2AdapterContentCollection.Item.VERTICAL
                        verticalUIPropsBlock=  PropsConfigurator(15)
                    }
                }
            }
            15-> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (CNBC2AdapterWatch){
                    ui.apply {
                        widthRes = R.dimen.margin_m_13
                        titleColorRes = R.color.watch_content_title_color
                        titleLines = 4
                        titleMaxLines = 4
                        timeVisibility = false
                        bookmarkShareVisibility = false
                        coverImageRatio = "16:9"
                        photoVideoInfoMargin = R.dimen.margin_m_3
                        // photoVideoInfoSize and photoVideoInfoLineSize are raw Float values, not
                        // resource ids, unlike the margin set just above them.
                        photoVideoInfoSize = 11f
                        photoVideoInfoLineSize = 1.1f
                    }
                }
            }
            16-> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (AdapterCollectionContent) {
                    ui.apply {
                        // Indices 16, 19, 26 and 28 assign the same "1:1", 1 and 3 values, and
                        // indices 17 and 27 assign the same "16:9" values. They differ only in the
                        // object brought in by with.
                        coverImageRatio = "1:1"
                        titleLines = 1
                        titleMaxLines = 3
                    }
                }
            }
            17-> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (AdapterCollectionContent) {
                    ui.apply {
                        coverImageRatio = "16:9"
                        titleLines = 1
                        titleMaxLines = 3
                    }
                }
            }
            18-> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (AdapterCollectionContent) {
                    ui.apply {
                        // Index 18 only clears bookmarkShareVisibility, and every other field
                        // stays as passed in.
                        bookmarkShareVisibility = false
                    }
                }
            }
            19-> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (AdapterCollectionContent) {
                    ui.apply {
                        coverImageRatio = "1:1"
                        titleLines = 1
                        titleMaxLines = 3
                    }
                }
            }
            20-> {
                val ui = p1 as CNBC2HolderContentCollection.UIProperties
                // Index 20 sets gridCount to 2 and links to index 22, whose titleColorRes uses the
                // same title_coll_color resource as this collection's titleColor.
                with (AdapterCollectionContent){
                    ui.apply {
                        backgroundColor = R.color.search_bg
                        titleColor = R.color.title_coll_color
                        gridCount = 2
                        type = CNBC2AdapterContentCollection.Item.VERTICAL
                        showMoreColor = R.color.inactive_submit_btn
                        verticalUIPropsBlock = PropsConfigurator(22)
                    }
                }
            }
            21-> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (AdapterCollectionContent) {
                    ui.apply {
                        // Indices 21 and 23 each set only relatedStocksVisibility to true, and
                        // they differ just in the with receiver.
                        relatedStocksVisibility = true
                    }
                }
            }
            22-> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (AdapterCollectionContent) {
                    ui.apply {
                        titleColorRes = R.color.title_coll_color
                        titleLines = 3
                        titleMaxLines = 3
                        bookmarkShareVisibility = false
                    }
                }
            }
            23-> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (AdapterCollectionLatest) {
                    ui.apply {
                        relatedStocksVisibility = true
                    }
                }
            }
            24-> {
                val ui = p1 as CNBC2HolderContentCollection.UIProperties
                with (AdapterCollectionLatest){
                    ui.apply {
                        type=  CNBC2AdapterContentCollection.Item.VERTICAL
                        isDividerTopVisible = true
                        isDividerBtmVisible = true
                        backgroundColor = R.color.latest_coll_bg
                        titleColor = R.color.mainWhite
                        isShowMoreVisible = false
                        gridCount = 2
                        type=  CNBC2AdapterContentCollection.Item.VERTICAL
                        // There is no branch for 29, so the configurator stored here runs else and
                        // expects an article properties object. Traced through, index 24 pairs its
                        // collection with mainWhite titles, 1 to 4 title lines and
                        // secondBookmarkShareVisibility set to true.
                        verticalUIPropsBlock = PropsConfigurator(29)
                    }
                }
            }
            25-> {
                val ui = p1 as CNBC2HolderContentCollection.UIProperties
                with (AdapterCollectionLatest) {
                    ui.apply {
                        isDividerTopVisible = false
                        isDividerBtmVisible = false
                        backgroundColor = R.color.view_more_color
                        showMoreColor =  R.color.cnbc2SliderColor
                        titleColor =  R.color.watch_content_title_color
                        isShowMoreVisible =  true
                        type = CNBC2AdapterContentCollection.Item.VERTICAL
                        // Index 25 is the only collection branch whose vertical block comes from
                        // VerticalHolderConfigurator rather than from this class.
                        verticalUIPropsBlock= VerticalHolderConfigurator(0)
                    }
                }
            }
            26-> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (AdapterCollectionLatest) {
                    ui.apply {
                        coverImageRatio = "1:1"
                        titleLines = 1
                        titleMaxLines = 3
                    }
                }
            }
            27-> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (AdapterCollectionLatest) {
                    ui.apply {
                        coverImageRatio = "16:9"
                        titleLines = 1
                        titleMaxLines = 3
                    }
                }
            }
            28-> {
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (AdapterCollectionLatest) {
                    ui.apply {
                        coverImageRatio = "1:1"
                        titleLines = 1
                        titleMaxLines = 3
                    }
                }
            }
            else-> {
                // else is reached for every index not matched above, including 29 from index 24,
                // and a wrong argument type fails here with ClassCastException like any other
                // branch.
                val ui = p1 as CNBC2HolderArticleVertical.UIProperties
                with (AdapterCollectionLatest) {
                    ui.apply {
                        titleColorRes = R.color.mainWhite
                        titleLines = 1
                        titleMaxLines = 4
                        bookmarkShareVisibility = false
                        // secondBookmarkShareVisibility is set only in this branch, while
                        // bookmarkShareVisibility is cleared alongside it.
                        secondBookmarkShareVisibility = true
                    }
                }
            }
        }
    }

}

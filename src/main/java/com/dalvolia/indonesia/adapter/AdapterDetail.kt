/*
 * Turns a mixed list of article-detail items into RecyclerView rows by mapping each item's runtime
 * class to an integer view type, building the matching holder for that type, and handing the item
 * back to the holder at bind time. The three overrides are linked by that integer: getItemViewType
 * picks it from data, onCreateViewHolder switches on it to inflate a binding, and onBindViewHolder
 * passes data[position] to whichever holder was built. The listener fields are shared state.
 * Callers should set listener before rows are created. The adapter fills articleListener and
 * videoStoryListener itself as the matching holders are built.
 */
package com.dalvolia.indonesia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.config.PropsConfigurator
import com.dalvolia.indonesia.databinding.Cnbc2HolderLivereportHighlightsBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderLivereportMomentBinding
import com.dalvolia.indonesia.databinding.HolderDetailVideoStoryBinding
import com.dalvolia.indonesia.databinding.RowDetailArticleBinding
import com.dalvolia.indonesia.databinding.RowDetailAudioBinding
import com.dalvolia.indonesia.databinding.RowDetailBannerBinding
import com.dalvolia.indonesia.databinding.RowDetailBlankBinding
import com.dalvolia.indonesia.databinding.RowDetailCollectionBinding
import com.dalvolia.indonesia.databinding.RowDetailColumnistBinding
import com.dalvolia.indonesia.databinding.RowDetailCommentBinding
import com.dalvolia.indonesia.databinding.RowDetailCoverBinding
import com.dalvolia.indonesia.databinding.RowDetailDisclaimerBinding
import com.dalvolia.indonesia.databinding.RowDetailEditorBinding
import com.dalvolia.indonesia.databinding.RowDetailMarketBinding
import com.dalvolia.indonesia.databinding.RowDetailNextArticleBinding
import com.dalvolia.indonesia.databinding.RowDetailRelatedTopicBinding
import com.dalvolia.indonesia.databinding.RowDetailTagsBinding
import com.dalvolia.indonesia.databinding.RowDetailTitleBinding
import com.dalvolia.indonesia.databinding.RowDetailVideoCtaBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailArticleListener
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.feature.interfacelayer.DetailVideoStoryListener
import com.dalvolia.indonesia.holder.detail.HolderDetail
import com.dalvolia.indonesia.holder.detail.HolderDetailArticle
import com.dalvolia.indonesia.holder.detail.HolderDetailAudio
import com.dalvolia.indonesia.holder.detail.HolderDetailBanner
import com.dalvolia.indonesia.holder.detail.HolderDetailBind
import com.dalvolia.indonesia.holder.detail.HolderDetailBlank
import com.dalvolia.indonesia.holder.detail.HolderDetailCollection
import com.dalvolia.indonesia.holder.detail.HolderDetailColumnist
import com.dalvolia.indonesia.holder.detail.HolderDetailComment
import com.dalvolia.indonesia.holder.detail.HolderDetailCover
import com.dalvolia.indonesia.holder.detail.HolderDetailDisclaimer
import com.dalvolia.indonesia.holder.detail.HolderDetailEditor
import com.dalvolia.indonesia.holder.detail.HolderDetailHighlights
import com.dalvolia.indonesia.holder.detail.HolderDetailMarket
import com.dalvolia.indonesia.holder.detail.HolderDetailMoment
import com.dalvolia.indonesia.holder.detail.HolderDetailNextArticle
import com.dalvolia.indonesia.holder.detail.HolderDetailRelatedTopic
import com.dalvolia.indonesia.holder.detail.HolderDetailTags
import com.dalvolia.indonesia.holder.detail.HolderDetailTitle
import com.dalvolia.indonesia.holder.detail.HolderDetailVideoCTA
import com.dalvolia.indonesia.holder.detail.HolderDetailVideoStory
import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.model.detail.DetailArticleData
import com.dalvolia.indonesia.model.detail.ModelDetailArticle
import com.dalvolia.indonesia.model.detail.ModelDetailAudio
import com.dalvolia.indonesia.model.detail.ModelDetailBanner
import com.dalvolia.indonesia.model.detail.ModelDetailColumnist
import com.dalvolia.indonesia.model.detail.ModelDetailComment
import com.dalvolia.indonesia.model.detail.ModelDetailCover
import com.dalvolia.indonesia.model.detail.ModelDetailDisclaimer
import com.dalvolia.indonesia.model.detail.ModelDetailEditor
import com.dalvolia.indonesia.model.detail.ModelDetailLiveReportHighlights
import com.dalvolia.indonesia.model.detail.ModelDetailMarket
import com.dalvolia.indonesia.model.detail.ModelDetailNext
import com.dalvolia.indonesia.model.detail.ModelDetailNextAudio
import com.dalvolia.indonesia.model.detail.ModelDetailOtherEpisode
import com.dalvolia.indonesia.model.detail.ModelDetailRecommendation
import com.dalvolia.indonesia.model.detail.ModelDetailRelated
import com.dalvolia.indonesia.model.detail.ModelDetailRelatedTopic
import com.dalvolia.indonesia.model.detail.ModelDetailTag
import com.dalvolia.indonesia.model.detail.ModelDetailTitle
import com.dalvolia.indonesia.model.detail.ModelDetailVideoCTA
import com.dalvolia.indonesia.model.detail.ModelDetailVideoStory
import com.dalvolia.indonesia.model.detail.ModelDetailYouMayListen
import com.dalvolia.indonesia.widget.WidgetContentHtml

/**
 * Adapter for the detail screen. contentWebView may be null and is passed only to the article
 * holder; every other row type ignores it.
 */
class AdapterDetail(private val contentWebView: WidgetContentHtml?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * View-type ids used by RecyclerView to pool and reuse holders. Each value must stay unique, or
   * one type's holder could be recycled for another type's item. The numbers are ids, not display
   * order, and BLANK (-1) is the fallback for unmapped items.
   */
  companion object {
    const val ITEM_TYPE_TITLE = 0
    const val ITEM_TYPE_COVER = 1
    const val ITEM_TYPE_ARTICLE = 2
    const val ITEM_TYPE_EDITOR = 3
    const val ITEM_TYPE_TAGS = 4
    const val ITEM_TYPE_COMMENT = 5
    const val ITEM_TYPE_RECOMMENDATION = 6
    const val ITEM_TYPE_RELATED = 7
    const val ITEM_TYPE_MARKET = 8
    const val ITEM_TYPE_COLUMNIST = 9
    const val ITEM_TYPE_LIVE_REPORT_HIGHLIGHTS = 10
    const val ITEM_TYPE_LIVE_REPORT_MOMENTS = 11
    const val ITEM_TYPE_NEXT_ARTICLE = 12
    const val ITEM_TYPE_BANNER = 13
    const val ITEM_TYPE_AUDIO = 14
    const val ITEM_TYPE_VIDEO_CTA = 15
    const val ITEM_TYPE_RELATED_OPINION = 16
    const val ITEM_TYPE_YOU_MAY_LISTEN = 17
    const val ITEM_TYPE_RELATED_TOPIC = 18
    const val ITEM_TYPE_NEXT_AUDIO = 19
    const val ITEM_TYPE_OTHER_EPISODE = 20
    const val ITEM_TYPE_RECOMMENDATION_VIDEO = 21
    const val ITEM_TYPE_DISCLAIMER = 22
    const val ITEM_TYPE_VIDEO_STORY = 23
    const val ITEM_TYPE_BLANK = -1
  }

  /**
   * Backing list for every row. The adapter never calls any notify method, so whoever replaces or
   * mutates this list must notify RecyclerView, or positions and view types read later will not
   * match what is shown.
   */
  var data: MutableList<DetailArticleData> = ArrayList()
  /**
   * Read only when a holder is constructed. Assigning a new listener later does not reach holders
   * that already exist, so it should be set before the list is first laid out.
   */
  var listener: ContentDetailListener? = null
  /**
   * Set by onCreateViewHolder when an article holder is built, and null until then. If more than
   * one article holder is created, only the most recent one is kept here.
   */
  var articleListener: ContentDetailArticleListener? = null
  /**
   * Set the same way as articleListener, but from the video-story holder, so it also holds only
   * the most recently created one.
   */
  var videoStoryListener: DetailVideoStoryListener? = null


  override fun getItemCount() = data.size

  /**
   * The first matching `is` branch wins, so if one model class extends another, the more specific
   * check must come first. A ModelDetailRecommendation or ModelDetailRelated item is further split
   * by its own data, so one model class can yield two view types.
   */
  override fun getItemViewType(position: Int): Int {
    return when (data[position]) {
      is ModelDetailTitle -> {
        ITEM_TYPE_TITLE
      }

      is ModelDetailCover -> {
        ITEM_TYPE_COVER
      }

      is ModelDetailArticle -> {
        ITEM_TYPE_ARTICLE
      }

      is ModelDetailEditor -> {
        ITEM_TYPE_EDITOR
      }

      is ModelDetailTag -> {
        ITEM_TYPE_TAGS
      }

      is ModelDetailComment -> {
        ITEM_TYPE_COMMENT
      }

      is ModelDetailRecommendation -> {
        // isFromVideo splits recommendations into two view types, so video recommendations get
        // their own collection configuration in onCreateViewHolder.
        val recommendation = data[position] as ModelDetailRecommendation
        if (recommendation.isFromVideo) {
          ITEM_TYPE_RECOMMENDATION_VIDEO
        } else {
          ITEM_TYPE_RECOMMENDATION
        }
      }

      is ModelDetailRelated -> {
        // The match ignores case and can occur anywhere in the title. For example, "Related
        // Opinion" and "OPINIONS" both give 16, while "Related News" gives 7.
        val isOpinion = (data[position] as ModelDetailRelated).title.lowercase().contains("opinion")
        if (isOpinion) ITEM_TYPE_RELATED_OPINION else ITEM_TYPE_RELATED
      }

      is ModelDetailMarket -> {
        ITEM_TYPE_MARKET
      }

      is ModelDetailColumnist -> {
        ITEM_TYPE_COLUMNIST
      }

      is ModelDetailLiveReportHighlights -> {
        ITEM_TYPE_LIVE_REPORT_HIGHLIGHTS
      }

      is ModelEvent -> {
        // Each ModelEvent item becomes a live-report moment row.
        ITEM_TYPE_LIVE_REPORT_MOMENTS
      }

      is ModelDetailNext -> {
        ITEM_TYPE_NEXT_ARTICLE
      }

      is ModelDetailBanner -> {
        ITEM_TYPE_BANNER
      }

      is ModelDetailAudio -> {
        ITEM_TYPE_AUDIO
      }

      is ModelDetailVideoCTA -> {
        ITEM_TYPE_VIDEO_CTA
      }

      is ModelDetailYouMayListen -> {
        ITEM_TYPE_YOU_MAY_LISTEN
      }

      is ModelDetailRelatedTopic -> {
        ITEM_TYPE_RELATED_TOPIC
      }

      is ModelDetailNextAudio -> {
        ITEM_TYPE_NEXT_AUDIO
      }

      is ModelDetailOtherEpisode -> {
        ITEM_TYPE_OTHER_EPISODE
      }

      is ModelDetailDisclaimer -> {
        ITEM_TYPE_DISCLAIMER
      }

      is ModelDetailVideoStory -> {
        ITEM_TYPE_VIDEO_STORY
      }

      else -> {
        // Any item class not listed above gets an empty row instead of throwing, so new model
        // types appear blank until they are mapped here.
        ITEM_TYPE_BLANK
      }
    }
  }

  /**
   * Called for a view type only when the pool has no reusable holder of that type. Every branch
   * inflates with attachToParent set to false, because RecyclerView attaches the row itself. All
   * branches assign to the common HolderDetail<*> base, which is returned as the RecyclerView
   * holder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    var view: HolderDetail<*>
    when (viewType) {
      ITEM_TYPE_TITLE -> {
        val binding = RowDetailTitleBinding.inflate(inflater, parent, false)
        view = HolderDetailTitle(binding)
      }

      ITEM_TYPE_COVER -> {
        val binding = RowDetailCoverBinding.inflate(inflater, parent, false)
        view = HolderDetailCover(binding, listener)
      }

      ITEM_TYPE_ARTICLE -> {
        val binding = RowDetailArticleBinding.inflate(inflater, parent, false)
        view = HolderDetailArticle(binding, listener, contentWebView)
        // Assigning the holder here means HolderDetailArticle also implements
        // ContentDetailArticleListener. This exposes the live article row to outside callers
        // through the adapter.
        articleListener = view
      }

      ITEM_TYPE_EDITOR -> {
        val binding = RowDetailEditorBinding.inflate(inflater, parent, false)
        view = HolderDetailEditor(binding)
      }

      ITEM_TYPE_TAGS -> {
        val binding = RowDetailTagsBinding.inflate(inflater, parent, false)
        view = HolderDetailTags(binding, listener)
      }

      ITEM_TYPE_COMMENT -> {
        val binding = RowDetailCommentBinding.inflate(inflater, parent, false)
        view = HolderDetailComment(binding, listener)
      }

      ITEM_TYPE_RECOMMENDATION -> {
        // Seven view types reuse RowDetailCollectionBinding and HolderDetailCollection. They
        // differ only in the integer argument and the PropsConfigurator value: recommendation (2,
        // 2), related (1, 4), related opinion (1, 5), next audio (4, 6), other episode (5, 7), you
        // may listen (6, 8) and video recommendation (7, 3). Related and related opinion share 1
        // and are told apart only by their configurator.
        val binding = RowDetailCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val config = PropsConfigurator(2)
        view = HolderDetailCollection(binding, listener, 2, config)
      }

      ITEM_TYPE_RELATED -> {
        val binding = RowDetailCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val config = PropsConfigurator(4)
        // Same holder argument as ITEM_TYPE_RELATED_OPINION. Only the PropsConfigurator value
        // differs between the two.
        view = HolderDetailCollection(binding, listener, 1, config)
      }

      ITEM_TYPE_RELATED_OPINION -> {
        val binding = RowDetailCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val config = PropsConfigurator(5)
        view = HolderDetailCollection(binding, listener, 1, config)
      }

      ITEM_TYPE_MARKET -> {
        val binding = RowDetailMarketBinding.inflate(inflater, parent, false)
        view = HolderDetailMarket(binding, listener)
      }

      ITEM_TYPE_COLUMNIST -> {
        val binding = RowDetailColumnistBinding.inflate(inflater, parent, false)
        view = HolderDetailColumnist(binding)
      }

      ITEM_TYPE_LIVE_REPORT_HIGHLIGHTS -> {
        val binding = Cnbc2HolderLivereportHighlightsBinding.inflate(inflater, parent, false)
        view = HolderDetailHighlights(binding, listener)
      }

      ITEM_TYPE_LIVE_REPORT_MOMENTS -> {
        val binding = Cnbc2HolderLivereportMomentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view = HolderDetailMoment(binding, listener)
      }

      ITEM_TYPE_NEXT_ARTICLE -> {
        val binding = RowDetailNextArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view = HolderDetailNextArticle(binding, listener)
      }

      ITEM_TYPE_BANNER -> {
        val binding = RowDetailBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view = HolderDetailBanner(binding)
      }

      ITEM_TYPE_AUDIO -> {
        val binding = RowDetailAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view = HolderDetailAudio(binding, listener)
      }

      // ITEM_TYPE_NEXT_AUDIO is placed before ITEM_TYPE_VIDEO_CTA here, even though its id is
      // higher. Branch order in a `when` over distinct constants does not affect which branch
      // runs.
      ITEM_TYPE_NEXT_AUDIO -> {
        val binding = RowDetailCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val config = PropsConfigurator(6)
        view = HolderDetailCollection(binding, listener, 4, config)
      }

      ITEM_TYPE_OTHER_EPISODE -> {
        val binding = RowDetailCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val config = PropsConfigurator(7)
        view = HolderDetailCollection(binding, listener, 5, config)
      }

      ITEM_TYPE_VIDEO_CTA -> {
        val binding = RowDetailVideoCtaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view = HolderDetailVideoCTA(binding, listener)
      }

      ITEM_TYPE_YOU_MAY_LISTEN -> {
        val binding = RowDetailCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val config = PropsConfigurator(8)
        view = HolderDetailCollection(binding, listener, 6, config)
      }

      ITEM_TYPE_RELATED_TOPIC -> {
        val binding = RowDetailRelatedTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view = HolderDetailRelatedTopic(binding, listener)
      }

      ITEM_TYPE_RECOMMENDATION_VIDEO -> {
        val binding = RowDetailCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val config = PropsConfigurator(3)
        view = HolderDetailCollection(binding, listener, 7, config)
      }

      ITEM_TYPE_DISCLAIMER -> {
        val binding = RowDetailDisclaimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view = HolderDetailDisclaimer(binding)
      }

      ITEM_TYPE_VIDEO_STORY -> {
        val binding = HolderDetailVideoStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view = HolderDetailVideoStory(binding)
        // Same pattern as the article row: the holder implements DetailVideoStoryListener and is
        // exposed through the adapter once it exists.
        videoStoryListener = view
      }

      else -> {
        // Reached for ITEM_TYPE_BLANK and for any integer not handled above, so an unknown view
        // type still yields a valid holder.
        val binding = RowDetailBlankBinding.inflate(inflater, parent, false)
        view = HolderDetailBlank(binding)
      }
    }
    return view
  }

  /**
   * Only holders implementing HolderDetailBind receive their item. Any other holder is left as
   * created. The item is passed as the general DetailArticleData type. The holder gets the class
   * it was built for because the view type was derived from that same position, as long as data
   * was not changed without notifying.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is HolderDetailBind -> {
        holder.bind(data[position])
      }
    }
  }

}

/*
 * Shows the entries of one detail collection in a RecyclerView, mixing article cards with native
 * ad slots. getItemViewType gives ads ITEM_TYPE_NATIVE and every other entry the ordinal of item,
 * so the adapter uses at most two view types. onCreateViewHolder maps that number back to a
 * holder, and onBindViewHolder picks the bind call by holder class. data is a public nullable list
 * that callers replace or fill; a null or empty list shows no rows.
 */
package com.dalvolia.indonesia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.AdsNativeContainerBinding
import com.dalvolia.indonesia.databinding.AdsNativeContentBinding
import com.dalvolia.indonesia.databinding.AdsNativeCustomBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalAudioBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleHorizontalNormalBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleOpinionBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderArticleVerticalBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderOtherProgramItemBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalAudio
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalNormal
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderCBArticleOpinion
import com.dalvolia.indonesia.holder.detail.HolderDetailOtherProgramItem
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.detail.BaseCollectionItem
import com.dalvolia.indonesia.monetize.model.ModelAds
import com.dalvolia.indonesia.monetize.view.HolderAdsNative

/**
 * The list inside a detail collection row (recommendation, related, next audio, other episode,
 * you may listen, video recommendation). item picks the card every article gets; native ad
 * slots mixed into the list get the native ad holder. Card events go to listener with
 * collectionType.
 */
class AdapterDetailCollection(
    val item: Item,
    val collectionType: Int,
    val listener: ContentDetailListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ordinals serve as view types and onCreateViewHolder reads them back with Item.entries, so
     * the two stay in step within one run.
     */
    enum class Item { VERTICAL, HORIZONTAL, VIDEO, OPINION, AUDIO, PROGRAM }

    companion object {
        /**
         * Negative so it can never equal an Item ordinal, since ordinals start at 0.
         */
        const val ITEM_TYPE_NATIVE = -1
    }

    /**
     * The adapter does not notify itself when this list is replaced or changed.
     */
    var data: ArrayList<BaseCollectionItem>? = arrayListOf()

    override fun getItemCount() = data?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // Only ModelAdsNative entries count as ads; with item HORIZONTAL, an article returns 1 and
        // an ad returns -1.
        return if (data?.get(position) is ModelAds.ModelAdsNative) ITEM_TYPE_NATIVE else item.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == ITEM_TYPE_NATIVE) {
            // The three bindings are inflated with attachToRoot false, so parent only supplies
            // layout params and RecyclerView attaches the view itself.
            return HolderAdsNative(
                AdsNativeContainerBinding.inflate(inflater, parent, false),
                null,
                AdsNativeContentBinding.inflate(inflater, parent, false),
                AdsNativeCustomBinding.inflate(inflater, parent, false)
            )
        }
        // Item.entries[viewType] turns the ordinal back into the entry; because every non-ad row
        // shares item, all of them get the same holder class.
        return when (Item.entries[viewType]) {
            Item.VERTICAL -> CNBC2HolderArticleVertical(Cnbc2HolderArticleVerticalBinding.inflate(inflater, parent, false), listener, null, collectionType)
            // VIDEO uses the same vertical card as VERTICAL but passes -1L where VERTICAL passes
            // null.
            Item.VIDEO -> CNBC2HolderArticleVertical(Cnbc2HolderArticleVerticalBinding.inflate(inflater, parent, false), listener, -1L, collectionType)
            Item.HORIZONTAL -> CNBC2HolderArticleHorizontalNormal(Cnbc2HolderArticleHorizontalNormalBinding.inflate(inflater, parent, false), collectionType, listener)
            Item.OPINION -> CNBC2HolderCBArticleOpinion(Cnbc2HolderArticleOpinionBinding.inflate(inflater, parent, false), listener, collectionType)
            Item.AUDIO -> CNBC2HolderArticleHorizontalAudio(Cnbc2HolderArticleHorizontalAudioBinding.inflate(inflater, parent, false), listener, collectionType)
            Item.PROGRAM -> HolderDetailOtherProgramItem(Cnbc2HolderOtherProgramItemBinding.inflate(inflater, parent, false), listener, collectionType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content = data?.get(position)
        // The as? casts give a holder null instead of throwing when an entry is not the type it
        // expects, and a holder of any other class is left unbound.
        when (holder) {
            is HolderAdsNative -> holder.bindingContent(content as? ModelAds.ModelAdsNative)
            is CNBC2HolderArticleVertical -> holder.bind(content as? Article)
            is CNBC2HolderArticleHorizontalNormal -> holder.bind(content as? Article)
            is CNBC2HolderCBArticleOpinion -> holder.bind(content as? Article)
            is CNBC2HolderArticleHorizontalAudio -> holder.bind(content as? Article)
            is HolderDetailOtherProgramItem -> holder.bindingContent(content as? Article)
        }
    }
}

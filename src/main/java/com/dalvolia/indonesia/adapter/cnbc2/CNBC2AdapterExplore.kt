/*
 * Builds the explore screen from one list of ExploreContent entries. Each entry maps by runtime
 * type to one of five row kinds: popular tags, a topic collection, a discover box, a calculator,
 * or a blank row for anything unmatched. Holders receive the listener when they are created, not
 * when they are bound. If listener is set or changed later, holders that already exist keep the
 * old value, which may be null. Replacing contents does not notify RecyclerView.
 */
package com.dalvolia.indonesia.adapter.cnbc2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import app.ui.config.PropsConfigurator

import com.dalvolia.indonesia.databinding.Cnbc2HolderContentCollectionBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderDiscoverBoxBinding
import com.dalvolia.indonesia.databinding.Cnbc2HolderPopularTagsBinding
import com.dalvolia.indonesia.databinding.HolderCalculatorBinding
import com.dalvolia.indonesia.databinding.RowDetailBlankBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.holder.HolderCalculator
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderContentCollection
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderDiscover
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderDiscoverBox
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderPopularTags
import com.dalvolia.indonesia.holder.detail.HolderDetailBlank
import com.dalvolia.indonesia.model.cnbc2.Calculator
import com.dalvolia.indonesia.model.cnbc2.Discover
import com.dalvolia.indonesia.model.cnbc2.ExploreContent
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import com.dalvolia.indonesia.model.item.ModelItemCollection

@StabilityInferred(parameters = 0)
class CNBC2AdapterExplore: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Used for any entry that matches none of the four known model types, and such rows are
         * shown with HolderDetailBlank.
         */
        const val ITEM_TYPE_BLANK = -1
        const val ITEM_TYPE_POPULAR_TAGS = 0
        const val ITEM_TYPE_TOPIC = 1
        const val ITEM_TYPE_DISCOVER = 2
        const val ITEM_TYPE_CALCULATOR = 3
    }

    /**
     * A var, so a caller can assign a new list, and the adapter sees it on its next count or bind.
     */
    var contents: ArrayList<ExploreContent> = arrayListOf()

    /**
     * Read only in onCreateViewHolder. Each holder keeps the value current at its creation.
     */
    var listener: InterfaceExplore? = null

    override fun getItemCount(): Int = contents.size

    /**
     * The branches are tested from top to bottom, so an entry matching more than one type takes
     * the first match.
     */
    override fun getItemViewType(position: Int) = when(contents[position]) {
        is PopularTags -> ITEM_TYPE_POPULAR_TAGS
        is ModelItemCollection -> ITEM_TYPE_TOPIC
        is Discover -> ITEM_TYPE_DISCOVER
        is Calculator -> ITEM_TYPE_CALCULATOR
        else -> ITEM_TYPE_BLANK

    }

    /**
     * Recomputes the type from the entry rather than reading holder.itemViewType. Blank rows have
     * no branch and are never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            ITEM_TYPE_POPULAR_TAGS -> (holder as? CNBC2HolderPopularTags)?.bind(contents[position] as PopularTags)
            ITEM_TYPE_TOPIC -> (holder as? CNBC2HolderContentCollection)?.bind(contents[position] as ModelItemCollection)
            // The discover box receives only the Discover entry's items, not the entry itself.
            ITEM_TYPE_DISCOVER -> (holder as? CNBC2HolderDiscoverBox)?.bind((contents[position] as Discover).items)
            // The calculator row binds without any entry data.
            ITEM_TYPE_CALCULATOR -> (holder as? HolderCalculator)?.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            ITEM_TYPE_POPULAR_TAGS -> CNBC2HolderPopularTags(
                binding = Cnbc2HolderPopularTagsBinding.inflate(inflater, parent, false),
                listener = listener
            )

            // The topic holder gets fixed values here. Its props block builds a fresh
            // PropsConfigurator(11) on every call.
            ITEM_TYPE_TOPIC -> CNBC2HolderContentCollection(
                binding = Cnbc2HolderContentCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                typeContent = -14L,
                interfaceContentCollection = listener,
                uiPropsBlock = { PropsConfigurator(11).invoke(it) }
            )

            ITEM_TYPE_DISCOVER -> CNBC2HolderDiscoverBox(
                binding = Cnbc2HolderDiscoverBoxBinding.inflate(inflater, parent, false),
                listener = listener
            )

            ITEM_TYPE_CALCULATOR -> HolderCalculator(
                binding = HolderCalculatorBinding.inflate(inflater, parent, false),
                listener = listener
            )

            else -> HolderDetailBlank(RowDetailBlankBinding.inflate(inflater, parent, false))

        }

    }

    /**
     * Combines the four listener types, so one object can serve every holder this adapter creates.
     */
    interface InterfaceExplore: InterfaceContentCollection, CNBC2HolderPopularTags.PopularTagsListener, CNBC2HolderDiscover.DiscoverListener, HolderCalculator.CalculatorListener
}

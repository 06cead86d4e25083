/*
 * Renders the investment landing page from a mixed list of InvestmentLandingContent, picking a
 * header, why-invest or FAQ row by each item's runtime class. getItemViewType maps each item to a
 * type constant. onCreateViewHolder builds the matching holder for that type. onBindViewHolder
 * then hands the item over through HolderLandingBind. The listener must be assigned before any
 * header row is created, because header holders receive it at construction.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.RowLandingFaqBinding
import com.dalvolia.indonesia.databinding.RowLandingHeaderBinding
import com.dalvolia.indonesia.databinding.RowLandingWhyMyInvestmentBinding
import com.dalvolia.indonesia.holder.investment.HolderLandingBind
import com.dalvolia.indonesia.holder.investment.HolderLandingFaq
import com.dalvolia.indonesia.holder.investment.HolderLandingHeader
import com.dalvolia.indonesia.holder.investment.HolderLandingWhyMyInvestment
import com.dalvolia.indonesia.model.investment.FaqLandingInvestment
import com.dalvolia.indonesia.model.investment.HeaderLandingInvestment
import com.dalvolia.indonesia.model.investment.InvestmentLandingContent
import com.dalvolia.indonesia.model.investment.WhyMyInvestmentLandingInvestment

@Suppress("NestedLambdaShadowedImplicitParameter")
@StabilityInferred(parameters = 0)
class AdapterContentLanding : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object {
        const val HEADER_TYPE = 1
        const val WHY_TYPE = 2
         const val FAQ_TYPE = 3
    }

    var content : List<InvestmentLandingContent> = emptyList()

    /**
     * Because it is lateinit, creating a header row before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: LandingListener

    override fun getItemCount(): Int {
        return content.size
    }

    /**
     * For example, the list [header, why, faq] yields types 1, 2 and 3, and an item of any other
     * subclass falls back to HEADER_TYPE (1).
     */
    override fun getItemViewType(position: Int): Int {
        val item = content[position]
        return  when(item){
            is HeaderLandingInvestment -> HEADER_TYPE
            is WhyMyInvestmentLandingInvestment-> WHY_TYPE
            is FaqLandingInvestment -> FAQ_TYPE
            else -> HEADER_TYPE

        }
    }

    /**
     * The cast is unchecked, so each holder must implement HolderLandingBind or a
     * ClassCastException is thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HolderLandingBind).bind(content[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when(viewType){
            HEADER_TYPE->{
                val binding = RowLandingHeaderBinding.inflate(layoutInflater, parent, false )
                HolderLandingHeader(
                    binding,listener
                )
            }
            WHY_TYPE -> {
                val binding = RowLandingWhyMyInvestmentBinding.inflate(layoutInflater, parent, false )
                HolderLandingWhyMyInvestment(
                    binding,
                )
            }
             FAQ_TYPE ->{
                val binding =RowLandingFaqBinding.inflate(layoutInflater, parent, false)

                HolderLandingFaq(
                    binding
                )
            }
            else->{
                // Unknown types get a header row, matching the fallback in getItemViewType.
                val binding = RowLandingHeaderBinding.inflate(layoutInflater, parent, false )
                HolderLandingHeader(
                    binding,listener
                )
            }
        }

    }

    /**
     * Passed only to header holders, through their constructor.
     */
    interface LandingListener {
        fun onStartInvestment()
    }
}

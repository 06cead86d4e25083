/*
 * Lists columnists followed by one footer row and supports narrowing the list by name through
 * Android's Filter. collectionColumnistPersistance holds the full set and collectionColumnistList
 * the rows on screen; filtering reads only the full set, and publishResults swaps the result into
 * the on-screen list before a full refresh. getItemCount and getItemViewType place the footer
 * after the on-screen rows, and each columnist holder receives collectionColumnistListener when
 * created.
 */
package com.dalvolia.indonesia.adapter.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.databinding.HolderColumnistParentBinding
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceColumnistCollection
import com.dalvolia.indonesia.holder.HolderColumnistParent
import com.dalvolia.indonesia.holder.HolderStatusFooter
import com.dalvolia.indonesia.model.ModelColumnist
import java.util.Locale

class AdapterCollectionUser() : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {
    companion object {
        const val ITEM_TYPE_FOOTER_STATUS = 0x00000000
        /**
         * Must differ from ITEM_TYPE_FOOTER_STATUS, since both creation and binding switch on the
         * view type.
         */
        const val ITEM_TYPE_COLUMNIST = 0x00000000C
    }

    //listener
    var collectionColumnistListener : InterfaceColumnistCollection? = null

    /**
     * Rows currently shown; each filter result replaces it, and after an empty query it is the
     * same list object as collectionColumnistPersistance, so changes to one then show in the
     * other.
     */
    var collectionColumnistList : ArrayList<ModelColumnist> = ArrayList()
    /**
     * Full unfiltered set that every filter pass searches; the filter only reads it.
     */
    var collectionColumnistPersistance : ArrayList<ModelColumnist> = ArrayList()

    //footer
    var footerStatusCode : Long? = -1L

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val result = FilterResults()

                // An empty query returns the full set itself, not a copy.
                if(charString.isEmpty()){
                    result.values = collectionColumnistPersistance
                }else{
                    val filteredList : ArrayList<ModelColumnist> = ArrayList()
                    for (row in collectionColumnistPersistance){
                        // A null name becomes empty and so never matches a non-empty query.
                        val name = row.name.orEmpty()
                        // Keeps a row on a case-insensitive substring match, both sides lowercased
                        // with the root locale, or an exact-case substring match; the query "ani"
                        // keeps both "Ani" and "Daniel".
                        if(name.lowercase().contains(charString.lowercase(Locale.ROOT))
                                || name.contains(charSequence)){
                            filteredList.add(row)
                        }
                    }
                    result.values = filteredList
                }
                // Android runs performFiltering off the main thread, so the displayed list is
                // replaced only in publishResults, on the main thread, right before the adapter is notified.
                return result
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast holds because performFiltering stores an ArrayList of ModelColumnist in
                // both of its branches.
                collectionColumnistList = filterResults.values as ArrayList<ModelColumnist>
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {
        // One extra row for the footer, so an empty filter result still shows the footer at
        // position 0.
        return collectionColumnistList.size + 1
    }
    override fun getItemViewType(position: Int) : Int{
        val itemType : Int
        itemType = if (position == itemCount-1){
            ITEM_TYPE_FOOTER_STATUS
        }else{
            ITEM_TYPE_COLUMNIST
        }
        return itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType){
            ITEM_TYPE_COLUMNIST ->{
                // Binds a columnist row only while its position is inside the on-screen list.
                if (position < collectionColumnistList.size)
                    (holder as? HolderColumnistParent)?.bindingContent(collectionColumnistList[position])
            }
            // footerStatusCode is nullable but forced with !!, so it must hold a value whenever
            // the footer is bound.
            ITEM_TYPE_FOOTER_STATUS ->{
                (holder as? HolderStatusFooter)?.bindingContent(footerStatusCode!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_COLUMNIST -> {
                HolderColumnistParent(HolderColumnistParentBinding.inflate(inflater,parent,false),collectionColumnistListener)
            }
            else -> {
                HolderStatusFooter(HolderStatusFooterBinding.inflate(inflater,parent,false))
            }
        }
    }
}

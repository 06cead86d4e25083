/*
 * Shows the search result summary in a RecyclerView header. bindingContent maps the status value
 * to one text for the searchResultCount view: either a fixed string resource, or a formatted count
 * followed by the quoted keyword with bold styling.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderStatusSearchBinding

class HolderStatusHeader (val binding: HolderStatusSearchBinding, val context: Context): RecyclerView.ViewHolder(binding.root) {

     companion object {
          const val CLASS_TAG = "Holder Status Header"
     }

     fun bindingContent(resultStatus: Long?, keyword: String?) {
          // The checks run in order -1, -14, 0; any other value, null included, falls through to
          // the formatted count branch.
          if (resultStatus != null && resultStatus == -1L) {
               binding.searchResultCount.text = context.getString(R.string.search_empty_query)
          } else if (resultStatus != null && resultStatus == -14L) {
               binding.searchResultCount.text = context.getString(R.string.search_limitation_request)
          } else if (resultStatus != null && resultStatus == 0L) {
               binding.searchResultCount.text = context.getString(R.string.not_result)
          } else {
               // String.format substitutes resultStatus into the result_query pattern, so a status
               // of 12 fills the placeholder with 12.
               val originalResult = String.format(context.getString(R.string.result_query),
                    resultStatus)
               val booldKeyword = "\"${keyword}\""
               val finalResult = "$originalResult $booldKeyword found"
               val spanText = SpannableString(finalResult)
               spanText.setSpan(StyleSpan(Typeface.BOLD),originalResult.length,originalResult.length + booldKeyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
               binding.searchResultCount.text = spanText
          }
     }

}

/*
 * Shows article detail in a bottom sheet dialog in one of two modes: an HTML description with an
 * optional title and tappable tags, or a comment view, with optional dark styling. Callers fill a
 * DetailBottomSheetData through setBottomSheetData, which redraws through refreshViews once the
 * fragment is added. onViewCreated also calls refreshViews, so data set before showing is applied
 * when the view appears. onCreateDialog builds the dialog before onViewCreated uses it, and a
 * CommentSheetCallback registered on show reads binding and bottomSheetData back from this
 * fragment. Link taps in the HTML and tag taps go through the ContentListener methods to the host
 * activity.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2

import android.app.Dialog
import android.content.res.Resources
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.FragmentDetailBottomSheetBinding
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import com.dalvolia.indonesia.utilities.extensions.openInAppBrowser
import com.dalvolia.indonesia.utilities.extensions.toIndexTag
import com.dalvolia.indonesia.utilities.extensions.toNewDetail
import com.dalvolia.indonesia.utilities.visibility
import com.dalvolia.indonesia.widget.WidgetContentHtml
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FragmentDetailBottomSheet constructor(
    internal val analyticEventHelper: AnalyticEventHelper? = null
) : BottomSheetDialogFragment(), WidgetContentHtml.ContentListener {
    /**
     * Set in onCreateDialog; onViewCreated reads it, which relies on the dialog being created
     * before the view.
     */
    private lateinit var dialog: BottomSheetDialog
    /**
     * Nulled in onDestroy; refreshViews checks it for null, while onViewCreated and
     * CommentSheetCallback unwrap it with !!.
     */
    internal var binding: FragmentDetailBottomSheetBinding? = null
    /**
     * One mutable instance shared with CommentSheetCallback; setBottomSheetData edits it in place
     * rather than replacing it.
     */
    internal val bottomSheetData =
        DetailBottomSheetData()

    /**
     * Lays tags out in a row that wraps onto new lines, 12dp apart horizontally and 8dp
     * vertically; tapping a tag's text passes that tag string to function.
     */
    @Composable
    private fun renderTagList(
        list: List<String>,
        function: (String) -> Unit
    ) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                list.forEach { tag ->
                    BasicText(
                        text = tag,
                        modifier = Modifier.clickable { function(tag) }
                    )
                }
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentDetailBottomSheetBinding.inflate(
                layoutInflater,
                container,
                false
            )
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Both link handlers do nothing when the fragment has no activity.
     */
    override fun onExternalContentSelected(contentUrl: String) {
        activity?.let {
            it.openInAppBrowser(contentUrl)
        }
    }

    override fun onInternalContentSelected(contentUrl: String) {
        activity?.let {
            it.toNewDetail(
                url = contentUrl,
                origin = "article_content"
            )
        }
    }

    override fun onStockBuy(code: String, marketType: WidgetContentHtml.MarketTypeEnum) {
    }

    /**
     * Tag taps from the tag list also come here, passing the tag as the keyword.
     */
    override fun onSearchContentSelected(keyword: String) {
        activity?.let { it.toIndexTag(keyword) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Uses the full display height from system resources, so the sheet layout is at least one
        // screen tall.
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
        binding.layout.minimumHeight = heightPixels
        // The isVisible check stops dismiss from running on a sheet that is not shown.
        binding.close.setOnClickListener {
            if (isVisible) dismiss()
        }
        // This pass-through listener replaces the decor view's own inset handling and returns the
        // insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(dialog.window!!.decorView) { _, insets -> insets }
        // Let the comment view follow the sheet's expand/collapse state once shown
        dialog.setOnShowListener {
            // view.height is read at show time rather than directly in onViewCreated, where the
            // view has not been laid out and its height is still 0.
            dialog.behavior.addBottomSheetCallback(CommentSheetCallback(this, view.height))
        }
        refreshViews()
    }

    private fun refreshViews() {
        // Lets setBottomSheetData call this before the view exists or after onDestroy without
        // crashing.
        if (binding == null) {
            return
        }
        val binding = binding!!
        // Exactly one of the description scroll view and the comment web view is visible, chosen
        // by isComment.
        binding.nsvDescription.visibility(!bottomSheetData.isComment)
        binding.webviewComment.visibility(bottomSheetData.isComment)
        if (bottomSheetData.isComment) {
            binding.titleDescription.text =
                getString(R.string.detail_sheet_title_comment)
            // If contentForComment is null, the comment view keeps whatever content it already
            // had.
            bottomSheetData.contentForComment?.apply {
                binding.webviewComment.setContent(
                    this,
                    isUsingDarkTheme = bottomSheetData.isUsingDarkTheme
                )
            }
        } else {
            binding.titleDescription.text =
                getString(R.string.detail_sheet_title_description)
            // The title shows only when non-null; null sets it to GONE so it takes no space.
            bottomSheetData.title?.let {
                binding.titleContent.visibility = View.VISIBLE
                binding.titleContent.text = it
            } ?: kotlin.run {
                binding.titleContent.visibility = View.GONE
            }
            bottomSheetData.htmlContent?.apply {
                binding.webviewDescription.setContent(
                    this,
                    bottomSheetData.baseUrl,
                )
            }
        }
        // These settings apply on every refresh in both modes, even when the description view is
        // hidden.
        binding.webviewDescription.contentListener = this
        binding.webviewDescription.setVerticalScrollBarEnabled(false)
        binding.webviewDescription.isNestedScrollingEnabled = false
        // Example: tag "economy||markets|" splits into economy, "", markets, "", and dropping the
        // empty parts leaves [economy, markets]; a null tag gives an empty list.
        val tagList =
            bottomSheetData.tag?.split("|")
                ?.filter { it.isNotEmpty() } ?: listOf()
        // Tags appear only in description mode and only when at least one remains after filtering.
        if (!bottomSheetData.isComment && tagList.isNotEmpty()) {
            binding.composeTags.visibility = View.VISIBLE
            binding.composeTags.setContent {
                renderTagList(tagList) { tag ->
                    onSearchContentSelected(tag)
                }
            }
        } else {
            binding.composeTags.visibility = View.GONE
        }
        // Only the dark case sets backgrounds and colors; when it is false, whatever styling the
        // views already have is left as it is.
        if (bottomSheetData.isUsingDarkTheme) {
            binding.clHeader.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_detail_bottom_sheet_dark)
            binding.layout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_detail_bottom_sheet_dark)
            binding.titleDescription.setTextColor(
                ContextCompat.getColor(
                    this@FragmentDetailBottomSheet.requireContext(),
                    R.color.text_on_dark
                )
            )
            binding.titleContent.setTextColor(
                ContextCompat.getColor(
                    this@FragmentDetailBottomSheet.requireContext(),
                    R.color.text_on_dark
                )
            )
            binding.close.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.text_on_dark)
                , PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Runs block against the shared data object, then redraws only if the fragment is attached;
     * otherwise onViewCreated picks up the changes later.
     */
    fun setBottomSheetData(block: DetailBottomSheetData.() -> Unit) {
        block(bottomSheetData)
        if (isAdded) refreshViews()
    }

    fun showSafely(
        manager: FragmentManager,
        tag: String? = TAG
    ) {
        // show after the state is saved throws IllegalStateException, so it returns early then,
        // and also when the manager is destroyed.
        if (manager.isStateSaved || manager.isDestroyed) return
        val tagName = tag ?: TAG

        // Skip when already added, visible or present in the manager
        val shouldSkip =
            this.isAdded || this.isVisible || manager.findFragmentByTag(tagName) != null
        if (!shouldSkip) {
            // Any IllegalStateException from show is caught and ignored, so the call ends quietly
            // with nothing shown.
            try {
                show(manager, tagName)
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * The fields are vars so the block passed to setBottomSheetData can assign them in place.
     */
    data class DetailBottomSheetData(
        var htmlContent: String? = null,
        var contentForComment: Article? = null,
        var baseUrl: String? = null,
        var isComment: Boolean = false,
        var isUsingDarkTheme: Boolean = false,
        var content: Article? = null,
        var tag: String? = null,
        var publish: String? = null,
        var title: String? = null,
    )

    companion object {
        const val TAG = "FragmentDetailBottomSheet"
    }
}

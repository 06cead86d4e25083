/*
 * Builds two callback lambdas for a detail bottom sheet: one re-renders the tag list through the
 * fragment's composable, the other handles a tab selection in a pager.
 */
package app.detailsheet

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentDetailBottomSheet
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Restarts the tag list composition with the same arguments.
fun BottomSheetLambda(
    receiver: FragmentDetailBottomSheet,
    tagList: List<String>,
    onTagClick: (String) -> Unit,
    flag: Int
): (Composer, Int) -> Unit = { composer, _ ->
    receiver.TagList(tagList, onTagClick, composer, updateChangedFlags(flag or 1))
}
/**
 * Scrolling is launched in the given scope while the analytics check runs at once; index is the
 * page captured when the lambda was built, so selecting 2 from page 0 logs an event and
 * reselecting 0 does not.
 */
fun BottomSheetLambda(
    coroutineScope: CoroutineScope,
    index: Int,
    analyticHelper: AnalyticEventHelper?,
    state: PagerState
): (Int, String) -> Unit = { selectedIndex, _ ->
    coroutineScope.launch {
        state.scrollToPage(selectedIndex)
    }
    // Only a tab change is reported.
    if (index != selectedIndex) {
        analyticHelper?.sendEventVerticalVideo("video vertikal", "klik tabbing", "indeks")
    }
}

/*
 * Chooses the load state for one page and renders that page's list with a kind-0 adapter around
 * the action callback.
 */
package app.index.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.dalvolia.indonesia.feature.userlayer.ui.component.index.IndexList
import com.dalvolia.indonesia.feature.userlayer.viewmodel.IndexViewModel
import com.dalvolia.indonesia.model.verticalvideo.PageState

@Composable
internal fun IndexPageContent(
    page: Int,
    pageStates: State<Map<Int, PageState>>?,
    viewModel: IndexViewModel?,
    onAction: (Any?, Any?) -> Any?
) {
    val states = pageStates?.value
    // A page with no entry, or a null state holder, shows an empty success list without a view
    // model, otherwise a loading state.
    val pageState = states?.get(page)
        ?: if (viewModel == null) PageState.Success(emptyList()) else PageState.Loading
    // Keyed on onAction, so the adapter is rebuilt only when the callback changes.
    val onItemsAction = remember(onAction) { ArgAdapter(0, onAction) }
    IndexList(pageState, onItemsAction)
}

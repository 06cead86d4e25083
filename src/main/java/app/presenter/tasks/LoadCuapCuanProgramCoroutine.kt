/*
 * Fetches the CuapCuan program list and wraps the fetch in start and finish calls on the main
 * dispatcher. The list is shown only if the fetch succeeds.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCuapCuan
import kotlinx.coroutines.withContext

suspend fun PresenterCuapCuan.LoadCuapCuanProgramCoroutine() {
    withContext(mainDispatcher) {
        StartCuapCuanLoad(this@LoadCuapCuanProgramCoroutine)
    }
    try {
        val programList = articleRepository.getCuapCuanProgram()
        // Display sits inside the try, so an exception thrown while showing the list is also
        // swallowed.
        withContext(mainDispatcher) {
            DisplayCuapCuanList(this@LoadCuapCuanProgramCoroutine, programList)
        }
    } catch (_: Exception) { /* failures are ignored; the load is still finished below */ }
    withContext(mainDispatcher) {
        FinishCuapCuanLoad(this@LoadCuapCuanProgramCoroutine)
    }
}

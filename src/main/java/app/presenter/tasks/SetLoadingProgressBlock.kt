/*
 * Wraps the presenter's setLoadingProgress as a callable task that LoadTagSearch runs on the main
 * dispatcher.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexTag

internal class SetLoadingProgressBlock(
        private val indexTag: PresenterIndexTag
) {
    suspend operator fun invoke() = indexTag.setLoadingProgress()
}

/*
 * Gives one callable that, by kind, fills bottom-sheet data for an article, mirrors a toggle into
 * state and a callback, routes or rewrites image-painter states, trims a watchlist's quotes, or
 * passes a coroutine Deferred's outcome to a Play services Task. The fields extra, target and
 * value hold different things for each kind, and each branch casts them to what it needs. A caller
 * must therefore pair the kind with matching argument types, or the casts throw
 * ClassCastException. Kind 5 returns a painter state; every other branch returns Unit after
 * changing its argument or calling out.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentDetailBottomSheet
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2Watchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuote
import com.dalvolia.indonesia.type.TypeFontSize
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

// One callback class shared by several call sites; kind selects the behaviour.
class ArticleLambda(val extra: Any?, val target: Any?, val value: Any?, val kind: Int) : (Any) -> Any {
    /**
     * Kind 1 takes value as the ready HTML, extra as the base URL and target as the detail screen.
     */
    constructor(value: String, extra: String, target: ActivityDetailArticle) :
        this(extra, target, value, 1)

    /**
     * Kind 2 takes the article as the comment target, value as the base URL and extra as the
     * detail screen.
     */
    constructor(target: Article, value: String, extra: ActivityDetailArticle) :
        this(extra, target, value, 2)

    override fun invoke(obj: Any): Any {
        when (kind) {
            0 -> {
                val bottomSheetData = obj as FragmentDetailBottomSheet.DetailBottomSheetData
                val article = (target as Article)
                // A null article body becomes an empty string, so the styling step always receives
                // text.
                val content = article.data.orEmpty()
                val videoActivity = (extra as ActivityVerticalVideo)
                // The shared controller is reset and then styled from the current font size and
                // dark-mode settings before getStyledHtml runs. Styling applied after that call
                // would not reach this HTML.
                videoActivity.controllerContentBody.clearCss()
                videoActivity.controllerContentBody.setBackgroundColor(null)
                videoActivity.controllerContentBody.setFontProperty(
                    TypeFontSize.fontScaleOfIndex(videoActivity.repositorySettings.fontSize)
                )
                videoActivity.controllerContentBody.setProperties(
                    videoActivity.repositorySettings.getContentStyle(videoActivity.repositorySettings.darkMode)
                )
                bottomSheetData.htmlContent = videoActivity.controllerContentBody.getStyledHtml(content)
                bottomSheetData.baseUrl = article.url
                bottomSheetData.isComment = false
                bottomSheetData.isUsingDarkTheme = videoActivity.repositorySettings.darkMode
                bottomSheetData.content = article
                bottomSheetData.tag = article.tag
                bottomSheetData.publish = value as String
                bottomSheetData.title = article.title
                return Unit
            }
            1 -> {
                val bottomSheetData = obj as FragmentDetailBottomSheet.DetailBottomSheetData
                bottomSheetData.htmlContent = value as String
                bottomSheetData.baseUrl = extra as String
                val detailArticlActivity = (target as ActivityDetailArticle)
                bottomSheetData.isUsingDarkTheme = detailArticlActivity.usingDarkTheme
                bottomSheetData.content = detailArticlActivity.presenter.articleContent
                return Unit
            }
            2 -> {
                val bottomSheetData = obj as FragmentDetailBottomSheet.DetailBottomSheetData
                bottomSheetData.contentForComment = target as Article
                bottomSheetData.baseUrl = value as String
                bottomSheetData.isUsingDarkTheme = (extra as ActivityDetailArticle).usingDarkTheme
                return Unit
            }
            3 -> {
                val state = value as MutableState<Boolean>
                // The new flag is stored first, and the callback then receives the stored value
                // together with the article.
                state.value = obj as Boolean
                (extra as (Boolean, Article) -> Any)(state.value, target as Article)
                return Unit
            }
            4 -> {
                val state = obj as AsyncImagePainter.State
                // Each state goes to its own optional callback: Loading to extra, Success to
                // target and Error to value. A null callback, or the Empty state, does nothing.
                when (state) {
                    is AsyncImagePainter.State.Loading -> (extra as ((Any?) -> Unit)?)?.invoke(
                        state
                    )
                    is AsyncImagePainter.State.Success -> (target as ((Any?) -> Unit)?)?.invoke(
                        state
                    )
                    is AsyncImagePainter.State.Error -> (value as ((Any?) -> Unit)?)?.invoke(
                        state
                    )
                    is AsyncImagePainter.State.Empty -> { }
                }
                return Unit
            }
            5 -> {
                var state = obj as AsyncImagePainter.State
                val errString = state as? AsyncImagePainter.State.Error
                val loadString = state as? AsyncImagePainter.State.Loading
                // Loading takes the placeholder painter from extra. If the chosen painter is null,
                // or the state is Success or Empty, the incoming state is returned unchanged.
                if (loadString != null) {
                    (extra as Painter?)
                        ?.let { state = loadString.copy(painter = it) }
                } else if (errString != null) {
                    // A missing request gets the fallback painter, any other failure the error painter.
                    if (errString.result.throwable is NullRequestDataException) {
                        (target as Painter?)?.let {
                            state = errString.copy(painter = it)
                        }
                    } else {
                        (value as Painter?)?.let {
                            state = errString.copy(painter = it)
                        }
                    }
                }
                return state
            }
            7 -> {
                (obj as ModelCNBC2Watchlist).apply {
                    (value as List<ModelRoomQuote>).let {
                        // A null extra keeps every quote; otherwise take keeps the first extra
                        // items. For example, extra 5 with 8 quotes leaves 5, extra 10 leaves all
                        // 8, and a negative count throws IllegalArgumentException.
                        quotes = when (extra) {
                            null -> it
                            else -> it.take(extra as Int)
                        }
                    }
                    lastUpdate = (target as ModelQuote).lastUpdate
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 to 5 and 7 lands here. A CancellationException only
                // cancels the token source. Any other input reads the Deferred, which must already
                // be complete, because getCompletionExceptionOrNull and getCompleted throw
                // IllegalStateException otherwise.
                if (obj is CancellationException) {
                    (extra as CancellationTokenSource).cancel()
                } else {
                    (target as Deferred<*>).getCompletionExceptionOrNull()
                        .let { exception ->
                            (value as TaskCompletionSource<Any>).run {
                                // A normal result completes the task. A Throwable that is not an
                                // Exception, such as an Error, is wrapped in
                                // RuntimeExecutionException, because setException accepts only an
                                // Exception.
                                if (exception == null) setResult(target.getCompleted())
                                else setException((exception as? Exception) ?: RuntimeExecutionException(exception))
                            }
                        }
                }
                return Unit
            }
        }
    }
}

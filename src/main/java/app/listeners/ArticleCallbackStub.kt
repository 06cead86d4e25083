/*
 * Supplies an (Article) -> Unit function whose invoke returns at once and changes no state.
 */
package app.listeners

import com.dalvolia.indonesia.model.Article

/**
 * The default article callback of a screen whose caller passes none: it does nothing.
 */
class ArticleCallbackStub(private val kind: Int) : (Article) -> Unit {
    override fun invoke(article: Article) {
    }
}

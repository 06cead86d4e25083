/*
 * Reads Parcelable extras through the class-typed getters added in API 33, so no cast is needed.
 * Each function is bound to one fixed key: argument_content, article, id and argument_columnist on
 * an Intent, and market on a Bundle. A key that is absent gives null.
 */
package app.dispatch

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.content.ModelContentId

/**
 * Typed reads of the parcelable extras for API 33 and above, under the same keys as the callers'
 * older branches.
 */
@RequiresApi(33)
object IntentParcelableHelper {

    fun getArticleExtra(intent: Intent): Article? =
        intent.getParcelableExtra("argument_content", Article::class.java)

    fun getParcelableArticle(intent: Intent): Article? =
        intent.getParcelableExtra("article", Article::class.java)

    fun getContentId(intent: Intent): ModelContentId? =
        intent.getParcelableExtra("id", ModelContentId::class.java)

    fun getParcelable(intent: Intent): ModelColumnist? =
        intent.getParcelableExtra("argument_columnist", ModelColumnist::class.java)

    /**
     * Being reified lets T::class.java name the requested class at each call site; the key is
     * always market.
     */
    inline fun <reified T : Parcelable> readParcelable(bundle: Bundle): T? =
        bundle.getParcelable("market", T::class.java)
}

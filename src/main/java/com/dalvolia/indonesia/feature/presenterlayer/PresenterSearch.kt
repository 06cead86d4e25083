/*
 * Presenter for a search screen that keeps an in-memory search history mirrored into settings
 * storage and a list of bookmarked urls used to flag articles. Loading results, bookmarking and
 * refreshing bookmarks run as coroutines on scope and hand this presenter to task functions.
 * History methods run synchronously and then show either the history or an empty-history state.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import app.presenter.tasks.BookmarkSearchArticleAction
import app.presenter.tasks.searchLoader
import app.presenter.tasks.unBookmarkSearchArticle
import app.presenter.tasks.updateBookmarks
import com.dalvolia.indonesia.feature.viewlayer.ViewSearch
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.local.RepositorySettings
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PresenterSearch @Inject constructor(
	val repositorySettings: RepositorySettings,
	val articleRepository: ArticleRepository,
	@IoDispatcher ioDispatcher: CoroutineDispatcher,
	@MainDispatcher val mainDispatcher: CoroutineDispatcher,
) : PresenterBase<ViewSearch>() {
	
	/**
	 * Launched coroutines run on the IO dispatcher and are children of job, so cancelling job
	 * cancels them.
	 */
	val scope = CoroutineScope(job + ioDispatcher)
	var bookmarkUrls: List<String> = listOf()
	var typedKeyword: String? = null
	
	val historyList = ArrayList<String>();
	
	
	fun bookmark(content: Article) = scope.launch { BookmarkSearchArticleAction(this@PresenterSearch, content).run() }
	
	// marks every article whose url is among the bookmarked urls
	fun setBookmarkContent(list: List<Article>?): List<Article>? {
		// Flags are set on the given articles in place and the same list is returned; a null list
		// stays null.
		list?.forEachIndexed { index, article ->
			list[index].isBookmark = bookmarkUrls.contains(article.url)
		}
		return list
	}
	
	fun setErrorStatus() = viewLayer?.showFailedLoadData(-3)
	
	fun setLoadingProgress() = viewLayer?.showLoadingProcess()
	
	fun updateBookmark() = scope.launch { updateBookmarks() }
	
	
	fun historyLoaded() {
		// Reloading from settings must come before keywordTyped or keywordRemoved, since both
		// write historyList back and would otherwise overwrite the stored history with a partial
		// list.
		historyList.clear()
		historyList.addAll(repositorySettings.collectionHistoryList);
		if (historyList.isNotEmpty()) {
			viewLayer?.showSearchHistory(historyList)
		} else {
			viewLayer?.showEmptySearchHistory()
		}
		
	}
	
	fun keywordRemoved(keyword: String?) {
		// A null or empty keyword removes nothing but still refreshes the view.
		if (keyword?.isEmpty() == false) {
			// let's remove typed keyword from history
			if (historyList.isNotEmpty()) {
				historyList.remove(keyword);
				repositorySettings.collectionHistoryList = historyList
			}
		}
		
		if (historyList.isNotEmpty()) {
			viewLayer?.showSearchHistory(historyList)
		} else {
			viewLayer?.showEmptySearchHistory()
		}
	}
	
	fun keywordTyped(typedKeyword: String?) {
		// Only store few history entries
		
		this.typedKeyword = typedKeyword;
		
		// With 15 entries, index 14 is dropped first, even when the keyword is already present, so
		// the list stays at 15 or fewer.
		if (historyList.size >= 15) {
			historyList.removeAt(14);
		}
		
		// check if not in history
		if (!historyList.contains(this.typedKeyword)) {
			typedKeyword?.let { historyList.add(0, it) }
		} else {
			// swap to move this keyword to the front
			Collections.swap(historyList, historyList.indexOf(this.typedKeyword), 0);
		}
		
		// Saved after either branch; the swap exchanges places, so [a, b, c] with c typed becomes
		// [c, b, a].
		repositorySettings.collectionHistoryList = historyList
	}
	
	fun resultLoadedNew(page: Int) = scope.launch { searchLoader(this@PresenterSearch, page) }
	
	
	fun unBookmark(content: Article) = scope.launch { unBookmarkSearchArticle(this@PresenterSearch, content) }
	
	
	fun viewCreated() {
		// Retrieve list of bookmarked rawArticle
		scope.launch { updateBookmarks() }
		viewLayer?.showResultCount(-1, typedKeyword)
	}
	
	
}

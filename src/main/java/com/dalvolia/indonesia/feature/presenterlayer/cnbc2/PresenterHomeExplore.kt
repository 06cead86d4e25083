/*
 * Backs the home explore screen. The content, new-topic and popular-tag loads are each handed to a
 * loader object that receives the presenter itself, and each is launched on the IO scope and
 * returns a Job. The internal repositories, getTopic, getPopularHashtagLocal and showMessage are
 * visible to those loaders within the module. Newsletter prompts follow the same login branching
 * as the channel detail presenter, but they record true as the previous state and can skip the
 * login page.
 */
package com.dalvolia.indonesia.feature.presenterlayer.cnbc2

import com.dalvolia.indonesia.feature.presenterlayer.PresenterBase
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeExplore
import com.dalvolia.indonesia.injector.module.IoDispatcher
import com.dalvolia.indonesia.injector.module.MainDispatcher
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.repository.AccountRepository
import com.dalvolia.indonesia.repository.ArticleRepository
import com.dalvolia.indonesia.repository.CategoryRepository
import com.dalvolia.indonesia.repository.NewsletterRepository
import com.dalvolia.indonesia.repository.local.RepositoryContent
import com.dalvolia.indonesia.repository.local.RepositorySettings

import app.home.schedule.ExploreContentLoader
import app.home.schedule.NewTopicLoader
import app.home.schedule.NewsletterSubscriber
import app.home.schedule.NewsletterSubscriptionChecker
import app.home.schedule.PopularTagsLoader
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PresenterHomeExplore @Inject constructor(
    private val repositoryContent: RepositoryContent,
    internal val categoryRepository: CategoryRepository,
    internal val newsletterRepository: NewsletterRepository,
    private val accountRepository: AccountRepository,
    internal val articleRepository: ArticleRepository,
    private val repositorySettings: RepositorySettings,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    internal @MainDispatcher val mainDispatcher: CoroutineDispatcher,

    ) : PresenterBase<ViewHomeExplore>() {

    /**
     * Base job plus IO dispatcher, so launches here never start on the main thread.
     */
    private val coroutineScope = CoroutineScope(job + ioDispatcher)

    fun loadContent(): Job {
        return coroutineScope.launch { ExploreContentLoader(this@PresenterHomeExplore).run() }
    }

    fun getNewTopic(data: ModelItemCollection): Job {
        return coroutineScope.launch { NewTopicLoader(this@PresenterHomeExplore, data).run() }
    }

    fun getTopicChannel(): ModelChannel = categoryRepository.topicChannel

    /**
     * Eligibility here depends only on the repository's first-time-on-explore flag.
     */
    fun isEligibleNewsletter(): Boolean = newsletterRepository.isFirstTimeOnExplore()

    fun isNewsletterAlertVisible() = newsletterRepository.getNewsletterAlertVisibility()

    fun getPopularHashtag(data: PopularTags): Job {
        return coroutineScope.launch { PopularTagsLoader(this@PresenterHomeExplore, data).run() }
    }

    fun updateNewsletterFirstTime() {
        newsletterRepository.updateNewsletterFirstTime()
    }

    fun showDialog() {
        // Stored as true before the login check, so it is saved even when the dialog path is
        // taken.
        newsletterRepository.savePreviousState(true)
        if (accountRepository.isLogin) {
            coroutineScope.launch { NewsletterSubscriptionChecker(this@PresenterHomeExplore).run() }
        } else {
            viewLayer?.showDialog()
        }
    }

    fun subscribe(isFromLogin: Boolean = false) {
        if (accountRepository.isLogin) {
            coroutineScope.launch { NewsletterSubscriber(this@PresenterHomeExplore).run() }
        } else if (!isFromLogin) {
            // Reached only when not logged in and isFromLogin is false, so a call made from the
            // login flow never reopens the login page.
            viewLayer?.openLoginPage()
        }
    }

    fun updateLastNewsletterPopup() {
        newsletterRepository.updateLastNewsletter()
    }

    fun updateNewsletterDismissType(isTemporary: Boolean) {
        newsletterRepository.updateNewsletterDismissType(isTemporary)
    }

    internal fun getPopularHashtagLocal(): PopularTags {
        val popularTags = repositorySettings.popularTags
        // The fourth argument is true only when the cached tag list is non-empty; an empty cache
        // still yields an object.
        return PopularTags(popularTags, true, 1, popularTags.isNotEmpty())
    }

    internal fun getTopic(): ModelItemCollection {
        // Rows with the topic identifier come from the local article table. An empty result gives
        // isLocalDataExist false while loading stays true.
        val topics = repositoryContent.articleDao().getContentByIdentifier("topic")
        return ModelItemCollection(
            -14L, topics, null,
            loading = true, position = 2, isLocalDataExist = topics.isNotEmpty()
        )
    }

    /**
     * Hops to the main dispatcher so callers on the IO scope can update the view; with a detached
     * view it does nothing.
     */
    internal suspend fun showMessage(message: String) = withContext(mainDispatcher) {
        viewLayer?.showMessage(message)
    }
}

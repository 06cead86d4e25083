/*
 * Assembles PresenterHomeExplore, the widest presenter in this group, from eight dependencies:
 * local content and settings repositories, the category, newsletter, account and article
 * repositories, and two coroutine dispatchers. The factory keeps one Provider per dependency and
 * does no work until get(), which resolves all eight and passes them to newInstance. newInstance
 * calls the presenter constructor and can stand in for get() when callers already hold the
 * objects. No provider is checked for null, so a missing one fails only when get() is called.
 */
package com.dalvolia.indonesia.feature.presenterlayer.cnbc2;

import com.dalvolia.indonesia.repository.AccountRepository;
import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.CategoryRepository;
import com.dalvolia.indonesia.repository.NewsletterRepository;
import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterHomeExplore_Factory implements Factory<PresenterHomeExplore> {
  public final Provider<RepositoryContent> contentProvider;

  public final Provider<CategoryRepository> categoryRepositoryProvider;

  public final Provider<NewsletterRepository> newsletterRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Settings sits sixth, after the four repositories from the other package, not next to content,
   * and every signature here follows that placement.
   */
  public final Provider<RepositorySettings> settingsProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only this field and dispatcherProvider share a type, so these two are the slots the compiler
   * cannot keep from being swapped.
   */
  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  public PresenterHomeExplore_Factory(Provider<RepositoryContent> contentProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<NewsletterRepository> newsletterRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    this.contentProvider = contentProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.newsletterRepositoryProvider = newsletterRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  @Override
  public PresenterHomeExplore get() {
    // Eight provider calls are made in constructor order and evaluated left to right. If one
    // throws, the providers after it are never resolved and no presenter is built. Otherwise every
    // call returns a new presenter.
    return newInstance(contentProvider.get(), categoryRepositoryProvider.get(), newsletterRepositoryProvider.get(), accountRepositoryProvider.get(), articleRepositoryProvider.get(), settingsProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }

  public static PresenterHomeExplore_Factory create(Provider<RepositoryContent> contentProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<NewsletterRepository> newsletterRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<RepositorySettings> settingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    // Only stores the eight providers; the order must mirror the constructor.
    return new PresenterHomeExplore_Factory(contentProvider, categoryRepositoryProvider, newsletterRepositoryProvider, accountRepositoryProvider, articleRepositoryProvider, settingsProvider, dispatcherProvider, secondDispatcherProvider);
  }

  public static PresenterHomeExplore newInstance(RepositoryContent content,
      CategoryRepository categoryRepository, NewsletterRepository newsletterRepository,
      AccountRepository accountRepository, ArticleRepository articleRepository,
      RepositorySettings settings, CoroutineDispatcher dispatcher,
      CoroutineDispatcher secondDispatcher) {
    // The order content, category, newsletter, account, article, settings, dispatcher, second
    // dispatcher must line up with the presenter constructor. Only the two dispatchers could be
    // swapped without a compile error.
    return new PresenterHomeExplore(content, categoryRepository, newsletterRepository, accountRepository, articleRepository, settings, dispatcher, secondDispatcher);
  }
}

/*
 * Builds PresenterCollectionBookmark for Dagger from four providers: content, article repository
 * and two coroutine dispatchers. get pulls one value from each provider per call, in field order,
 * and passes them to newInstance. newInstance reorders the two dispatchers for the presenter's
 * constructor.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.local.RepositoryContent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterCollectionBookmark_Factory implements Factory<PresenterCollectionBookmark> {
  public final Provider<RepositoryContent> contentProvider;

  public final Provider<ArticleRepository> repositoryProvider;

  /**
   * Supplies the value newInstance names mainDispatcher, which reaches the constructor fourth.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies the IO dispatcher, which newInstance passes ahead of the main one.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PresenterCollectionBookmark_Factory(Provider<RepositoryContent> contentProvider,
      Provider<ArticleRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contentProvider = contentProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PresenterCollectionBookmark get() {
    // Every call asks each provider again and newInstance always constructs, so each get yields a
    // new presenter.
    return newInstance(contentProvider.get(), repositoryProvider.get(), dispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static PresenterCollectionBookmark_Factory create(
      Provider<RepositoryContent> contentProvider,
      Provider<ArticleRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only wraps the providers; nothing is resolved until get.
    return new PresenterCollectionBookmark_Factory(contentProvider, repositoryProvider, dispatcherProvider, ioDispatcherProvider);
  }

  public static PresenterCollectionBookmark newInstance(RepositoryContent content,
      ArticleRepository repository, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher) {
    // The presenter takes the IO dispatcher before the main one; nothing is checked for null here.
    return new PresenterCollectionBookmark(content, repository, ioDispatcher, mainDispatcher);
  }
}

/*
 * Fills the comment handler field of a comment widget that already exists. injectMembers takes one
 * handler from the provider and passes it to the static setter.
 */
package com.dalvolia.indonesia.widget;

import com.dalvolia.indonesia.utilities.CommentHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes a CommentHandler into an existing CNBC2WidgetComment.
 */
public final class CNBC2WidgetComment_MembersInjector implements MembersInjector<CNBC2WidgetComment> {
  public final Provider<CommentHandler> commentHandlerProvider;

  public CNBC2WidgetComment_MembersInjector(Provider<CommentHandler> commentHandlerProvider) {
    this.commentHandlerProvider = commentHandlerProvider;
  }

  public static MembersInjector<CNBC2WidgetComment> create(Provider<CommentHandler> commentHandlerProvider) {
    return new CNBC2WidgetComment_MembersInjector(commentHandlerProvider);
  }

  @Override
  public void injectMembers(CNBC2WidgetComment instance) {
    // Calls get() again on every injection, so whether widgets share one handler depends on the
    // provider's binding scope.
    injectCommentHandler(instance, commentHandlerProvider.get());
  }

  /**
   * Static so a component can hand over a handler it already holds; the field must be visible in
   * this package.
   */
  public static void injectCommentHandler(CNBC2WidgetComment instance, CommentHandler commentHandler) {
    instance.commentHandler = commentHandler;
  }
}

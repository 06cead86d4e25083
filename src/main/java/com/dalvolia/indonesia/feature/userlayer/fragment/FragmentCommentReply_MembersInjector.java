/*
 * Gives a FragmentCommentReply its PresenterCollectionReply under Dagger's MembersInjector
 * contract: create wraps the Provider in a new injector, and injectMembers calls get and hands the
 * result to injectPresenterCollectionReply.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionReply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCommentReply_MembersInjector implements MembersInjector<FragmentCommentReply> {
  public final Provider<PresenterCollectionReply> presenterCollectionReplyProvider;

  public FragmentCommentReply_MembersInjector(
      Provider<PresenterCollectionReply> presenterCollectionReplyProvider) {
    this.presenterCollectionReplyProvider = presenterCollectionReplyProvider;
  }

  public static MembersInjector<FragmentCommentReply> create(
      Provider<PresenterCollectionReply> presenterCollectionReplyProvider) {
    return new FragmentCommentReply_MembersInjector(presenterCollectionReplyProvider);
  }

  /**
   * One get per call; the value is assigned as returned, without checks.
   */
  @Override
  public void injectMembers(FragmentCommentReply instance) {
    injectPresenterCollectionReply(instance, presenterCollectionReplyProvider.get());
  }

  public static void injectPresenterCollectionReply(FragmentCommentReply instance,
      PresenterCollectionReply presenterCollectionReply) {
    // Direct field write, so the fragment's field must not be private.
    instance.presenterCollectionReply = presenterCollectionReply;
  }
}

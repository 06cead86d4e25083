/*
 * Gives a FragmentTVLiveStream its PresenterTVLiveStream through Dagger's MembersInjector
 * contract. The Provider passed to create is kept in a final field, and injectMembers resolves it
 * once per call and forwards the value to the static setter.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterTVLiveStream;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentTVLiveStream_MembersInjector implements MembersInjector<FragmentTVLiveStream> {
  public final Provider<PresenterTVLiveStream> presenterTVLiveStreamProvider;

  public FragmentTVLiveStream_MembersInjector(
      Provider<PresenterTVLiveStream> presenterTVLiveStreamProvider) {
    this.presenterTVLiveStreamProvider = presenterTVLiveStreamProvider;
  }

  public static MembersInjector<FragmentTVLiveStream> create(
      Provider<PresenterTVLiveStream> presenterTVLiveStreamProvider) {
    return new FragmentTVLiveStream_MembersInjector(presenterTVLiveStreamProvider);
  }

  /**
   * Each call replaces the current field value with a new result from the Provider.
   */
  @Override
  public void injectMembers(FragmentTVLiveStream instance) {
    injectPresenterTVLiveStream(instance, presenterTVLiveStreamProvider.get());
  }

  public static void injectPresenterTVLiveStream(FragmentTVLiveStream instance,
      PresenterTVLiveStream presenterTVLiveStream) {
    // Direct write, so the fragment's field must not be private.
    instance.presenterTVLiveStream = presenterTVLiveStream;
  }
}

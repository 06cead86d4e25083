/*
 * Sets the FirebaseAnalyticHelper field of a DialogNewsletter through Dagger's MembersInjector
 * contract. The provider is held from construction and queried once per injectMembers call.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog;

import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogNewsletter_MembersInjector implements MembersInjector<DialogNewsletter>{

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public DialogNewsletter_MembersInjector(
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<DialogNewsletter> create(
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new DialogNewsletter_MembersInjector(firebaseAnalyticHelperProvider);
  }

  public static void injectFirebaseAnalyticHelper(DialogNewsletter instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }

  @Override
  public void injectMembers(DialogNewsletter instance) {
    // No base-class injector is called here, so this single assignment is all the injection the
    // dialog gets from this class.
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }
}

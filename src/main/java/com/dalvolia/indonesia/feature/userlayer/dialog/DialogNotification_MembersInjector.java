/*
 * Sets the two dependency fields of a DialogNotification, its presenter and a UtilAnalyticSender,
 * through Dagger's MembersInjector contract. Providers are stored once, via create or the
 * constructor. Each injectMembers call reads both and writes the results with the static setters,
 * presenter first.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterDialogNotification;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogNotification_MembersInjector implements MembersInjector<DialogNotification>{

  public final Provider<PresenterDialogNotification> presenterDialogNotificationProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public DialogNotification_MembersInjector(
      Provider<PresenterDialogNotification> presenterDialogNotificationProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider) {
    this.presenterDialogNotificationProvider = presenterDialogNotificationProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
  }

  public static MembersInjector<DialogNotification> create(
      Provider<PresenterDialogNotification> presenterDialogNotificationProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider) {
    return new DialogNotification_MembersInjector(presenterDialogNotificationProvider, utilAnalyticSenderProvider);
  }

  public static void injectPresenterDialogNotification(DialogNotification instance,
      PresenterDialogNotification presenterDialogNotification) {
    instance.presenterDialogNotification = presenterDialogNotification;
  }

  /**
   * The dialog keeps its own UtilAnalyticSender field and setter here, rather than going through
   * ActivityBase_MembersInjector as the activities do.
   */
  public static void injectUtilAnalyticSender(DialogNotification instance,
      UtilAnalyticSender utilAnalyticSender) {
    instance.utilAnalyticSender = utilAnalyticSender;
  }

  @Override
  public void injectMembers(DialogNotification instance) {
    // If the presenter provider throws, the analytic sender is never fetched or set, since its
    // get() runs only on the next line.
    injectPresenterDialogNotification(instance, presenterDialogNotificationProvider.get());
    injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
  }
}

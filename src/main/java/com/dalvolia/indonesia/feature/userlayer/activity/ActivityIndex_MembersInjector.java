/*
 * Supplies an ActivityIndex with its dependencies by pulling one value from each of five Providers
 * and assigning it to a field. injectMembers fills the two base-level fields through
 * ActivityBase_MembersInjector, then the article repository, category repository and analytic
 * event helper through the static inject methods below. Those static methods are public, so other
 * code can set one field without building this injector.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.CategoryRepository;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityIndex_MembersInjector implements MembersInjector<ActivityIndex> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  public final Provider<CategoryRepository> categoryRepositoryProvider;

  public final Provider<AnalyticEventHelper> analyticEventHelperProvider;

  /**
   * Each provider is kept for the injector's lifetime, and nothing is resolved here. Values are
   * obtained only when injectMembers runs, so a provider that fails surfaces at that point.
   */
  public ActivityIndex_MembersInjector(Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.analyticEventHelperProvider = analyticEventHelperProvider;
  }

  public static MembersInjector<ActivityIndex> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    // All five provider types differ, so an argument passed in the wrong position fails to compile
    // instead of landing in the wrong field.
    return new ActivityIndex_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, articleRepositoryProvider, categoryRepositoryProvider, analyticEventHelperProvider);
  }

  @Override
  public void injectMembers(ActivityIndex instance) {
    // The order is base fields, then repositories, then analytics. An exception from any get()
    // stops the sequence and leaves later fields untouched. Repeated calls replace all five
    // references.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
    injectAnalyticEventHelper(instance, analyticEventHelperProvider.get());
  }

  public static void injectArticleRepository(ActivityIndex instance,
      ArticleRepository articleRepository) {
    // No null check is made, so a null repository from the provider is written into the field as
    // is.
    instance.articleRepository = articleRepository;
  }

  public static void injectCategoryRepository(ActivityIndex instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }

  public static void injectAnalyticEventHelper(ActivityIndex instance,
      AnalyticEventHelper analyticEventHelper) {
    instance.analyticEventHelper = analyticEventHelper;
  }
}

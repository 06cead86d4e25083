/*
 * Fills the dependency fields of the app's activities, fragments and one dialog. Each inject
 * overload takes one screen object, builds the presenters and helpers that screen needs, and
 * passes each one to a static MembersInjector method that stores it on the screen. Objects come
 * from three sources: the ComponentApplication (each getter result is null-checked), the
 * ModuleDispatcher (IO and main dispatchers), and one activity object that DoubleCheck memoizes
 * for the life of this component. The repository and presenter helper methods build a new object
 * on every call, so no two screens share a repository or presenter built here. Create an instance
 * through builder(), set all three inputs, call build(), and then call inject before the screen
 * reads any of its fields.
 */
package com.dalvolia.indonesia.injector.component;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterProgram;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexProgram;
import com.dalvolia.indonesia.controller.ControllerPreference;
import com.dalvolia.indonesia.controller.ControllerRest;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentAudio;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentAudio_MembersInjector;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentAudio;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentFeed;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentFeed_MembersInjector;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentFeed;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentGraphic;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentGraphic_MembersInjector;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentGraphic;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentMultipage;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentMultipage_MembersInjector;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentMultipage;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentOpinion;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentOpinion_MembersInjector;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentOpinion;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentPhoto;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentPhoto_MembersInjector;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentPhoto;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentReport;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentReport_MembersInjector;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentReport;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentVideo;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentVideo_MembersInjector;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentVideo;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentWeb;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentWeb_MembersInjector;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentWeb;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent_MembersInjector;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentParent;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPlayerLive;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPlayerLive_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexProgram;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexProgram_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailProgram;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailProgram_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeTV;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeTV_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeTele;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeTele_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentTVLiveStream;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentTVLiveStream_MembersInjector;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeTele;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterTVLiveStream;
import android.content.Context;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionBookmark;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionColumnist;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionExchange;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionMarketflash;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionPopular;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionRecommendation;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterColumnist;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterComment2018;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentDetail;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCuapCuan;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterEditQuote;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeFeed;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeMarket;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeParent;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeMyInvestment;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeProfile;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterOauth;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeWatchlist;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexContent;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexTag;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterLandingInvestment;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterMarketDetail;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterMyInvestment;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterOAuth2018;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearch;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterSearchWatchlist;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterSplash;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterTopikList;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterWalkthrough;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlist;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlistBottomSheet;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlistManage;
import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterChannelDetail;
import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterCuapCuanIndex;
import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeExplore;
import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionBookmark;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionBookmark_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionColumnist;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionColumnist_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionSearch;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionSearch_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailColumnist;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailColumnist_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityEditQuote;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityEditQuote_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityInAppBrowser;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityInAppBrowser_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexContent;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexContent_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketData;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketData_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWatchlist;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWatchlist_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWalkThrough;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWalkThrough_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportOAuth2018;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportOauth;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportOauth_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportOAuth2018_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportPlayer;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportPlayer_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportSplash;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportSplash_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistManage;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistManage_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistSearch;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistSearch_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail;
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuan;
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuanIndex;
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuanIndex_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuan_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle;
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogNewsletter;
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogNewsletter_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionExchange;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionExchange_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionLatest;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionLatest_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionPopular;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionPopular_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeFeed;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeFeed_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeMarket;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeMarket_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeMyInvestment;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeMyInvestment_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeProfile;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeProfile_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeWatchlist;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeWatchlist_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentIndexRecommendation;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentIndexRecommendation_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentLandingPageInvestment;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentLandingPageInvestment_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentMarketWebList;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentMarketWebList_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistContent;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistBottomsheet;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistBottomsheet_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistContent_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistNew;
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistNew_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeExplore;
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeExplore_MembersInjector;
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeWatch;
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeWatch_MembersInjector;
import com.dalvolia.indonesia.injector.module.ModuleActivity;
import com.dalvolia.indonesia.injector.module.ModuleActivity_ProvideActivity$app_releaseFactory;
import com.dalvolia.indonesia.injector.module.ModuleDispatcher;
import com.dalvolia.indonesia.injector.module.ModuleDispatcher_ProvidesIoDispatcherFactory;
import com.dalvolia.indonesia.injector.module.ModuleDispatcher_ProvidesMainDispatcherFactory;
import com.dalvolia.indonesia.repository.AccountRepository;
import com.dalvolia.indonesia.repository.AdRepository;
import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.CategoryRepository;
import com.dalvolia.indonesia.repository.InvestmentRepository;
import com.dalvolia.indonesia.repository.MarketRepository;
import com.dalvolia.indonesia.repository.NewsletterRepository;
import com.dalvolia.indonesia.repository.NotificationRepository;
import com.dalvolia.indonesia.repository.RecommendationRepository;
import com.dalvolia.indonesia.repository.WatchlistRepository;
import com.dalvolia.indonesia.utilities.HtmlContentProvider;
import com.dalvolia.indonesia.utilities.ZipDownloader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ComponentActivity with one inject overload per screen type, plus public helper
 * methods that build repositories and shared presenters. The three final fields are set once in
 * the constructor and never change. Beyond the memoized activity provider, the class holds no
 * state and caches nothing, so calling inject again on the same screen builds and stores a fresh
 * set of presenters and repositories.
 */
public final class DaggerComponentActivity implements ComponentActivity {
   /**
    * Source of most dependencies. Every getter used on it is wrapped in Preconditions.checkNotNull
    * with the same message. A null return therefore throws NullPointerException at the inject call
    * rather than leaving a null field for the screen to trip over later.
    */
   public final ComponentApplication application;

   /**
    * Module object passed to the two dispatcher factory statics at every use site. Each presenter
    * argument list makes its own call, so the module's provide methods run once per use. Whether
    * the same dispatcher object comes back each time is decided by ModuleDispatcher, not here.
    */
   public final ModuleDispatcher dispatcher;

   /**
    * Raw Provider, so get() returns Object and each caller casts the result to Context. The
    * constructor wraps it in DoubleCheck: the first get() runs the ModuleActivity provide method,
    * and every later get() returns that same object. ZipDownloader, both HtmlContentProvider uses
    * and legacyEndpoint therefore all see one context per component.
    */
   public final Provider provideActivity$app_releaseProvider;

   /**
    * Sets three fields on the profile tab. Java evaluates the presenter's eight arguments left to
    * right before any field is set. If repositoryConnect() returns null, for example, the
    * NullPointerException is thrown with nothing injected. If firebaseAnalytic() returns null on
    * the last line, the presenter and tracker are already stored and the fragment is left partly
    * injected.
    */
   @Override
   public void inject(FragmentHomeProfile profile) {
      // The notification, market and article repositories are new objects built only for this
      // presenter. The IO dispatcher is passed before the main dispatcher, and the presenter's
      // parameter order depends on that.
      FragmentHomeProfile_MembersInjector.injectPresenterHomeProfile(profile, new PresenterHomeProfile(Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryConnect(), "Cannot return null from a non-@Nullable component method"), this.notificationRepository(), this.marketRepository(), this.articleRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      FragmentHomeProfile_MembersInjector.injectUtilAnalyticTracker(profile, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentHomeProfile_MembersInjector.injectFirebaseAnalyticHelper(profile, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The widest presenter graph in the class: twelve constructor arguments, and the only overload
    * that passes webSocketManager(). repositoryRemote() is called twice, once as a presenter
    * argument and once for the fragment's own field. The fragment and its presenter each hold
    * whatever object their own call returned.
    */
   @Override
   public void inject(FragmentCollectionLatest latest) {
      // Five helper repositories are built inline here: account, watchlist, category, market and
      // article. Each one opens its own application getters, so building this presenter makes well
      // over a dozen application calls before the first field is stored.
      FragmentCollectionLatest_MembersInjector.injectPresenterCollectionLatest(latest, new PresenterCollectionLatest(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"), this.accountRepository(), this.watchlistRepository(), this.categoryRepository(), this.marketRepository(), this.articleRepository(), Preconditions.checkNotNull(this.application.webSocketManager(), "Cannot return null from a non-@Nullable component method"), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      // Stores remote config on the fragment itself as well as inside its presenter, so the
      // fragment can read it without going through the presenter.
      FragmentCollectionLatest_MembersInjector.injectRepositoryRemoteConfig(latest, Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"));
      FragmentCollectionLatest_MembersInjector.injectUtilAnalyticTracker(latest, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentCollectionLatest_MembersInjector.injectFirebaseAnalyticHelper(latest, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      // analyticHelper() and firebaseAnalytic() are separate application getters stored in
      // separate fields. Setting one does not set the other.
      FragmentCollectionLatest_MembersInjector.injectAnalyticEventHelper(latest, Preconditions.checkNotNull(this.application.analyticHelper(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * PresenterHomeFeed gets only settings and a CategoryRepository, with no dispatchers. Whatever
    * threading it needs is not wired from this class.
    */
   @Override
   public void inject(FragmentHomeFeed feed) {
      FragmentHomeFeed_MembersInjector.injectPresenterHomeFeed(feed, new PresenterHomeFeed(Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), this.categoryRepository()));
      FragmentHomeFeed_MembersInjector.injectUtilAnalyticTracker(feed, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      // ControllerPreference comes from servicePresistance(), the same application object that the
      // old-package RepositorySession and RepositorySettings instances elsewhere in this class
      // wrap.
      FragmentHomeFeed_MembersInjector.injectControllerPreference(feed, Preconditions.checkNotNull(this.application.servicePresistance(), "Cannot return null from a non-@Nullable component method"));
      FragmentHomeFeed_MembersInjector.injectFirebaseAnalyticHelper(feed, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Uses the generic injectPresenter name. Arguments go in this order: content, category,
    * newsletter, account, article, then settings, then both dispatchers. Three of the four helper
    * repositories each call repositorySettings() again internally.
    */
   @Override
   public void inject(FragmentHomeExplore explore) {
      FragmentHomeExplore_MembersInjector.injectPresenter(explore, new PresenterHomeExplore(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), this.categoryRepository(), this.newsletterRepository(), this.accountRepository(), this.articleRepository(), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      FragmentHomeExplore_MembersInjector.injectAnalyticEventHelper(explore, Preconditions.checkNotNull(this.application.analyticHelper(), "Cannot return null from a non-@Nullable component method"));
      FragmentHomeExplore_MembersInjector.injectFirebaseAnalyticHelper(explore, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Minimal graph: the presenter gets settings, one ArticleRepository and the two dispatchers.
    * Only the analytic event helper is added on top.
    */
   @Override
   public void inject(FragmentHomeWatch watch) {
      FragmentHomeWatch_MembersInjector.injectPresenter(watch, new PresenterHomeWatch(Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), this.articleRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      FragmentHomeWatch_MembersInjector.injectAnalyticEventHelper(watch, Preconditions.checkNotNull(this.application.analyticHelper(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * recommendationRepository() builds its own CategoryRepository internally. One inject therefore
    * creates two repositories from that call alone, plus the article repository.
    */
   @Override
   public void inject(FragmentCollectionFeed feed) {
      FragmentCollectionFeed_MembersInjector.injectPresenterCollectionFeed(feed, new PresenterCollectionFeed(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), this.recommendationRepository(), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), this.articleRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      FragmentCollectionFeed_MembersInjector.injectUtilAnalyticTracker(feed, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      // Stores the interstitial ad fetcher on the fragment, not inside its presenter.
      FragmentCollectionFeed_MembersInjector.injectInterstitialAd(feed, Preconditions.checkNotNull(this.application.fetcherInterstitialAd(), "Cannot return null from a non-@Nullable component method"));
      FragmentCollectionFeed_MembersInjector.injectFirebaseAnalyticHelper(feed, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      FragmentCollectionFeed_MembersInjector.injectAnalyticEventHelper(feed, Preconditions.checkNotNull(this.application.analyticHelper(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Stores PresenterCollectionRecommendation through a field named injectPresenter. Neither
    * presenter argument reads the application directly; both reach it through the recommendation
    * and article helper methods.
    */
   @Override
   public void inject(FragmentIndexRecommendation recommendation) {
      FragmentIndexRecommendation_MembersInjector.injectPresenter(recommendation, new PresenterCollectionRecommendation(this.recommendationRepository(), this.articleRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      FragmentIndexRecommendation_MembersInjector.injectFirebaseAnalyticHelper(recommendation, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * PresenterLandingInvestment takes only an InvestmentRepository and no dispatchers.
    * InvestmentRepository reads remoteInvestment(), servicePresistance() and repositoryRemote().
    */
   @Override
   public void inject(FragmentLandingPageInvestment investment) {
      FragmentLandingPageInvestment_MembersInjector.injectPresenter(investment, new PresenterLandingInvestment(this.investmentRepository()));
      FragmentLandingPageInvestment_MembersInjector.injectUtilAnalyticTracker(investment, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentLandingPageInvestment_MembersInjector.injectFirebaseAnalyticHelper(investment, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Smallest presenter wiring among the collection fragments: one ArticleRepository and the two
    * dispatchers, plus the Firebase helper field.
    */
   @Override
   public void inject(FragmentCollectionPopular popular) {
      FragmentCollectionPopular_MembersInjector.injectPresenter(popular, new PresenterCollectionPopular(this.articleRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      FragmentCollectionPopular_MembersInjector.injectFirebaseAnalyticHelper(popular, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Sets only the two fields declared on ActivityBase. Every activity overload below repeats
    * these two calls first, because overload resolution picks by static type. A caller holding an
    * ActivityBase reference reaches this method and gets only the base fields, even when the
    * object is a subclass with its own fields.
    */
   @Override
   public void inject(ActivityBase base) {
      // Each call builds a new PresenterActivityBase, and with it a new NotificationRepository. No
      // two activities share one.
      ActivityBase_MembersInjector.injectPresenterActivityBase(base, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(base, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Builds the largest graph of any activity. AdRepository and ZipDownloader are constructed
    * inline instead of through helper methods. repositorySettings() is called twice (for the
    * presenter and for AdRepository), and the IO dispatcher is requested twice (for ZipDownloader
    * and for the presenter).
    */
   @Override
   public void inject(ActivitySupportSplash splash) {
      // The two base fields are set before the splash presenter is built. A null from any getter
      // on the long presenter line therefore leaves this activity with only the base fields
      // filled.
      ActivityBase_MembersInjector.injectPresenterActivityBase(splash, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(splash, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      // The cast to Context is needed because the raw provider returns Object. If this is the
      // first get() on this component, it triggers the ModuleActivity provide method, and every
      // later context use here reuses that result.
      ActivitySupportSplash_MembersInjector.injectPresenterSplash(splash, new PresenterSplash(Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryConnect(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.fetcherInterstitialAd(), "Cannot return null from a non-@Nullable component method"), this.investmentRepository(), this.notificationRepository(), this.recommendationRepository(), new AdRepository(Preconditions.checkNotNull(this.application.remoteAd(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method")), new ZipDownloader((Context) this.provideActivity$app_releaseProvider.get(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher)), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher)));
      // Remote config is stored directly on the splash activity, after the presenter. The
      // presenter also receives its own repositoryRemote() result among its arguments.
      ActivitySupportSplash_MembersInjector.injectRepositoryRemoteConfig(splash, Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The walkthrough presenter depends only on settings, so nothing else is built for it.
    */
   @Override
   public void inject(ActivityPaginationWalkThrough through) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(through, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(through, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityPaginationWalkThrough_MembersInjector.injectPresenterWalkthrough(through, new PresenterWalkthrough(Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method")));
   }

   /**
    * The activity receives the analytic tracker twice: as UtilAnalyticSender through the base
    * injector and as UtilAnalyticTracker through its own injector. These come from two separate
    * utilAnalyticTracker() calls.
    */
   @Override
   public void inject(ActivityCollectionSearch search) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(search, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(search, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityCollectionSearch_MembersInjector.injectPresenterSearch(search, new PresenterSearch(Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), this.articleRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      ActivityCollectionSearch_MembersInjector.injectUtilAnalyticTracker(search, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityCollectionSearch_MembersInjector.injectFirebaseAnalyticHelper(search, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * PresenterHomeParent receives only the IO dispatcher, not the main one. The activity then gets
    * six more fields of its own, including remote config and ControllerPreference.
    */
   @Override
   public void inject(ActivityPaginationHome home) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(home, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(home, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      // Settings comes before session in this argument list. Other presenters here take session
      // first, so the order has to be checked for each constructor.
      ActivityPaginationHome_MembersInjector.injectPresenterHome(home, new PresenterHomeParent(Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), this.notificationRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher)));
      ActivityPaginationHome_MembersInjector.injectRepositoryRemoteConfig(home, Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"));
      ActivityPaginationHome_MembersInjector.injectUtilAnalyticTracker(home, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityPaginationHome_MembersInjector.injectControllerPreference(home, Preconditions.checkNotNull(this.application.servicePresistance(), "Cannot return null from a non-@Nullable component method"));
      ActivityPaginationHome_MembersInjector.injectFirebaseAnalyticHelper(home, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      ActivityPaginationHome_MembersInjector.injectAnalyticEventHelper(home, Preconditions.checkNotNull(this.application.analyticHelper(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The index presenter is built from one ArticleRepository and both dispatchers. No analytic
    * fields are added beyond the base sender.
    */
   @Override
   public void inject(ActivityIndexContent content) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(content, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(content, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityIndexContent_MembersInjector.injectPresenterIndex(content, new PresenterIndexContent(this.articleRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * The columnist detail presenter gets new article and category repositories, both built over
    * repositorySettings().
    */
   @Override
   public void inject(ActivityDetailColumnist columnist) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(columnist, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(columnist, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityDetailColumnist_MembersInjector.injectPresenterColumnist(columnist, new PresenterColumnist(this.articleRepository(), this.categoryRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      ActivityDetailColumnist_MembersInjector.injectUtilAnalyticTracker(columnist, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityDetailColumnist_MembersInjector.injectFirebaseAnalyticHelper(columnist, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Builds twelve presenter arguments. Seven repository objects are created: recommendation
    * (which builds its own CategoryRepository), investment, account, article, notification and
    * market. controllerContentBody() is the first argument.
    */
   @Override
   public void inject(ActivityDetailArticle article) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(article, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(article, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityDetailArticle_MembersInjector.injectPresenter(article, new PresenterContentDetail(Preconditions.checkNotNull(this.application.controllerContentBody(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"), this.recommendationRepository(), Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), this.investmentRepository(), this.accountRepository(), this.articleRepository(), this.notificationRepository(), this.marketRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      ActivityDetailArticle_MembersInjector.injectFirebaseAnalyticHelper(article, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      // The interstitial ad fetcher is stored on the activity separately from the presenter.
      ActivityDetailArticle_MembersInjector.injectInterstitialAd(article, Preconditions.checkNotNull(this.application.fetcherInterstitialAd(), "Cannot return null from a non-@Nullable component method"));
      ActivityDetailArticle_MembersInjector.injectAnalyticEventHelper(article, Preconditions.checkNotNull(this.application.analyticHelper(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * PresenterCollectionColumnist is built from two raw application repositories with no
    * dispatchers and no helper repositories.
    */
   @Override
   public void inject(ActivityCollectionColumnist columnist) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(columnist, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(columnist, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityCollectionColumnist_MembersInjector.injectPresenterCollectionColumnist(columnist, new PresenterCollectionColumnist(Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method")));
      ActivityCollectionColumnist_MembersInjector.injectUtilAnalyticTracker(columnist, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityCollectionColumnist_MembersInjector.injectFirebaseAnalyticHelper(columnist, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The bookmark presenter takes the raw content repository followed by a new ArticleRepository,
    * which itself also reads repositoryContent().
    */
   @Override
   public void inject(ActivityCollectionBookmark bookmark) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(bookmark, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(bookmark, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityCollectionBookmark_MembersInjector.injectPresenterCollectionBookmark(bookmark, new PresenterCollectionBookmark(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), this.articleRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      ActivityCollectionBookmark_MembersInjector.injectUtilAnalyticTracker(bookmark, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityCollectionBookmark_MembersInjector.injectFirebaseAnalyticHelper(bookmark, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Same shape as the index content wiring, plus the tracker and Firebase helper fields on the
    * activity itself.
    */
   @Override
   public void inject(ActivityIndexTag tag) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(tag, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(tag, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityIndexTag_MembersInjector.injectPresenterIndexTag(tag, new PresenterIndexTag(this.articleRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      ActivityIndexTag_MembersInjector.injectUtilAnalyticTracker(tag, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityIndexTag_MembersInjector.injectFirebaseAnalyticHelper(tag, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Apart from the base presenter, this activity gets only analytics fields. It has no presenter
    * of its own.
    */
   @Override
   public void inject(ActivitySupportPlayer player) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(player, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(player, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivitySupportPlayer_MembersInjector.injectUtilAnalyticTracker(player, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivitySupportPlayer_MembersInjector.injectFirebaseAnalyticHelper(player, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Same field set as the player activity: base fields, then tracker and Firebase helper.
    */
   @Override
   public void inject(ActivityPaginationGallery gallery) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(gallery, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(gallery, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityPaginationGallery_MembersInjector.injectUtilAnalyticTracker(gallery, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityPaginationGallery_MembersInjector.injectFirebaseAnalyticHelper(gallery, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * PresenterHomeMarket has a no-argument constructor. This activity, FragmentHomeMarket and
    * FragmentHomeTV each get their own instance.
    */
   @Override
   public void inject(ActivityMarketData data) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(data, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(data, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityMarketData_MembersInjector.injectPresenterHomeMarket(data, new PresenterHomeMarket());
   }

   /**
    * PresenterCollectionWatchlist and RepositorySettings are written with full package names and
    * constructed directly. RepositorySettings is a new object over servicePresistance(), not the
    * one repositorySettings() returns. servicePresistance() is called here and again inside
    * legacySession(), and legacyEndpoint() needs the activity provider's context.
    */
   @Override
   public void inject(ActivityPaginationWatchlist watchlist) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(watchlist, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(watchlist, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      // In this constructor the endpoint comes before the session, the reverse of PresenterOauth
      // below.
      ActivityPaginationWatchlist_MembersInjector.injectPresenterCollectionWatchlist(watchlist, new com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionWatchlist(Preconditions.checkNotNull(this.application.servicePresistance(), "Cannot return null from a non-@Nullable component method"), new com.dalvolia.indonesia.repository.RepositorySettings(Preconditions.checkNotNull(this.application.servicePresistance(), "Cannot return null from a non-@Nullable component method")), this.legacyEndpoint(), this.legacySession()));
   }

   /**
    * The market presenter comes from the shared presenterMarketDetail() helper, which
    * FragmentMarketWebList also uses. Each call still builds a separate presenter.
    */
   @Override
   public void inject(ActivityMarketDetail detail) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(detail, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(detail, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityMarketDetail_MembersInjector.injectPresenterMarket(detail, this.presenterMarketDetail());
      ActivityMarketDetail_MembersInjector.injectUtilAnalyticTracker(detail, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityMarketDetail_MembersInjector.injectAnalyticEventHelper(detail, Preconditions.checkNotNull(this.application.analyticHelper(), "Cannot return null from a non-@Nullable component method"));
      ActivityMarketDetail_MembersInjector.injectFirebaseAnalyticHelper(detail, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      // Builds a new HtmlContentProvider on each inject, but over the same memoized activity
      // context every other context user in this component gets.
      ActivityMarketDetail_MembersInjector.injectHtmlContentProvider(detail, new HtmlContentProvider((Context) this.provideActivity$app_releaseProvider.get()));
   }

   /**
    * PresenterTopikList takes the interstitial ad fetcher as its first argument, where most
    * presenters take a repository first.
    */
   @Override
   public void inject(ActivityTopikNewsList list) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(list, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(list, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityTopikNewsList_MembersInjector.injectPresenterTopikList(list, new PresenterTopikList(Preconditions.checkNotNull(this.application.fetcherInterstitialAd(), "Cannot return null from a non-@Nullable component method"), this.articleRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      ActivityTopikNewsList_MembersInjector.injectUtilAnalyticTracker(list, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityTopikNewsList_MembersInjector.injectFirebaseAnalyticHelper(list, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The field is set through injectMPresenterOauth. PresenterOAuth2018 takes only the IO
    * dispatcher, so any main-thread switching it does is not wired from here.
    */
   @Override
   public void inject(ActivitySupportOAuth2018 auth) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(auth, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(auth, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivitySupportOAuth2018_MembersInjector.injectMPresenterOauth(auth, new PresenterOAuth2018(Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryConnect(), "Cannot return null from a non-@Nullable component method"), this.notificationRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher)));
   }

   /**
    * Takes the raw repositoryWatchlist() from the application rather than the WatchlistRepository
    * wrapper that watchlistRepository() builds. Seven arguments in total.
    */
   @Override
   public void inject(ActivityWatchlistSearch search) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(search, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(search, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityWatchlistSearch_MembersInjector.injectPresenterSearch(search, new PresenterSearchWatchlist(Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryWatchlist(), "Cannot return null from a non-@Nullable component method"), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      ActivityWatchlistSearch_MembersInjector.injectUtilAnalyticTracker(search, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityWatchlistSearch_MembersInjector.injectFirebaseAnalyticHelper(search, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The presenter is injected last, after both analytics fields. The order only matters when a
    * getter returns null: then the analytics fields are already set and the presenter is not.
    */
   @Override
   public void inject(ActivityWatchlistManage manage) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(manage, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(manage, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityWatchlistManage_MembersInjector.injectUtilAnalyticTracker(manage, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityWatchlistManage_MembersInjector.injectFirebaseAnalyticHelper(manage, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      ActivityWatchlistManage_MembersInjector.injectPresenterWatchlistManage(manage, new PresenterWatchlistManage(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryWatchlist(), "Cannot return null from a non-@Nullable component method"), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * PresenterEditQuote takes settings, content, session and watchlist in that order, then both
    * dispatchers.
    */
   @Override
   public void inject(ActivityEditQuote quote) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(quote, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(quote, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityEditQuote_MembersInjector.injectPresenterEditQuote(quote, new PresenterEditQuote(Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryWatchlist(), "Cannot return null from a non-@Nullable component method"), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      ActivityEditQuote_MembersInjector.injectUtilAnalyticTracker(quote, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityEditQuote_MembersInjector.injectFirebaseAnalyticHelper(quote, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Uses the presenterComment2018() helper, which builds a new presenter from session, settings
    * and connect on each call.
    */
   @Override
   public void inject(ActivityComment2018 comment) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(comment, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(comment, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityComment2018_MembersInjector.injectMPresenter(comment, this.presenterComment2018());
      ActivityComment2018_MembersInjector.injectUtilAnalyticTracker(comment, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The marketflash presenter depends only on a new MarketRepository and the two dispatchers.
    */
   @Override
   public void inject(ActivityCollectionMarketflash marketflash) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(marketflash, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(marketflash, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityCollectionMarketflash_MembersInjector.injectPresenterCollectionMarketflash(marketflash, new PresenterCollectionMarketflash(this.marketRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      ActivityCollectionMarketflash_MembersInjector.injectUtilAnalyticTracker(marketflash, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityCollectionMarketflash_MembersInjector.injectFirebaseAnalyticHelper(marketflash, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Gets its own PresenterComment2018 from the same helper the comment activity uses, stored
    * through injectMPresenter.
    */
   @Override
   public void inject(ActivityInAppBrowser browser) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(browser, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(browser, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityInAppBrowser_MembersInjector.injectMPresenter(browser, this.presenterComment2018());
   }

   /**
    * PresenterOauth takes the legacy session first and the legacy endpoint second. Both are built
    * fresh by the private helpers below.
    */
   @Override
   public void inject(ActivitySupportOauth oauth) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(oauth, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(oauth, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      // legacyEndpoint() calls get() on the activity provider, so the module must be able to
      // supply a context when this runs.
      ActivitySupportOauth_MembersInjector.injectPresenterOauth(oauth, new PresenterOauth(this.legacySession(), this.legacyEndpoint()));
      ActivitySupportOauth_MembersInjector.injectUtilAnalyticTracker(oauth, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Sets only the presenter, with no analytics fields. The settings object is built fresh over
    * servicePresistance(), as in the pagination watchlist wiring.
    */
   @Override
   public void inject(FragmentHomeMyInvestment investment) {
      FragmentHomeMyInvestment_MembersInjector.injectPresenterHomeMyInvestment(investment, new PresenterHomeMyInvestment(this.legacyEndpoint(), this.legacySession(), new com.dalvolia.indonesia.repository.RepositorySettings(Preconditions.checkNotNull(this.application.servicePresistance(), "Cannot return null from a non-@Nullable component method"))));
   }

   // The older screens use the legacy REST endpoint and the legacy session store, both over the
   // application's preferences.
   private com.dalvolia.indonesia.controller.ControllerEndpoint legacyEndpoint() {
      // Casts the provider's object to Context and its application context to
      // android.app.Application. Either cast throws ClassCastException if the object is not of
      // that type. A new ControllerRest is created on every call, and its newInstance result is
      // returned.
      return new com.dalvolia.indonesia.controller.ControllerRest().newInstance((android.app.Application) ((android.content.Context) this.provideActivity$app_releaseProvider.get()).getApplicationContext());
   }

   /**
    * Wraps servicePresistance() in a new RepositorySession on each call. It is used by the
    * pagination watchlist, the OAuth activity and the home investment fragment.
    */
   private com.dalvolia.indonesia.repository.RepositorySession legacySession() {
      return new com.dalvolia.indonesia.repository.RepositorySession(Preconditions.checkNotNull(this.application.servicePresistance(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * PresenterMyInvestment gets settings and a new InvestmentRepository, with no dispatchers.
    */
   @Override
   public void inject(ActivityMyInvestment investment) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(investment, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(investment, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityMyInvestment_MembersInjector.injectPresenter(investment, new PresenterMyInvestment(Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), this.investmentRepository()));
      ActivityMyInvestment_MembersInjector.injectUtilAnalyticTracker(investment, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityMyInvestment_MembersInjector.injectFirebaseAnalyticHelper(investment, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The analytics fields are set before the presenter. PresenterWatchlist then gets settings,
    * content, session and the raw watchlist repository, plus both dispatchers.
    */
   @Override
   public void inject(ActivityWatchlist watchlist) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(watchlist, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(watchlist, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityWatchlist_MembersInjector.injectUtilAnalyticTracker(watchlist, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityWatchlist_MembersInjector.injectFirebaseAnalyticHelper(watchlist, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      ActivityWatchlist_MembersInjector.injectPresenterWatchlist(watchlist, new PresenterWatchlist(Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryWatchlist(), "Cannot return null from a non-@Nullable component method"), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * The presenter gets new article and category repositories. The only extra field is the
    * analytic event helper.
    */
   @Override
   public void inject(ActivityCuapCuan cuan) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(cuan, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(cuan, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityCuapCuan_MembersInjector.injectPresenter(cuan, new PresenterCuapCuan(this.articleRepository(), this.categoryRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      ActivityCuapCuan_MembersInjector.injectAnalyticEventHelper(cuan, Preconditions.checkNotNull(this.application.analyticHelper(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The analytic helper is stored through injectAnalyticHelper here, while other screens use
    * injectAnalyticEventHelper. The method names differ even though both receive analyticHelper().
    */
   @Override
   public void inject(ActivityCuapCuanIndex index) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(index, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(index, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityCuapCuanIndex_MembersInjector.injectPresenter(index, new PresenterCuapCuanIndex(this.articleRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      ActivityCuapCuanIndex_MembersInjector.injectFirebaseAnalyticHelper(index, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      ActivityCuapCuanIndex_MembersInjector.injectAnalyticHelper(index, Preconditions.checkNotNull(this.application.analyticHelper(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The event helper is injected before the presenter. PresenterChannelDetail is built from new
    * newsletter and account repositories.
    */
   @Override
   public void inject(ActivityChannelDetail detail) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(detail, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(detail, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityChannelDetail_MembersInjector.injectAnalyticEventHelper(detail, Preconditions.checkNotNull(this.application.analyticHelper(), "Cannot return null from a non-@Nullable component method"));
      ActivityChannelDetail_MembersInjector.injectPresenter(detail, new PresenterChannelDetail(this.newsletterRepository(), this.accountRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * Has no presenter. The activity receives controllerContentBody() and repositorySettings()
    * directly, alongside the event helper.
    */
   @Override
   public void inject(ActivityVerticalVideo video) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(video, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(video, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityVerticalVideo_MembersInjector.injectAnalyticEventHelper(video, Preconditions.checkNotNull(this.application.analyticHelper(), "Cannot return null from a non-@Nullable component method"));
      ActivityVerticalVideo_MembersInjector.injectControllerContentBody(video, Preconditions.checkNotNull(this.application.controllerContentBody(), "Cannot return null from a non-@Nullable component method"));
      ActivityVerticalVideo_MembersInjector.injectRepositorySettings(video, Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Stores repositories directly on the activity instead of wrapping them in a presenter. Each is
    * a new object built by the helper methods.
    */
   @Override
   public void inject(ActivityIndex index) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(index, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(index, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityIndex_MembersInjector.injectArticleRepository(index, this.articleRepository());
      ActivityIndex_MembersInjector.injectCategoryRepository(index, this.categoryRepository());
      ActivityIndex_MembersInjector.injectAnalyticEventHelper(index, Preconditions.checkNotNull(this.application.analyticHelper(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Stores a no-argument PresenterHomeMarket and the Firebase helper.
    */
   @Override
   public void inject(FragmentHomeMarket market) {
      FragmentHomeMarket_MembersInjector.injectPresenterHomeMarket(market, new PresenterHomeMarket());
      FragmentHomeMarket_MembersInjector.injectFirebaseAnalyticHelper(market, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Shares the presenterMarketDetail() helper with ActivityMarketDetail. It also builds an
    * HtmlContentProvider over the memoized activity context.
    */
   @Override
   public void inject(FragmentMarketWebList list) {
      FragmentMarketWebList_MembersInjector.injectPresenterMarket(list, this.presenterMarketDetail());
      FragmentMarketWebList_MembersInjector.injectUtilAnalyticTracker(list, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentMarketWebList_MembersInjector.injectFirebaseAnalyticHelper(list, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      FragmentMarketWebList_MembersInjector.injectHtmlContentProvider(list, new HtmlContentProvider((Context) this.provideActivity$app_releaseProvider.get()));
   }

   /**
    * PresenterCollectionExchange is built with the same four arguments used in
    * inject(FragmentCollectionExchange). The analytics fields are set before it.
    */
   @Override
   public void inject(FragmentWatchlistContent content) {
      FragmentWatchlistContent_MembersInjector.injectUtilAnalyticTracker(content, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentWatchlistContent_MembersInjector.injectFirebaseAnalyticHelper(content, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      FragmentWatchlistContent_MembersInjector.injectPresenterCollectionExchange(content, new PresenterCollectionExchange(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * Only the tracker and the bottom-sheet presenter are set. The presenter gets the base and
    * content repositories in that order, then both dispatchers.
    */
   @Override
   public void inject(FragmentWatchlistBottomsheet bottomsheet) {
      FragmentWatchlistBottomsheet_MembersInjector.injectUtilAnalyticTracker(bottomsheet, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentWatchlistBottomsheet_MembersInjector.injectPresenterWatchlistBottomsheet(bottomsheet, new PresenterWatchlistBottomSheet(Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * Stores a single presenter field, with no analytics fields set on this fragment.
    */
   @Override
   public void inject(FragmentCollectionExchange exchange) {
      // The older exchange list gets the same presenter as the watchlist tab.
      FragmentCollectionExchange_MembersInjector.injectPresenterCollectionExchange(exchange, new PresenterCollectionExchange(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * PresenterHomeWatchlist gets three raw application repositories plus new account and watchlist
    * repositories. inject(FragmentHomeWatchlist) passes the same argument list.
    */
   @Override
   public void inject(FragmentWatchlistNew watchlistNew) {
      FragmentWatchlistNew_MembersInjector.injectUtilAnalyticTracker(watchlistNew, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentWatchlistNew_MembersInjector.injectFirebaseAnalyticHelper(watchlistNew, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      FragmentWatchlistNew_MembersInjector.injectPresenterHomeWatchlist(watchlistNew, new PresenterHomeWatchlist(Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryConnect(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), this.accountRepository(), this.watchlistRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * Same presenter wiring as the new watchlist fragment, but without the Firebase helper field.
    */
   @Override
   public void inject(FragmentHomeWatchlist watchlist) {
      FragmentHomeWatchlist_MembersInjector.injectUtilAnalyticTracker(watchlist, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentHomeWatchlist_MembersInjector.injectPresenterHomeWatchlist(watchlist, new PresenterHomeWatchlist(Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryConnect(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), this.accountRepository(), this.watchlistRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * The dialog needs only the Firebase helper, so nothing else is built for it.
    */
   @Override
   public void inject(DialogNewsletter newsletter) {
      DialogNewsletter_MembersInjector.injectFirebaseAnalyticHelper(newsletter, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Public, so code can call it directly and bypass the Builder's checks. A null module or
    * application passed here is not caught until a method dereferences it.
    */
   public DaggerComponentActivity(ModuleActivity moduleActivity, ModuleDispatcher moduleDispatcher, ComponentApplication componentApplicationParam) {
      this.application = componentApplicationParam;
      this.dispatcher = moduleDispatcher;
      // DoubleCheck.provider memoizes the factory. For example, if inject(ActivitySupportSplash)
      // and then inject(ActivityMarketDetail) both need a context, the module's provide method
      // runs only for the first call.
      this.provideActivity$app_releaseProvider = DoubleCheck.provider(ModuleActivity_ProvideActivity$app_releaseFactory.create(moduleActivity));
   }

   /**
    * Returns a new, empty Builder. All three of its setters must be called before build().
    */
   public static DaggerComponentActivity.Builder builder() {
      return new DaggerComponentActivity.Builder();
   }

   /**
    * Builds a new AccountRepository over session and connect on every call. One
    * inject(ActivityDetailArticle) call therefore creates one account repository, and two screens
    * never share one.
    */
   public final AccountRepository accountRepository() {
      return new AccountRepository(Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryConnect(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Builds a new ArticleRepository from base, content and settings on each call. It is the helper
    * most overloads here call.
    */
   public final ArticleRepository articleRepository() {
      return new ArticleRepository(Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Builds a new CategoryRepository over settings on each call. recommendationRepository() also
    * calls it, so its users get a second category repository indirectly.
    */
   public final CategoryRepository categoryRepository() {
      return new CategoryRepository(Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Uses raw servicePresistance() alongside remoteInvestment() and repositoryRemote(), not the
    * settings repository most other helpers take.
    */
   public final InvestmentRepository investmentRepository() {
      return new InvestmentRepository(Preconditions.checkNotNull(this.application.remoteInvestment(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.servicePresistance(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Builds a new MarketRepository from base and settings on each call.
    */
   public final MarketRepository marketRepository() {
      return new MarketRepository(Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Builds a new NewsletterRepository from remote config, settings and connect on each call.
    */
   public final NewsletterRepository newsletterRepository() {
      return new NewsletterRepository(Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryConnect(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Builds a new NotificationRepository on each call. Since presenterActivityBase() calls it,
    * every activity inject creates at least one, and the content fragments create one more for
    * their presenter.
    */
   public final NotificationRepository notificationRepository() {
      return new NotificationRepository(Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryNotification(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Builds a new PresenterActivityBase on each call. Each activity gets its own presenter and
    * NotificationRepository.
    */
   public final PresenterActivityBase presenterActivityBase() {
      return new PresenterActivityBase(this.notificationRepository());
   }

   /**
    * Builds a new PresenterComment2018 from session, settings and connect on each call. Both
    * ActivityComment2018 and ActivityInAppBrowser use it.
    */
   public final PresenterComment2018 presenterComment2018() {
      return new PresenterComment2018(Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryConnect(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Builds the market presenter: five raw application repositories, then new account, investment
    * and article repositories, then both dispatchers. Each call builds three repositories.
    */
   public final PresenterMarketDetail presenterMarketDetail() {
      return new PresenterMarketDetail(Preconditions.checkNotNull(this.application.repositoryConnect(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryWatchlist(), "Cannot return null from a non-@Nullable component method"), this.accountRepository(), this.investmentRepository(), this.articleRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher));
   }

   /**
    * Takes seven arguments, including a nested categoryRepository() call and the IO dispatcher
    * only. One call creates two repository objects: this one and its CategoryRepository.
    */
   public final RecommendationRepository recommendationRepository() {
      return new RecommendationRepository(Preconditions.checkNotNull(this.application.remoteRecommendation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryRecommendationDB(), "Cannot return null from a non-@Nullable component method"), this.categoryRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher));
   }

   /**
    * Builds a new WatchlistRepository from base, the raw watchlist repository, content and
    * settings, plus the IO dispatcher only.
    */
   public final WatchlistRepository watchlistRepository() {
      return new WatchlistRepository(Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryWatchlist(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher));
   }

   /**
    * Collects the three inputs the component needs. Its fields are public and start null. Each
    * setter rejects null at once and returns the builder for chaining.
    */
   public static final class Builder {
      /**
       * Set by moduleActivity(). build() checks it first, so if several inputs are missing, the
       * reported class is ModuleActivity.
       */
      public ModuleActivity activityModule;

      /**
       * Set by moduleDispatcher(). build() checks it second.
       */
      public ModuleDispatcher dispatcherModule;

      /**
       * Set by componentApplication(). build() checks it last.
       */
      public ComponentApplication applicationComponent;

      /**
       * Checks each input in field order and throws IllegalStateException naming the first missing
       * class. It can be called more than once. Each result is a separate component with its own
       * DoubleCheck, so each calls the shared ModuleActivity provide method separately.
       */
      public ComponentActivity build() {
         Preconditions.checkBuilderRequirement(activityModule, ModuleActivity.class);
         Preconditions.checkBuilderRequirement(dispatcherModule, ModuleDispatcher.class);
         Preconditions.checkBuilderRequirement(applicationComponent, ComponentApplication.class);
         return new DaggerComponentActivity(activityModule, dispatcherModule, applicationComponent);
      }

      /**
       * Rejects null with NullPointerException here rather than at build(), and returns this for
       * chaining.
       */
      public DaggerComponentActivity.Builder componentApplication(ComponentApplication component) {
         this.applicationComponent = Preconditions.checkNotNull(component);
         return this;
      }

      /**
       * Same null check and chaining as the other setters. The module object is stored as given.
       */
      public DaggerComponentActivity.Builder moduleActivity(ModuleActivity moduleActivity) {
         this.activityModule = Preconditions.checkNotNull(moduleActivity);
         return this;
      }

      /**
       * Same null check and chaining. The dispatcher module becomes the dispatcher field of each
       * component this builder builds.
       */
      public DaggerComponentActivity.Builder moduleDispatcher(ModuleDispatcher moduleDispatcher) {
         this.dispatcherModule = Preconditions.checkNotNull(moduleDispatcher);
         return this;
      }
   }

   /**
    * The detail content presenter gets base, content and a new NotificationRepository, then both
    * dispatchers. That makes two notification repositories per inject, counting the one inside
    * presenterActivityBase().
    */
   @Override
   public void inject(ActivityDetailContent content) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(content, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(content, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityDetailContent_MembersInjector.injectPresenterContentParent(content, new PresenterContentParent(Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), this.notificationRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
      // The interstitial ad fetcher is stored on the activity, separately from the presenter.
      ActivityDetailContent_MembersInjector.injectInterstitialAd(content, Preconditions.checkNotNull(this.application.fetcherInterstitialAd(), "Cannot return null from a non-@Nullable component method"));
      ActivityDetailContent_MembersInjector.injectUtilAnalyticTracker(content, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityDetailContent_MembersInjector.injectFirebaseAnalyticHelper(content, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The first of eight content fragments wired the same way: tracker, Firebase helper, remote
    * config, then a presenter with eleven arguments. Each presenter creates recommendation (plus
    * its category), investment, account and notification repositories: five repository objects per
    * inject.
    */
   @Override
   public void inject(FragmentContentAudio content) {
      FragmentContentAudio_MembersInjector.injectUtilAnalyticTracker(content, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentAudio_MembersInjector.injectFirebaseAnalyticHelper(content, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentAudio_MembersInjector.injectRepositoryRemoteConfig(content, Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"));
      // Five raw application objects come first (content, settings, base, notification, content
      // body), then the four helper repositories, then IO and main dispatchers.
      FragmentContentAudio_MembersInjector.injectPresenterContentAudio(content, new PresenterContentAudio(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryNotification(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.controllerContentBody(), "Cannot return null from a non-@Nullable component method"), this.recommendationRepository(), this.investmentRepository(), this.accountRepository(), this.notificationRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * The feed content fragment follows the same order and argument list as the audio one, only
    * with its own presenter and injector types.
    */
   @Override
   public void inject(FragmentContentFeed content) {
      FragmentContentFeed_MembersInjector.injectUtilAnalyticTracker(content, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentFeed_MembersInjector.injectFirebaseAnalyticHelper(content, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentFeed_MembersInjector.injectRepositoryRemoteConfig(content, Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"));
      // Like the audio presenter, this takes repositoryNotification() raw as well as a new
      // NotificationRepository built over it.
      FragmentContentFeed_MembersInjector.injectPresenterContentFeed(content, new PresenterContentFeed(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryNotification(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.controllerContentBody(), "Cannot return null from a non-@Nullable component method"), this.recommendationRepository(), this.investmentRepository(), this.accountRepository(), this.notificationRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * The graphic content fragment gets the same three fields and eleven-argument presenter as the
    * other content fragments.
    */
   @Override
   public void inject(FragmentContentGraphic content) {
      FragmentContentGraphic_MembersInjector.injectUtilAnalyticTracker(content, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentGraphic_MembersInjector.injectFirebaseAnalyticHelper(content, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentGraphic_MembersInjector.injectRepositoryRemoteConfig(content, Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"));
      // All four helper repositories are built fresh here. No state is shared with another content
      // fragment's presenter.
      FragmentContentGraphic_MembersInjector.injectPresenterContentGraphic(content, new PresenterContentGraphic(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryNotification(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.controllerContentBody(), "Cannot return null from a non-@Nullable component method"), this.recommendationRepository(), this.investmentRepository(), this.accountRepository(), this.notificationRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * The multipage content fragment uses the same wiring as the audio fragment.
    */
   @Override
   public void inject(FragmentContentMultipage content) {
      FragmentContentMultipage_MembersInjector.injectUtilAnalyticTracker(content, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentMultipage_MembersInjector.injectFirebaseAnalyticHelper(content, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentMultipage_MembersInjector.injectRepositoryRemoteConfig(content, Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"));
      // The presenter's eleven arguments are evaluated left to right, so the first null getter
      // stops construction before later helpers are built.
      FragmentContentMultipage_MembersInjector.injectPresenterContentMultipage(content, new PresenterContentMultipage(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryNotification(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.controllerContentBody(), "Cannot return null from a non-@Nullable component method"), this.recommendationRepository(), this.investmentRepository(), this.accountRepository(), this.notificationRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * The opinion content fragment uses the same wiring, with its own injector methods.
    */
   @Override
   public void inject(FragmentContentOpinion content) {
      FragmentContentOpinion_MembersInjector.injectUtilAnalyticTracker(content, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentOpinion_MembersInjector.injectFirebaseAnalyticHelper(content, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentOpinion_MembersInjector.injectRepositoryRemoteConfig(content, Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"));
      // Same argument order as the other content presenters. A change to one content presenter's
      // constructor has to be mirrored in each of these calls.
      FragmentContentOpinion_MembersInjector.injectPresenterContentOpinion(content, new PresenterContentOpinion(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryNotification(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.controllerContentBody(), "Cannot return null from a non-@Nullable component method"), this.recommendationRepository(), this.investmentRepository(), this.accountRepository(), this.notificationRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * The photo content fragment uses the same three fields and presenter shape.
    */
   @Override
   public void inject(FragmentContentPhoto content) {
      FragmentContentPhoto_MembersInjector.injectUtilAnalyticTracker(content, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentPhoto_MembersInjector.injectFirebaseAnalyticHelper(content, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentPhoto_MembersInjector.injectRepositoryRemoteConfig(content, Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"));
      // This builds five repository objects: recommendation, its category, investment, account and
      // notification.
      FragmentContentPhoto_MembersInjector.injectPresenterContentPhoto(content, new PresenterContentPhoto(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryNotification(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.controllerContentBody(), "Cannot return null from a non-@Nullable component method"), this.recommendationRepository(), this.investmentRepository(), this.accountRepository(), this.notificationRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * The report content fragment uses the same wiring as the others.
    */
   @Override
   public void inject(FragmentContentReport content) {
      FragmentContentReport_MembersInjector.injectUtilAnalyticTracker(content, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentReport_MembersInjector.injectFirebaseAnalyticHelper(content, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentReport_MembersInjector.injectRepositoryRemoteConfig(content, Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"));
      // Same eleven-argument list. The remote config field above is set from a separate
      // repositoryRemote() call.
      FragmentContentReport_MembersInjector.injectPresenterContentReport(content, new PresenterContentReport(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryNotification(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.controllerContentBody(), "Cannot return null from a non-@Nullable component method"), this.recommendationRepository(), this.investmentRepository(), this.accountRepository(), this.notificationRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * The video content fragment is the last of the eight that share this wiring.
    */
   @Override
   public void inject(FragmentContentVideo content) {
      FragmentContentVideo_MembersInjector.injectUtilAnalyticTracker(content, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentVideo_MembersInjector.injectFirebaseAnalyticHelper(content, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentVideo_MembersInjector.injectRepositoryRemoteConfig(content, Preconditions.checkNotNull(this.application.repositoryRemote(), "Cannot return null from a non-@Nullable component method"));
      // Same presenter construction as the other content fragments, ending with IO then main
      // dispatcher.
      FragmentContentVideo_MembersInjector.injectPresenterContentVideo(content, new PresenterContentVideo(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.repositoryNotification(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.application.controllerContentBody(), "Cannot return null from a non-@Nullable component method"), this.recommendationRepository(), this.investmentRepository(), this.accountRepository(), this.notificationRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * The web content fragment skips the remote config field. Its presenter needs only content, a
    * new NotificationRepository and the two dispatchers.
    */
   @Override
   public void inject(FragmentContentWeb content) {
      FragmentContentWeb_MembersInjector.injectUtilAnalyticTracker(content, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentWeb_MembersInjector.injectFirebaseAnalyticHelper(content, Preconditions.checkNotNull(this.application.firebaseAnalytic(), "Cannot return null from a non-@Nullable component method"));
      FragmentContentWeb_MembersInjector.injectPresenterContentWeb(content, new PresenterContentWeb(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), this.notificationRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * Besides the base fields, this sets only a second tracker field from another
    * utilAnalyticTracker() call.
    */
   @Override
   public void inject(ActivityPlayerLive live) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(live, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(live, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityPlayerLive_MembersInjector.injectUtilAnalyticTracker(live, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * PresenterProgram takes only the base repository and no dispatchers.
    */
   @Override
   public void inject(ActivityDetailProgram program) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(program, this.presenterActivityBase());
      ActivityBase_MembersInjector.injectUtilAnalyticSender(program, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      ActivityDetailProgram_MembersInjector.injectPresenterProgram(program, new PresenterProgram(Preconditions.checkNotNull(this.application.repositoryBase(), "Cannot return null from a non-@Nullable component method")));
   }

   /**
    * Builds the index presenter from program.getApplication(), the activity's own application,
    * rather than the memoized provider context that legacyEndpoint() uses.
    */
   @Override
   public void inject(ActivityIndexProgram program) {
      ActivityBase_MembersInjector.injectPresenterActivityBase(program, this.presenterActivityBase());
      // The base fields are set first. The following line constructs a new ControllerRest and asks
      // it for an endpoint on each call.
      ActivityBase_MembersInjector.injectUtilAnalyticSender(program, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      // ControllerEndpoint is the old Retrofit interface; ControllerRest builds it (it injects itself).
      ActivityIndexProgram_MembersInjector.injectPresenterIndexProgram(program, new PresenterIndexProgram(new ControllerRest().newInstance(program.getApplication())));
   }

   /**
    * Stores only a no-argument PresenterHomeMarket. No analytics fields are set.
    */
   @Override
   public void inject(FragmentHomeTV tv) {
      FragmentHomeTV_MembersInjector.injectPresenterHomeMarket(tv, new PresenterHomeMarket());
   }

   /**
    * Needs the fragment to be attached: requireActivity() throws IllegalStateException otherwise.
    * A call before attachment fails partway through with no field set.
    */
   @Override
   public void inject(FragmentHomeTele tele) {
      // The TV tab reads the old-package session and settings (the preferences the application
      // holds), the old Retrofit interface and the older content database.
      ControllerPreference preference = Preconditions.checkNotNull(this.application.servicePresistance(), "Cannot return null from a non-@Nullable component method");
      // Session and settings wrap the same ControllerPreference object fetched once above. The
      // endpoint and content repository are built from the activity's application, not from the
      // application component.
      FragmentHomeTele_MembersInjector.injectPresenterHomeTele(tele, new PresenterHomeTele(new com.dalvolia.indonesia.repository.RepositorySession(preference), new com.dalvolia.indonesia.repository.RepositorySettings(preference), new ControllerRest().newInstance(tele.requireActivity().getApplication()), com.dalvolia.indonesia.repository.RepositoryContent.Companion.newInstance(tele.requireActivity().getApplication())));
      // The tracker is stored after the presenter, so a failure in the presenter line leaves it
      // unset.
      FragmentHomeTele_MembersInjector.injectUtilAnalyticTracker(tele, Preconditions.checkNotNull(this.application.utilAnalyticTracker(), "Cannot return null from a non-@Nullable component method"));
      // Stores a PresenterCollectionFeed built with the same six arguments as in
      // inject(FragmentCollectionFeed).
      FragmentHomeTele_MembersInjector.injectPresenterCollectionLatest(tele, new PresenterCollectionFeed(Preconditions.checkNotNull(this.application.repositoryContent(), "Cannot return null from a non-@Nullable component method"), this.recommendationRepository(), Preconditions.checkNotNull(this.application.repositorySettings(), "Cannot return null from a non-@Nullable component method"), this.articleRepository(), ModuleDispatcher_ProvidesIoDispatcherFactory.providesIoDispatcher(this.dispatcher), ModuleDispatcher_ProvidesMainDispatcherFactory.providesMainDispatcher(this.dispatcher)));
   }

   /**
    * Builds the live stream presenter from two old-package repositories over one shared preference
    * object. It is the only field set.
    */
   @Override
   public void inject(FragmentTVLiveStream stream) {
      // Fetched once so RepositorySession and RepositorySettings on the next line wrap the same
      // ControllerPreference. A null return throws before either is built.
      ControllerPreference preference = Preconditions.checkNotNull(this.application.servicePresistance(), "Cannot return null from a non-@Nullable component method");
      FragmentTVLiveStream_MembersInjector.injectPresenterTVLiveStream(stream, new PresenterTVLiveStream(new com.dalvolia.indonesia.repository.RepositorySession(preference), new com.dalvolia.indonesia.repository.RepositorySettings(preference)));
   }

}

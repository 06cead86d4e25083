/*
 * Assembles PresenterContentDetail, the widest presenter here, from a content-body controller,
 * nine repository or config dependencies and two coroutine dispatchers. The constructor stores
 * twelve providers and reads none of them. get() resolves all twelve in field order and passes
 * them through newInstance into the presenter constructor, so each call constructs a new
 * presenter. create() exposes the constructor statically, and newInstance accepts ready objects.
 * The twelve parameters are positional, so adding or reordering a dependency means changing the
 * fields, the constructor, get(), create() and newInstance together.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.controller.ControllerContentBody;
import com.dalvolia.indonesia.repository.AccountRepository;
import com.dalvolia.indonesia.repository.ArticleRepository;
import com.dalvolia.indonesia.repository.InvestmentRepository;
import com.dalvolia.indonesia.repository.MarketRepository;
import com.dalvolia.indonesia.repository.NotificationRepository;
import com.dalvolia.indonesia.repository.RecommendationRepository;
import com.dalvolia.indonesia.repository.local.RepositoryContent;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterContentDetail_Factory implements Factory<PresenterContentDetail> {
    /**
     * First of twelve providers; the field order here matches the argument order used by get() and
     * newInstance.
     */
    public final Provider<ControllerContentBody> controllerContentBodyProvider;

    public final Provider<RepositorySettings> repositorySettingsProvider;

    /**
     * Remote configuration source, kept separate from the local settings provider above.
     */
    public final Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider;

    public final Provider<RecommendationRepository> recommendationRepositoryProvider;

    public final Provider<RepositoryContent> repositoryContentProvider;

    public final Provider<InvestmentRepository> investmentRepositoryProvider;

    public final Provider<AccountRepository> accountRepositoryProvider;

    public final Provider<ArticleRepository> articleRepositoryProvider;

    public final Provider<NotificationRepository> notificationRepositoryProvider;

    public final Provider<MarketRepository> marketRepositoryProvider;

    /**
     * Two providers of one type: dispatcherProvider feeds the presenter's eleventh argument and
     * dispatcher1Provider its twelfth, and only position separates them.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<CoroutineDispatcher> dispatcher1Provider;

    public PresenterContentDetail_Factory(
            Provider<ControllerContentBody> controllerContentBodyProvider,
            Provider<RepositorySettings> repositorySettingsProvider,
            Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
            Provider<RecommendationRepository> recommendationRepositoryProvider,
            Provider<RepositoryContent> repositoryContentProvider,
            Provider<InvestmentRepository> investmentRepositoryProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<NotificationRepository> notificationRepositoryProvider,
            Provider<MarketRepository> marketRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        this.controllerContentBodyProvider = controllerContentBodyProvider;
        this.repositorySettingsProvider = repositorySettingsProvider;
        this.repositoryRemoteConfigProvider = repositoryRemoteConfigProvider;
        this.recommendationRepositoryProvider = recommendationRepositoryProvider;
        this.repositoryContentProvider = repositoryContentProvider;
        this.investmentRepositoryProvider = investmentRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.marketRepositoryProvider = marketRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        // Each assignment keeps a provider rather than a value, so constructing the factory does
        // not resolve any dependency.
        this.dispatcher1Provider = dispatcher1Provider;
    }

    @Override
    public PresenterContentDetail get() {
        // All twelve providers are queried on each call, in field order, before the presenter
        // constructor runs; if a provider throws, the call ends and no presenter is returned.
        return newInstance(controllerContentBodyProvider.get(), repositorySettingsProvider.get(), repositoryRemoteConfigProvider.get(), recommendationRepositoryProvider.get(), repositoryContentProvider.get(), investmentRepositoryProvider.get(), accountRepositoryProvider.get(), articleRepositoryProvider.get(), notificationRepositoryProvider.get(), marketRepositoryProvider.get(), dispatcherProvider.get(), dispatcher1Provider.get());
    }

    /**
     * Static counterpart of the constructor with the identical parameter order; it performs no
     * resolution itself.
     */
    public static PresenterContentDetail_Factory create(
            Provider<ControllerContentBody> controllerContentBodyProvider,
            Provider<RepositorySettings> repositorySettingsProvider,
            Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
            Provider<RecommendationRepository> recommendationRepositoryProvider,
            Provider<RepositoryContent> repositoryContentProvider,
            Provider<InvestmentRepository> investmentRepositoryProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<NotificationRepository> notificationRepositoryProvider,
            Provider<MarketRepository> marketRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<CoroutineDispatcher> dispatcher1Provider) {
        // Arguments go to the constructor in the positions they were received, so create() follows
        // the same ordering rule as the constructor.
        return new PresenterContentDetail_Factory(controllerContentBodyProvider, repositorySettingsProvider, repositoryRemoteConfigProvider, recommendationRepositoryProvider, repositoryContentProvider, investmentRepositoryProvider, accountRepositoryProvider, articleRepositoryProvider, notificationRepositoryProvider, marketRepositoryProvider, dispatcherProvider, dispatcher1Provider);
    }

    /**
     * The parameters repository through repository8 differ only by type and position, and each
     * position must match the presenter constructor; for example, repository8 is the tenth
     * argument and holds the market repository, while dispatcher and dispatcher1 fill the last two
     * slots.
     */
    public static PresenterContentDetail newInstance(ControllerContentBody controller,
            RepositorySettings repository, RepositoryRemoteConfig repository1,
            RecommendationRepository repository2, RepositoryContent repository3,
            InvestmentRepository repository4, AccountRepository repository5,
            ArticleRepository repository6, NotificationRepository repository7,
            MarketRepository repository8, CoroutineDispatcher dispatcher,
            CoroutineDispatcher dispatcher1) {
        return new PresenterContentDetail(controller, repository, repository1, repository2, repository3, repository4, repository5, repository6, repository7, repository8, dispatcher, dispatcher1);
    }
}

/*
 * Declares the Dagger component that injects fields into activities, fragments and one dialog from
 * the per-activity object graph. It depends on ComponentApplication, so bindings from
 * ModuleActivity and ModuleDispatcher combine with whatever ComponentApplication exposes through
 * its provision methods. Each inject overload is a members-injection method: Dagger generates code
 * that fills the @Inject fields of the exact parameter type. A class must call its matching
 * overload before it reads any injected field.
 */
package com.dalvolia.indonesia.injector.component

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionBookmark
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionSearch
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityEditQuote
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityInAppBrowser
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexContent
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketData
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWatchlist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationWalkThrough
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportOAuth2018
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportOauth
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportPlayer
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportSplash
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistManage
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistSearch
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuan
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuanIndex
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogNewsletter
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionExchange
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionFeed
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionLatest
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentCollectionPopular
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeFeed
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeMarket
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeMyInvestment
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeProfile
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentIndexRecommendation
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentLandingPageInvestment
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentMarketWebList
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistContent
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistBottomsheet
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeWatchlist
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentWatchlistNew
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeExplore
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentHomeWatch
import com.dalvolia.indonesia.injector.module.ModuleActivity
import com.dalvolia.indonesia.injector.module.ModuleDispatcher
import com.dalvolia.indonesia.injector.scope.PerActivity
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentAudio
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentFeed
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentGraphic
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentMultipage
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentOpinion
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentPhoto
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentReport
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentVideo
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentContentWeb
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPlayerLive
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexProgram
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailProgram
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeTV
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeTele
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentTVLiveStream
import dagger.Component

/**
 * Bindings scoped PerActivity are cached once per instance of this component, so two component
 * instances never share them. Only types returned by ComponentApplication's provision methods are
 * visible from the dependency. A type bound in ModuleApplication but not exported there cannot be
 * injected into these classes.
 */
@PerActivity
@Component(
    dependencies = [ComponentApplication::class],
    modules = [ModuleActivity::class, ModuleDispatcher::class]
)
/**
 * ModuleDispatcher is listed here as well as in ComponentApplication, so its bindings are created
 * in this graph directly instead of being taken from the parent.
 */
interface ComponentActivity {

    fun inject(activityBase: ActivityBase)
    fun inject(activityIndex: ActivityIndex)

    fun inject(activityTopikNewsList: ActivityTopikNewsList)
    /**
     * Parameter names play no part in Dagger's matching, so the mismatch between a name and its
     * type here has no effect; only the type selects the overload.
     */
    fun inject(activityCollection: ActivityCollectionColumnist)
    fun inject(activityBookmark: ActivityCollectionBookmark)
    fun inject(activityColumnist: ActivityDetailColumnist)
    fun inject(activityIndexTag: ActivityIndexTag)
    fun inject(activitySearch: ActivityCollectionSearch)
    fun inject(activityCollectionMarketflash: ActivityCollectionMarketflash)

    fun inject(activitySplash: ActivitySupportSplash)
    /**
     * Overloads are resolved on the static type at the call site. A screen held in a variable
     * typed as ActivityBase reaches inject(ActivityBase) even when a narrower overload exists.
     */
    fun inject(activityHome: ActivityPaginationHome)
    fun inject(activityWalkThrough: ActivityPaginationWalkThrough)
    fun inject(activityPaginationGallery: ActivityPaginationGallery)

    fun inject(activityIndexContent: ActivityIndexContent)
    fun inject(activityVerticalVideo: ActivityVerticalVideo)
    fun inject(activityMyInvestment: ActivityMyInvestment)
    fun inject(activityMarketDetail: ActivityMarketDetail)
    fun inject(activityMarketData: ActivityMarketData)
    fun inject(activityPaginationWatchlist: ActivityPaginationWatchlist)

    /**
     * ActivitySupportOAuth2018 and ActivitySupportOauth are distinct types, so each gets its own
     * generated injector.
     */
    fun inject(activitySupportOAuth2018: ActivitySupportOAuth2018)
    fun inject(activitySupportOauth: ActivitySupportOauth)
    fun inject(activitySupportPlayer: ActivitySupportPlayer)
    fun inject(activityInAppBrowser: ActivityInAppBrowser)
    fun inject(activityComment2018: ActivityComment2018)

    fun inject(activityChannelDetail: ActivityChannelDetail)

    fun inject(activityCuapCuanIndex: ActivityCuapCuanIndex)
    fun inject(activityCuapCuan: ActivityCuapCuan)
    fun inject(activityDetailArticle: ActivityDetailArticle)

    fun inject(activityWatchlist: ActivityWatchlist)
    fun inject(activityEditQuote: ActivityEditQuote)
    fun inject(activityWatchlistManage: ActivityWatchlistManage)
    fun inject(activityWatchlistSearch: ActivityWatchlistSearch)


    /**
     * Fragments use the same activity-scoped component type. PerActivity objects are shared
     * between a fragment and its activity only when both inject from the same component instance.
     */
    fun inject(fragmentCollectionPopular: FragmentCollectionPopular)
    fun inject(fragmentCollectionLatest: FragmentCollectionLatest)
    fun inject(fragmentCollectionMulti: FragmentCollectionFeed)


    fun inject(fragmentHomeFeed: FragmentHomeFeed)
    fun inject(fragmentHomeProfile: FragmentHomeProfile)
    fun inject(fragmentHomeMyInvestment: FragmentHomeMyInvestment)
    fun inject(fragmentHomeMarket: FragmentHomeMarket)
    fun inject(fragmentIndexRecommendation: FragmentIndexRecommendation)
    fun inject(fragmentMarketWebList: FragmentMarketWebList)
    fun inject(fragmentLandingPageInvestment: FragmentLandingPageInvestment)

    fun inject(fragmentWatchlistContent: FragmentWatchlistContent)
    fun inject(fragmentWatchlistBottomsheet: FragmentWatchlistBottomsheet)
    fun inject(fragmentCollectionExchange: FragmentCollectionExchange)
    fun inject(fragmentWatchlistNew: FragmentWatchlistNew)
    fun inject(fragmentHomeWatchlist: FragmentHomeWatchlist)


    fun inject(fragmentHomeExplore: FragmentHomeExplore)
    fun inject(fragmentHomeWatch: FragmentHomeWatch)


    /**
     * DialogNewsletter is the only dialog injected here. The dialogs injected through
     * ComponentApplication see only application-level bindings, while this one also sees
     * ModuleActivity's.
     */
    fun inject(dialogNewsletter: DialogNewsletter)
    /**
     * Each content fragment has its own overload even where the types may share a base, because an
     * overload for a base type would leave the subclass's fields unset.
     */
    fun inject(activityDetailContent: ActivityDetailContent)
    fun inject(fragmentContentAudio: FragmentContentAudio)
    fun inject(fragmentContentFeed: FragmentContentFeed)
    fun inject(fragmentContentGraphic: FragmentContentGraphic)
    fun inject(fragmentContentMultipage: FragmentContentMultipage)
    fun inject(fragmentContentOpinion: FragmentContentOpinion)
    fun inject(fragmentContentPhoto: FragmentContentPhoto)
    fun inject(fragmentContentReport: FragmentContentReport)
    fun inject(fragmentContentVideo: FragmentContentVideo)
    fun inject(fragmentContentWeb: FragmentContentWeb)
    /**
     * A new screen type needs an overload here. With no overload at all the call fails to compile,
     * but if a supertype overload such as inject(ActivityBase) matches, that one is chosen
     * silently and the subclass's own fields stay unset.
     */
    fun inject(activityPlayerLive: ActivityPlayerLive)
    fun inject(activityIndexProgram: ActivityIndexProgram)
    fun inject(activityDetailProgram: ActivityDetailProgram)
    fun inject(fragmentHomeTV: FragmentHomeTV)
    fun inject(fragmentHomeTele: FragmentHomeTele)
    fun inject(fragmentTVLiveStream: FragmentTVLiveStream)
}

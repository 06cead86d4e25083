/*
 * Shows the user's watchlist screen and acts as the view for PresenterHomeWatchlist, which decides
 * through callbacks which of three panels is visible: login, no watchlist, or watchlist content.
 * onCreate injects dependencies from the host activity's component and attaches the presenter, and
 * onDestroy detaches it. The presenter's createdView load runs from onViewCreated and onResume,
 * and again after a new category is created. Several callbacks cast the context to
 * ActivityPaginationHome, so the fragment must be hosted by that activity. Login opens in a custom
 * tab once the bound tabs service connects.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment

import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewpager.widget.ViewPager
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeWatchlist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.dialog.DialogCreateWatchlist
import com.dalvolia.indonesia.feature.viewlayer.ViewHomeWatchlist
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.watchlist.watchlist_category.ModelWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import com.dalvolia.indonesia.model.watchlist.watchlist_recommendation.ModelWatchlistRecommendationData
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.widget.WidgetTabMenu
import javax.inject.Inject

class FragmentHomeWatchlist : FragmentBase(), ViewHomeWatchlist, DialogCreateWatchlist.DialogCreateWatchListener, InterfaceQuoteSelected, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by componentActivity.inject in onCreate, so no presenter call may happen before that
     * injection.
     */
    @Inject
    lateinit var presenterHomeWatchlist : PresenterHomeWatchlist
    @Inject
    lateinit var utilAnalyticTracker : UtilAnalyticSender
    /**
     * Animated spinner shared between onCreate runs; set to null once stopped so a later onCreate
     * builds a new one.
     */
    var loadingDrawable : AnimatedVectorDrawableCompat? = null

    // Never assigned, so every read throws UninitializedPropertyAccessException.
    private lateinit var adapterColectionWatchlist : Any
    private lateinit var adapterCollectionExchange : Any

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityContext = getActivity()
        // The host must be an ActivityBase, or this cast throws ClassCastException; if its
        // component is null, injection is skipped and the attachView call below throws.
        val componenActivity = (activityContext as ActivityBase).componentActivity
        componenActivity?.inject(this)
        presenterHomeWatchlist.attachView(this)

        val viewLoading = (view?.findViewById(R.id.view_loading_watchlist) as AppCompatImageView?)
        val localLoading = loadingDrawable
        // The stop branch runs only when the loading image is found GONE and a drawable already
        // exists. Every other case, including a missing image view, creates and starts a new
        // drawable.
        if(viewLoading?.visibility == View.GONE && localLoading != null){
            localLoading.stop()
            loadingDrawable = null
        }else{

            val context = context
            if (context != null) {
                // Only built when a context exists, so a detached fragment leaves loadingDrawable
                // unchanged.
                loadingDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.al_loading_content_black_24dp)
                (view?.findViewById(R.id.view_loading_watchlist) as AppCompatImageView?)?.setImageDrawable(loadingDrawable)
                loadingDrawable?.start()
            }
        }

        utilAnalyticTracker.setScreen("Watchlist/Dashboard")
        var fragment: Fragment = FragmentHomeProfile()

        // getFragmentManager() is force-unwrapped, so this throws if the fragment is not attached.
        // The replace is added to the back stack, so Back removes the profile fragment from
        // frame_watchlist.
        val ft: FragmentTransaction = getFragmentManager()!!.beginTransaction()
        ft.replace(R.id.frame_watchlist, fragment, "TRANS_HISTORY_FRAGMENT")
                        .addToBackStack(null).commit()
    }

    /**
     * Forwards each selected page position to onPageChanged.
     */
    inner class TabPageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onPageChanged(position)
        }
    }

    private fun onPageChanged(position :Int){
        // Throws ClassCastException unless the host is ActivityPaginationHome.
        val activity = context as ActivityPaginationHome
        adapterColectionWatchlist
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates whatever layout LAYOUT_RESOURCE holds when the view is created, without
        // attaching it to the container.
        val view = inflater.inflate(LAYOUT_RESOURCE, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter's load starts here and runs again on every onResume, so the first display
        // triggers it twice.
        presenterHomeWatchlist.createdView()
    }

    override fun onResume() {
        super.onResume()
        presenterHomeWatchlist.createdView()
    }

    override fun onDestroy() {
        presenterHomeWatchlist.detachView()
        super.onDestroy()
    }

    override fun openUrlLogin(categoryId: String?, nameKategori:String?){

    }

    /**
     * Handles the connection made by bindCustomTabsService in showAuthentication, and launches the
     * login page only after the tabs service has connected.
     */
    inner class CustomTabsConnection(val watchlist : FragmentHomeWatchlist, val activity: FragmentActivity, val url: String) : CustomTabsServiceConnection(){
        override fun onCustomTabsServiceConnected(componentName: ComponentName, customTabsClient: CustomTabsClient) {
            val customTabsIntent = CustomTabsIntent.Builder()
            customTabsIntent.apply {
                setToolbarColor(watchlist.resources.getColor(R.color.CNBC_COLOR_PRIMARY))
                setShowTitle(true)
                setCloseButtonIcon(
                        BitmapFactory.decodeResource(
                                watchlist.resources,
                                R.drawable.ic_close_black_24dp
                        )
                )
            }
            // setFlags must come first because it replaces every existing flag; the two addFlags
            // calls then add CLEAR_TOP and NEW_TASK to NO_HISTORY.
            val CustomTabsIntent = customTabsIntent.build()
            CustomTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            CustomTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            CustomTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            CustomTabsIntent.launchUrl(activity, Uri.parse(url))
            // The analytics event is sent after the launch, so it is recorded only when the
            // service actually connected.
            watchlist.utilAnalyticTracker.setActionWithoutLabel("Watchlist", "Button login")
        }

        /**
         * Disconnection needs no cleanup here because the connection holds no state beyond its
         * constructor values.
         */
        override fun onServiceDisconnected(name: ComponentName) {

        }
    }

    override fun showLoading() {
        (view?.findViewById(R.id.view_loading_watchlist) as AppCompatImageView?)?.visibility = View.VISIBLE
    }

    /**
     * Does nothing if the fragment is not attached to an activity. The non-null LinearLayout casts
     * throw if the view or one of the panels is missing.
     */
    override fun showAuthentication() {
        val activityContext = getActivity()
        if(activityContext != null){
            (context as ActivityPaginationHome).initializeSettingVisible(false)
            (view?.findViewById(R.id.view_watchlist_content_login) as LinearLayout).visibility = View.VISIBLE
            (view?.findViewById(R.id.view_watchlist_content_layout) as LinearLayout).visibility = View.GONE
            (view?.findViewById(R.id.view_watchlist_text_login) as AppCompatTextView).setOnClickListener {
                // Nothing opens on the click itself; the URL opens later in CustomTabsConnection's
                // connect callback.
                CustomTabsClient.bindCustomTabsService(activityContext, "com.android.chrome",
                        CustomTabsConnection(this, activityContext, "https://login.example/login?app_code=login&redirect=True"))
            }
        }
    }

    /**
     * Tells the host activity to hide its settings and that content is not ready, then leaves only
     * the no-watchlist panel visible.
     */
    override fun showNoWatchlist() {
        (context as ActivityPaginationHome).initializeSettingVisible(false)
        (context as ActivityPaginationHome).onWatchlistContentReady(false)
        (view?.findViewById(R.id.view_watchlist_content_no_watchlist) as LinearLayout).visibility = View.VISIBLE
        (view?.findViewById(R.id.view_watchlist_content_login) as LinearLayout).visibility = View.GONE
        (view?.findViewById(R.id.view_watchlist_content_layout) as LinearLayout).visibility = View.GONE
    }

    /**
     * Reverses showNoWatchlist: the host shows settings and marks content ready, and only the
     * content panel stays visible. Tabs are cleared before anything else is filled in, so old
     * categories never stay mixed with new ones.
     */
    override fun showCollectionUpdate(contentList: List<ModelRoomWatchlist>, userSession: ModelUserSession, statusManageWatchlist: String?, categoryId: String?, nameKategori:String?) {
        Log.d("asd", "masuk sini ga")
        Log.d("asd",contentList.toString())
        (context as ActivityPaginationHome).initializeSettingVisible(true)
        (context as ActivityPaginationHome).onWatchlistContentReady(true)
        (view?.findViewById(R.id.view_watchlist_content_login) as LinearLayout).visibility = View.GONE
        (view?.findViewById(R.id.view_watchlist_content_no_watchlist) as LinearLayout).visibility = View.GONE
        (view?.findViewById(R.id.view_watchlist_content_layout) as LinearLayout).visibility = View.VISIBLE

        val tabNavigation = (view?.findViewById(R.id.view_home_watchlist_tablayout) as WidgetTabMenu)
        tabNavigation.removeAllTabs()

        try {
            if (::adapterColectionWatchlist.isInitialized) adapterColectionWatchlist
        }catch (e : Exception){
            adapterColectionWatchlist
        }
    }

    override fun showEmptyData() {

    }

    override fun showErrorLoadData() {

    }

    override fun showCollectionExchange(resultList: List<ModelRoomQuote>, code: String, statusHaveWatchlist: String) {
        if (::adapterCollectionExchange.isInitialized) adapterCollectionExchange
    }

    override fun showDialogWatchlist(data: ArrayList<ModelWatchlistContentData>, categoryId: String?) {

    }

    override fun openWatchlist(modelRoom: String, name: String) {

    }

    override fun onQuoteSelected(url: String, code: String?, name: String?, categoryid: Int, position: Int?) {

    }

    /**
     * Called back by DialogCreateWatchlist with the entered name; the presenter answers with
     * showSuccessCreateWachlist or showErrorCreateWatchlist.
     */
    override fun onCreateWatchlist(text: String) {
        presenterHomeWatchlist.createNewCategory(text)
    }

    override fun onCancel() {

    }

    override fun setLoginTrue() {

    }

    override fun showSuccessCreateWachlist(modelRoom: ModelRoomWatchlist?) {
        // Reloading through createdView redraws the whole screen, so the new category appears
        // without adding it locally.
        presenterHomeWatchlist.createdView()
    }

    override fun showErrorCreateWatchlist(body: ModelWatchlist) {
        // The message is read through a chain of nullable fields, so a missing level anywhere
        // yields a null message.
        Toast.makeText(context, body.data?.category?.response?.message,Toast.LENGTH_SHORT).show()
    }

    override fun setOpenedWatchlist(watchlistId: String?, watchlistName: String?, addedCode: String) {

    }

    override fun resetAddedCategory() {

    }

    override fun onRefresh() {

    }



    override fun setDataRecommendation(data: ModelWatchlistRecommendationData) {


    }

    override fun showToastError(content: String) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
    }




    override fun setRecommendationLayout() {

    }

    companion object {
        /**
         * Stores the position under "idcategory" and the name under "namecategory" in the
         * fragment's arguments; any reader must use these exact keys.
         */
        fun newInstance(position: Int, name_kategori:String): FragmentHomeWatchlist {
            val f = FragmentHomeWatchlist()
            val args = Bundle().apply{
                putInt("idcategory", position)
                putString("namecategory",name_kategori)
            }
            f.setArguments(args)
            return f
        }

        var CLASS_TAG = "Fragment Home Market"
        /**
         * A mutable companion value shared by every instance, so changing it alters the layout
         * that onCreateView inflates for all later fragments.
         */
        var LAYOUT_RESOURCE = R.layout.fragment_home_watchlist
    }


}

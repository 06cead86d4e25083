/*
 * Shows the quotes of one watchlist category so the user can reorder them by drag and delete them.
 * onCreate reads the category id and name from the intent, injects dependencies, attaches itself
 * to PresenterEditQuote, and sets up a RecyclerView whose ItemTouchHelperCallback is given this
 * activity as its CallbackItemTouch. It then asks the presenter to load the category. The
 * presenter answers through the ViewEditQuote methods: showQuote fills the adapter's three
 * parallel lists, and the load and update handlers drive the footer, the progress dialog and
 * toasts. A successful update triggers updatePositionRoom, and only its success closes the screen.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import app.actions.EditQuoteClickListener
import app.presenter.tasks.SwitchRunnable

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionEditQuote
import com.dalvolia.indonesia.adapter.util.ItemTouchHelperCallback
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.databinding.ActivityEditQuoteBinding
import com.dalvolia.indonesia.feature.interfacelayer.CallbackItemTouch
import com.dalvolia.indonesia.feature.presenterlayer.PresenterEditQuote
import com.dalvolia.indonesia.feature.viewlayer.ViewEditQuote
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper

import javax.inject.Inject

import kotlin.jvm.JvmField

/**
 * Class @ActivityEditQuote
 * Berisi fitur drag n drop. collection name dan content
 */

class ActivityEditQuote : ActivityBase(), ViewEditQuote, CallbackItemTouch {
    /**
     * Assigned in onCreate before any view access, so no other method may run before onCreate.
     */
    private lateinit var binding: ActivityEditQuoteBinding
    /**
     * Holds collectionQuote, collectionQuoteNew and collectionName, which showQuote fills side by
     * side; deleteItem and itemTouchOnMove change only collectionQuote.
     */
    internal lateinit var adapterCollectionEditQuote: AdapterCollectionEditQuote

    /**
     * Set to true by deleteItem and itemTouchOnMove; nothing in this class resets it.
     */
    var isMoved: Boolean = false

    //    variable for dialog progress
    var dialogViewProgress: View? = null
    /**
     * Built in onCreate around dialogViewProgress.
     */
    var builderProgress: android.app.AlertDialog.Builder? = null
    /**
     * Both update handlers dismiss it through a safe call, so nothing happens while it is null.
     */
    var mAlertDialog: AlertDialog? = null

    lateinit var callback: ItemTouchHelper.Callback

    //    variable for injection
    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject
    lateinit var presenterEditQuote: PresenterEditQuote

    /**
     * Nullable, so every use goes through a safe call and a missing tracker skips the analytics.
     */
    @Inject
    @JvmField
    var utilAnalyticTracker: UtilAnalyticSender? = null

    override var typeStatusBar: TypeStatusBar = TypeStatusBar.DEFAULT

    /**
     * Stays empty until the presenter calls showUserCookie; userCookie returns whatever is stored
     * at that moment.
     */
    var cookieUser: String = ""
    var idCategory: String = ""
    var nameCategory: String = ""

    override fun showUserCookie(
        userSession: ModelUserSession?,
        appSessionId: String,
        cookie: String
    ) {
        cookieUser = cookie
    }

    /**
     * Enabled from creation, so back always just finishes the activity.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

    fun userCookie(): String = cookieUser

    /**
     * Fungsi @deleteItem
     * Mendelete quote di media edit quote
     * @param id as quoteID yg didelete
     * @param position as posisi quote ke n di media quote
     * @param nameQuote as nama dari quote yg didelete
     */
    fun deleteItem(id: String, position: Int, nameQuote: String){
        // The save button gets the same text, background and alpha as after a drag, so any edit
        // marks the screen as changed.
        binding.viewEditQuoteSave.text = "Done"
        binding.viewEditQuoteSave.background = ContextCompat.getDrawable(this, R.drawable.widget_bg_default)
        binding.viewEditQuoteSave.alpha = 1f
        isMoved = true
        Toast.makeText(this, nameQuote + " has been successfully removed from " + nameCategory, Toast.LENGTH_SHORT).show()
        // The presenter gets the delete before the local row is removed. position must be a valid
        // index in collectionQuote, or removeAt throws. For example, deleting position 2 of 5
        // leaves 4 rows and animates only that row.
        presenterEditQuote.deleteQuote(id, idCategory)
        adapterCollectionEditQuote.collectionQuote.removeAt(position)
        adapterCollectionEditQuote.notifyItemRemoved(position)
    }


    /**
     * Fungsi @itemTouchOnMove : interface dar drag n drop
     * Urutkan posisi quote di quoteContent
     * @param oldPosition as posisi lama dari quote di media quote
     * @param newPosition as posisi baru (kalau di drag) dari quote di media quote
     */
    override fun itemTouchOnMove(oldPosition: Int, newPosition: Int) {
        firebaseAnalyticHelper.trackEvent("edit watchlist","drag market data", "watchlist", "watchlist")
        // Clamps a drop one past the end of the list. With 4 quotes, a newPosition of 4 becomes 3.
        // A newPosition of 5 or more would still be out of range for add.
        var mNewPos = newPosition
        if (mNewPos >= adapterCollectionEditQuote.collectionQuote.size) {
            mNewPos--
        }
        // Remove then insert shifts the rows in between by one. notifyItemMoved is given the same
        // two indices, so the adapter animation matches the list.
        val item = adapterCollectionEditQuote.collectionQuote.removeAt(oldPosition)
        adapterCollectionEditQuote.collectionQuote.add(mNewPos, item)
        adapterCollectionEditQuote.notifyItemMoved(oldPosition, mNewPos)
        isMoved = true
        binding.viewEditQuoteSave.alpha = 1f
        binding.viewEditQuoteSave.text = "Done"
        binding.viewEditQuoteSave.background = ContextCompat.getDrawable(this, R.drawable.widget_bg_default)
    }

    /**
     * These three handlers only send analytics events and do not change the list.
     */
    override fun onClickCancelDeleteStock() {
        firebaseAnalyticHelper.trackEvent("confirmation delete market","tap batal", "watchlist", "watchlist")
    }

    override fun onClickDeteleStock() {
        firebaseAnalyticHelper.trackEvent("confirmation delete market","tap delete", "watchlist", "watchlist")
    }

    override fun onClickIconDeleteStock(marketData: String?, marketType: String?) {
        firebaseAnalyticHelper.trackEventWatchlist("edit watchlist", "tap delete",
            "watchlist", "watchlist", marketData = marketData, marketType = marketType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditQuoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Both values come from the launching intent and are used for presenter calls and the
        // delete toast.
        idCategory = intent?.getStringExtra("idCategory").toString()
        nameCategory = intent?.getStringExtra("nameCategory").toString()

        // Injection must come before attachView, because presenterEditQuote is a lateinit injected
        // field.
        componentActivity?.inject(this)
        presenterEditQuote.attachView(this)

        val mLayoutManager = LinearLayoutManager(this)
        val divider = ControllerDecorationLine(baseContext, R.drawable.widget_recyclerview_line_stripe)

        val orientation = LinearLayoutManager.VERTICAL
        mLayoutManager.orientation = orientation

        // The adapter takes this activity twice, as context and as a listener. Its tracker is
        // copied over after injection, so it stays null if injection gave none.
        adapterCollectionEditQuote = AdapterCollectionEditQuote(this, this)
        adapterCollectionEditQuote.utilAnalyticTracker = utilAnalyticTracker
        binding.viewCollectionRecyclerviewEditQuote.addItemDecoration(divider)
        binding.viewCollectionRecyclerviewEditQuote.layoutManager = mLayoutManager
        binding.viewCollectionRecyclerviewEditQuote.adapter = adapterCollectionEditQuote

        val callback: ItemTouchHelper.Callback = ItemTouchHelperCallback(this)
        val touchHelper = ItemTouchHelper(callback)

        touchHelper.attachToRecyclerView(binding.viewCollectionRecyclerviewEditQuote)

        // Back and save share one listener class, told apart by the codes 0 and 1.
        binding.viewEditQuoteBack.setOnClickListener(EditQuoteClickListener(this, 0))
        binding.viewEditQuoteSave.setOnClickListener(EditQuoteClickListener(this, 1))
        // Inflated with no parent so it can be placed in a dialog. The update handlers detach it
        // from its parent because a View can have only one parent.
        dialogViewProgress = LayoutInflater.from(this).inflate(R.layout.view_loading, null)
        builderProgress = AlertDialog.Builder(this).setView(dialogViewProgress)

        // Runs last, so the adapter and binding already exist when the presenter's callbacks
        // arrive.
        presenterEditQuote.viewCreated(idCategory)
    }

    override fun onResume() {
        super.onResume()
        utilAnalyticTracker?.setScreen("Watchlist/Edit This Watchlist")
        firebaseAnalyticHelper.trackScreenView("Watchlist/Edit Symbol")
    }

    override fun showFailedLoadData(status: Long) {
        // The footer is the adapter's last position, so only that row is rebound with the failure
        // status.
        adapterCollectionEditQuote.footerStatusCode = status
        adapterCollectionEditQuote.notifyItemChanged(adapterCollectionEditQuote.itemCount - 1)
    }

    override fun showFailedUpdate(message: String) {
        // After the dialog is dismissed, the progress view is taken off its parent so a later
        // dialog from builderProgress can add it again.
        mAlertDialog?.dismiss()
        if (dialogViewProgress?.parent != null) {
            (dialogViewProgress?.parent as ViewGroup).removeView(dialogViewProgress)
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoadingProcess() {
        // Posting to the RecyclerView queues SwitchRunnable to run after the view's pending work,
        // not right away.
        binding.viewCollectionRecyclerviewEditQuote.post(SwitchRunnable(this, 1))
    }

    override fun showQuote(
        collectionWatchlist: Collection<ModelRoomWatchlistChild>,
        collectionName: List<ModelRoomQuote>
    ) {
        // All three lists are cleared together so their indices stay aligned when they are
        // rebuilt.
        adapterCollectionEditQuote.collectionQuote.clear()
        adapterCollectionEditQuote.collectionQuoteNew.clear()
        adapterCollectionEditQuote.collectionName.clear()

        val listString      = ArrayList<String>()
        val listString2      = ArrayList<String>()
        val listString3      = ArrayList<String>()

        // Both casts require the presenter to pass ArrayList instances.
        val tempCollectionName = collectionName as ArrayList<ModelRoomQuote>
        val collection = collectionWatchlist as ArrayList<ModelRoomWatchlistChild>

        for (i in 0 until collection.size) {
            val mInt = collection[i].id
            // A child with a null id throws here, before any row is added.
            listString.add(mInt!!)
        }

        // id quote unik, urutan pertama dipertahankan
        val arrListString  = ArrayList<String>()
        if (listString.size > 1) {
            // The i == 0 branch adds the first id without a check; every later id passes the
            // contains check.
            for (i in 0 until listString.size) {
                if (i == 0) {
                    arrListString.add(listString[i])
                } else {
                    if (!arrListString.contains(listString[i])) {
                        arrListString.add(listString[i])
                    }
                }
            }
        } else if (listString.size == 1) {
            arrListString.add(listString[0])
        }

        if (collectionWatchlist.isNotEmpty()){
            // The number of rows added equals the number of distinct ids. Each row takes the first
            // child carrying that distinct id, and quote names are taken by index from the front.
            // With ids [a, a, b], the children at index 0 and 2 and the first two quote names are
            // added. If collectionName is shorter, the index error is swallowed and that row is
            // skipped.
            for (i in arrListString.indices) {
                try {
                    adapterCollectionEditQuote.collectionQuote.add(collection[listString.indexOf(arrListString[i])])
                    adapterCollectionEditQuote.collectionQuoteNew.add(tempCollectionName[i])
                    adapterCollectionEditQuote.collectionName.add(tempCollectionName[i].name.toString())
                } catch (err : Exception) {

                }
            }

            // A full refresh is used because every row was rebuilt.
            adapterCollectionEditQuote.notifyDataSetChanged()
        }
    }

    override fun showSuccessLoadData() {
        // -6L is the footer status this screen sets for a successful load, in place of the status
        // code passed on failure.
        adapterCollectionEditQuote.footerStatusCode = -6L
        adapterCollectionEditQuote.notifyItemChanged(adapterCollectionEditQuote.itemCount - 1)
    }

    override fun showSuccessUpdate(message: String?) {
        mAlertDialog?.dismiss()
        if (dialogViewProgress?.parent != null) {
            (dialogViewProgress?.parent as ViewGroup).removeView(dialogViewProgress)
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        // The screen stays open until the local position update reports back through
        // showSuccessUpdateRoom.
        presenterEditQuote.updatePositionRoom()
    }

    override fun showSuccessUpdateRoom() {
        // Closes the screen only after both the update and the position save have succeeded.
        finish()
    }
}

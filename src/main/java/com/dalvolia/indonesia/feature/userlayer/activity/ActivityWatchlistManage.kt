/*
 * Shows a watchlist's entries so the user can reorder, delete and rename them, and reports back
 * whether anything changed. onCreate reads the watchlist id and name from the intent, injects
 * dependencies and attaches this screen to the presenter. It then wires the RecyclerView, the
 * adapter and the drag helper before telling the presenter to start, and the presenter answers
 * through the show and success callbacks. Drags, confirmed deletions and renames all set isMoved
 * and restyle the save button. The back handler turns isMoved into a "change" result extra.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import app.actions.WatchlistManageClickListener
import androidx.recyclerview.widget.ItemTouchHelper
import com.dalvolia.indonesia.adapter.util.ItemTouchHelperCallback

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionWatchlist
import com.dalvolia.indonesia.controller.ControllerDecorationLine
import com.dalvolia.indonesia.databinding.ActivityWatchlistManageBinding
import com.dalvolia.indonesia.databinding.DialogWatchlistDeleteBinding
import com.dalvolia.indonesia.feature.interfacelayer.CallbackItemTouch
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceManageWatchlist
import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlistManage
import com.dalvolia.indonesia.feature.viewlayer.ViewWatchlistManage
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilCookies
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import javax.inject.Inject

/**
 * The activity is the presenter's view, the drag callback target and the adapter's item-action
 * listener, so it is passed as both adapter arguments.
 */
class ActivityWatchlistManage : ActivityBase(), ViewWatchlistManage, CallbackItemTouch,
        InterfaceManageWatchlist {
    internal lateinit var binding: ActivityWatchlistManageBinding

    internal lateinit var adapterCollectionWatchlist: AdapterCollectionWatchlist
    /**
     * Set to true by a drag, a successful delete or a rename, and never reset here; only the back
     * handler reads it.
     */
    var isMoved = false
    /**
     * Inflated once in onCreate and reused; the update callbacks detach it from its parent so it
     * can be placed in a dialog again.
     */
    var dialogViewProgress: View? = null
    var builderProgress: AlertDialog.Builder? = null
    /**
     * Dismissed by the update callbacks; the delete dialog uses a local variable of the same name,
     * so it is not this field.
     */
    var mAlertDialog: AlertDialog? = null
    var idWatchlist: String? = null
    var nameWatchlist: String? = null
    /**
     * Stays empty until the presenter calls showUserCookie.
     */
    var cookieUser: String = ""

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject
    lateinit var presenterWatchlistManage: PresenterWatchlistManage

    @Inject
    @JvmField
    var utilAnalyticTracker: UtilAnalyticSender? = null

    /**
     * Enabled from creation, so every back press lands here; both branches return RESULT_OK and
     * finish, differing only in "change" being "1" or "0".
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isMoved) {
                val intent = Intent()
                intent.putExtra("change", "1")
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                val intent = Intent()
                intent.putExtra("change", "0")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so each return to this screen counts as a new screen view.
        utilAnalyticTracker?.setScreen("Watchlist/Manage Watchlist")
        firebaseAnalyticHelper.trackScreenView("Watchlist/Manage Watchlist")
    }

    override var typeStatusBar = TypeStatusBar.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatchlistManageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registering with the activity as lifecycle owner removes the callback when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        val intentGetter = this.intent
        // Only this action fills idWatchlist and nameWatchlist; any other action leaves both null,
        // and they are passed on unchanged to deleteWatchlist.
        when(intentGetter?.action) {
            "action_manage_watchlist" -> {
                idWatchlist = intentGetter.getStringExtra("watchlist_id")
                nameWatchlist = intentGetter.getStringExtra("watchlist_name")
            }
        }

        val component = componentActivity

        // Injection must happen before the next line, because presenterWatchlistManage is lateinit
        // and is set only here.
        component?.inject(this)
        presenterWatchlistManage.attachView(this)

        val lm: RecyclerView.LayoutManager = LinearLayoutManager(this)
        val controllerDecoration = ControllerDecorationLine(baseContext, R.drawable.item_decoration_default)
        (lm as LinearLayoutManager).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        adapterCollectionWatchlist = AdapterCollectionWatchlist(this, this)

        // Copied after injection, so the adapter gets the injected tracker or null.
        adapterCollectionWatchlist.utilAnalyticTracker = utilAnalyticTracker

        with(binding) {
            viewCollectionRecyclerviewWatchlistManage.apply {
                addItemDecoration(controllerDecoration)
                layoutManager = lm
                adapter = adapterCollectionWatchlist
            }
        }

        dialogViewProgress = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null)

        builderProgress = AlertDialog.Builder(this)
                .setView(dialogViewProgress)

        // Called only after the adapter is attached, because the presenter's callbacks write
        // straight into the adapter's list.
        presenterWatchlistManage.viewCreated()

        // The save button sends a changed order to the server before the screen ends.
        binding.viewWatchlistManageSave.setOnClickListener(WatchlistManageClickListener(this, 1))

        // The callback forwards drag moves to itemTouchOnMove.
        ItemTouchHelper(ItemTouchHelperCallback(this)).attachToRecyclerView(binding.viewCollectionRecyclerviewWatchlistManage)
    }

    override fun itemTouchOnMove(oldPos: Int, newPos: Int) {
        // A target at or past the list's end is pulled back one slot; with 5 entries, newPos 5
        // becomes 4, the last real index.
        val new_position = if (newPos >= adapterCollectionWatchlist.collectionWatchlist.size) newPos - 1 else newPos
        with(binding.viewWatchlistManageSave) {
            text = "Done"
            background = ContextCompat.getDrawable(this@ActivityWatchlistManage, R.drawable.oval_green_outline)
        }
        // Removing first and then inserting keeps the indices right: for [A,B,C] and a move from 0
        // to 2, removal gives [B,C] and insertion gives [B,C,A].
        adapterCollectionWatchlist.collectionWatchlist
            .add(new_position, adapterCollectionWatchlist.collectionWatchlist.removeAt(oldPos))
        adapterCollectionWatchlist.notifyItemMoved(oldPos, new_position)
        isMoved = true
        binding.viewWatchlistManageSave.alpha = 1f
    }

    /**
     * Replaces the whole list with the given entries, deduplicated by id while keeping first-seen
     * order.
     */
    override fun showWatchlist(collectionWatchlist: Collection<ModelRoomWatchlist>) {
        adapterCollectionWatchlist.collectionWatchlist.clear()
        val untouched : ArrayList<ModelRoomWatchlist> = ArrayList()
        // The collection must be an ArrayList at runtime for this cast to succeed.
        val collection : ArrayList<ModelRoomWatchlist> = collectionWatchlist as ArrayList<ModelRoomWatchlist>
        val convert : ArrayList<String> = ArrayList()
        val k = collection.size
        // Builds the ordered distinct ids; for ids 3,5,3,7, convert becomes [3,5,7].
        for(j in 0 until k){
            if(j == 0){
                convert.add(collection[j].id.toString())
            }else {
                if (!convert.contains(collection[j].id.toString())) {
                    convert.add(collection[j].id.toString())
                }
            }
        }
        // Keep only the first entry for each watchlist id
        val res = ArrayList<ModelRoomWatchlist>()
        // first returns the earliest entry with each id, so a later duplicate never replaces an
        // earlier one.
        convert.forEach {
            res.add(
                collection.first { item -> item.id.toString() == it }
            )
        }
        adapterCollectionWatchlist.collectionWatchlist.addAll(res)
        // A full refresh is used because every row may have changed.
        adapterCollectionWatchlist.notifyDataSetChanged()
    }

    override fun showLoadingProcess() {
        // Posting defers the refresh of the last row until the RecyclerView's current pass has
        // finished.
        binding.viewCollectionRecyclerviewWatchlistManage.post {
            adapterCollectionWatchlist.notifyItemChanged(adapterCollectionWatchlist.itemCount - 1)
        }
    }

    /**
     * Finishing here skips the back handler, so this path sets no "change" extra.
     */
    override fun showSuccessUpdate(message: String?) {
        mAlertDialog?.dismiss()
        // A view that still has a parent cannot be added to another dialog, so it is detached
        // after each update.
        if (dialogViewProgress?.parent != null) {
            (dialogViewProgress?.parent as ViewGroup).removeView(dialogViewProgress)
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showFailedUpdate(message: String) {
        mAlertDialog?.dismiss()
        if (dialogViewProgress?.parent != null) {
            (dialogViewProgress?.parent as ViewGroup).removeView(dialogViewProgress)
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showUserCookie(userSession: ModelUserSession?, appSessionId: String?) {
        // appSessionId must be non-null, or the !! throws before any cookie is built.
        cookieUser = UtilCookies.setCookie(userSession, appSessionId!!)
    }

    override fun showSuccessLoadData() {
        // The adapter's footer gets the fixed code -6L on success; failures pass the presenter's
        // errorCode instead.
        adapterCollectionWatchlist.footerStatusCode = -6L
        adapterCollectionWatchlist.notifyItemChanged(adapterCollectionWatchlist.itemCount - 1)
    }

    override fun showFailedLoadData(errorCode: Long) {
        adapterCollectionWatchlist.footerStatusCode = errorCode
        adapterCollectionWatchlist.notifyItemChanged(adapterCollectionWatchlist.itemCount - 1)
    }

    override fun onWatchlistDelete(content_id: String, position: Int, name_kategori: String?) {
        // Deletion is refused while exactly one entry remains, and an alert toast is shown
        // instead.
        if(adapterCollectionWatchlist.collectionWatchlist.size != 1){
            // totalWatchlist here is the count before any deletion.
            firebaseAnalyticHelper.trackEventWatchlist(
                "manage watchlist",
                "delete watchlist",
                "watchlist",
                "watchlist",
                totalWatchlist = adapterCollectionWatchlist.collectionWatchlist.size
            )

            val dialogBinding = DialogWatchlistDeleteBinding.inflate(LayoutInflater.from(this))
            val dialogBuilder = AlertDialog.Builder(this).setView(dialogBinding.root)
            dialogBinding.viewDialogTextWatchlistDelete.text = "Apakah anda yakin ingin menghapus $name_kategori ?"
            // Each button closes this dialog itself, because the update callbacks dismiss only the
            // field.
            val mAlertDialog = dialogBuilder.show()
            dialogBinding.dialogDeleteWatchlistSubmit.setOnClickListener {
                trackConfirmationDelete("tap hapus")
                // The list is not changed here; rows are removed only in successDeleteItem.
                presenterWatchlistManage.deleteWatchlist(content_id, adapterCollectionWatchlist.collectionWatchlist.size, position, name_kategori, idWatchlist, nameWatchlist)
                mAlertDialog.dismiss()
            }
            dialogBinding.dialogDeleteWatchlistCancel.setOnClickListener {
                trackConfirmationDelete("tap batal")
                mAlertDialog.dismiss()
            }
        }
        else{
            Toast.makeText(this, getString(R.string.watchlist_delete_exception_alert), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Marks the screen as changed in the same way as a drag, then removes the row at
     * edit_position.
     */
    override fun successDeleteItem(edit_position : Int, name_kategori: String?){
        isMoved = true
        binding.viewWatchlistManageSave.alpha = 1f
        with(binding.viewWatchlistManageSave) {
            text = "Done"
            background = ContextCompat.getDrawable(this@ActivityWatchlistManage, R.drawable.oval_green_outline)
        }
        Toast.makeText(this, "$name_kategori  has been successfully removed", Toast.LENGTH_SHORT).show()
        // edit_position must still point at the deleted row; it is the position handed to
        // deleteWatchlist.
        adapterCollectionWatchlist.collectionWatchlist.removeAt(edit_position)
        adapterCollectionWatchlist.notifyItemRemoved(edit_position)
    }

    /**
     * Only records analytics; the rename itself goes through updateCategoryName.
     */
    override fun onClickRename() {
        firebaseAnalyticHelper.trackEventWatchlist(
                "manage watchlist",
                "rename watchlist",
                "watchlist",
                "watchlist",
        )
    }

    override fun onClickCloseRename() {
        trackRenameWatchlist("tap close")
    }

    override fun onClickCancelRename() {
        trackRenameWatchlist("tap batal")
    }

    override fun onClickSaveRename() {
        trackRenameWatchlist("tap simpan")
    }

    /**
     * Shared by the three rename button handlers, which differ only in the action label.
     */
    private fun trackRenameWatchlist(
            action:String
    ) {
        firebaseAnalyticHelper.trackEventWatchlist(
                "rename watchlist",
                action,
                "watchlist",
                "watchlist",
        )
    }

    /**
     * Runs before the presenter call and before any removal, so for "tap hapus" the count after
     * deletion is reported as size minus one: 4 entries give 3. Any other action reports 4.
     */
    internal fun trackConfirmationDelete(action:String){
        firebaseAnalyticHelper.trackEventWatchlist(
                "confirmation delete watchlist",
                action,
                "watchlist",
                "watchlist",
                totalWatchlist = if(action == "tap hapus") adapterCollectionWatchlist.collectionWatchlist.size - 1 else adapterCollectionWatchlist.collectionWatchlist.size
        )
    }

    /**
     * Marks the screen as changed like a drag or delete, then sends the new name and content id to
     * the presenter.
     */
    fun updateCategoryName(name: String, position: Int, content_id: String) {
        isMoved = true
        binding.viewWatchlistManageSave.alpha = 1f
        with(binding.viewWatchlistManageSave) {
            text = "Done"
            background = ContextCompat.getDrawable(this@ActivityWatchlistManage, R.drawable.oval_green_outline)
        }
        // Replaces the save listener set in onCreate with an equivalent one of the same mode.
        binding.viewWatchlistManageSave.setOnClickListener(WatchlistManageClickListener(this, 1))
        presenterWatchlistManage.updateCategoryName(name, content_id)
    }
}

/*
 * Shows a swipeable full-screen photo gallery with a synced thumbnail strip, and lets the user
 * share or download the photo on screen. onCreate reads the photos, article and URLs from the
 * launching Intent into the images list, which feeds both the ViewPager2 adapter and the thumbnail
 * adapter. Every page change goes through updatePage, which refreshes the caption, toolbar title,
 * thumbnail highlight and analytics. Menu taps set downloadMode and then either act at once or ask
 * for storage write permission, and the permission callbacks later come back in through
 * downloadImage.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionGallery
import com.dalvolia.indonesia.adapter.pagination.AdapterPaginationGallery
import com.dalvolia.indonesia.controller.ControllerDecorationLinear
import com.dalvolia.indonesia.databinding.ActivityGalleryBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceGalleryCollection
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.type.TypeStatusBar
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilStorage
import com.dalvolia.indonesia.utilities.UtilSystem
import com.dalvolia.indonesia.utilities.addPageMargin
import com.dalvolia.indonesia.utilities.hasWritePermission
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.model.articleType
import com.dalvolia.indonesia.utilities.extensions.model.screenName
import javax.inject.Inject
import kotlin.jvm.JvmField
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@SuppressLint("Registered")
@RuntimePermissions
class ActivityPaginationGallery : ActivityBase(),
    AdapterPaginationGallery.CollectionGalleryListener,
    InterfaceGalleryCollection {
    private lateinit var binding: ActivityGalleryBinding
    override var isOptEdgeEnable: Boolean = false
    private var pagerAdapter: AdapterPaginationGallery? = null
    private var collectionAdapter: AdapterCollectionGallery? = null
    private var title: String? = null
    /**
     * Read by toggleSystemUi: true means the next toggle hides the bars and chrome, false means it
     * shows them; it starts false and onCreate toggles it once to true.
     */
    private var systemUiHidden: Boolean = false
    private var article: Article? = null
    private var url: String? = null

    /**
     * Kept as a field rather than passed as an argument because the action may run only later,
     * from a permission or activity result, and it must still know whether to save or share.
     */
    private var downloadMode: Boolean = false

    @Inject
    lateinit var firebaseAnalyticHelper: FirebaseAnalyticHelper

    @Inject
    @JvmField
    var utilAnalyticTracker: UtilAnalyticSender? = null

    /**
     * Holds ModelImage or other Parcelable items from the Intent; download and share look up the
     * current page here by the pager's currentItem.
     */
    private val images = arrayListOf<Any>()
    private var initialPosition: Int? = 0

    /**
     * Snaps the horizontal thumbnail strip so that, after a fling, the thumbnail nearest the
     * centre settles into place.
     */
    private val snapHelper: LinearSnapHelper = LinearSnapHelper()

    /**
     * Runs the action picked by downloadMode, then logs a download or share event, and it logs
     * even when the action is waiting on a permission request.
     */
    private fun handleDownloadOrShare() {
        if (hasWritePermission()) {
            if (downloadMode) downloadCurrentImage()
            else shareCurrentImage()
        } else {
            // The grant result comes back through onRequestPermissionsResult, whose dispatcher
            // helper acts on request code 0 and then calls downloadImage.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                0
            )
        }

        // With no article, originPage and the photo name become the text "null", while originCanal stays null.
        if (downloadMode) {
            firebaseAnalyticHelper.trackEventDownload(
                gaEventLabel = "photo",
                gaEventAction = "tap download",
                gaEventCategory = "detail artikel",
                originPage = article?.articleType.toString(),
                downloaded = article?.screenName.toString(),
                originCanal = article?.idKanal?.toString()
            )
        } else {
            firebaseAnalyticHelper.trackEventShare(
                gaEventLabel = "photo",
                gaEventAction = "tap share",
                gaEventCategory = "detail artikel",
                originPage = article?.articleType.toString(),
                shared = article?.screenName.toString(),
                originCanal = article?.idKanal?.toString()
            )
        }
    }

    @NeedsPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun downloadImage() {
        if (downloadMode) downloadCurrentImage() else shareCurrentImage()
    }

    private fun downloadCurrentImage() {
        // The image URL comes from the ModelImage story field; a non-ModelImage item or an empty
        // URL ends the method with nothing loaded.
        val url = (images[binding.viewGalleryViewpager.currentItem] as? ModelImage)?.story
        if (url.isNullOrEmpty()) return
        // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4 and drops alpha, which halves
        // bitmap memory; a CustomTarget with no size loads the image at its original size.
        Glide.with(baseContext).asBitmap().load(url).apply(
            RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Runs on the main thread once Glide has decoded the bitmap, so the save
                    // happens some time after this method has returned.
                    UtilStorage.saveImageBitmap(resource, baseContext)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        Toast.makeText(this, R.string.image_downloaded, Toast.LENGTH_SHORT).show()
    }

    private fun shareCurrentImage() {
        // Same lookup as downloadCurrentImage; the local url shadows the field, so the share text
        // below reaches the article URL through this@ActivityPaginationGallery.
        val url = (images[binding.viewGalleryViewpager.currentItem] as? ModelImage)?.story
        if (url.isNullOrEmpty()) return
        Glide.with(baseContext).asBitmap().load(url).apply(
            RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The share text is the gallery title, or the fallback text when the title is
                    // null, then a newline and the article URL.
                    UtilSystem.shareImageIntent(
                        baseContext,
                        resource,
                        "${title ?: "Example News"}\n${this@ActivityPaginationGallery.url}"
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Called for each page selection and once from onCreate; position is zero-based, so the
     * toolbar and analytics show position + 1.
     */
    private fun updatePage(position: Int) {
        val titlePattern = getString(R.string.articledetail_photo_title_pattern)
        val model = images.getOrNull(position) as? ModelImage
        binding.viewGalleryDescTextview.text = model?.desc
        try {
            if (getSupportActionBar() != null) {
                // With more than one page the pattern gets the 1-based index and the total, for
                // example position 2 of 5 pages fills in 3 and 5. With one page or no adapter, the
                // single-photo title is used instead.
                getSupportActionBar()?.title = if ((pagerAdapter?.itemCount ?: 0) > 1) {
                    String.format(titlePattern, position + 1, pagerAdapter?.itemCount)
                } else getString(R.string.articledetail_photo_title_single)
            }
        } catch (Ex: Exception) {
            // Any formatting failure, such as a pattern that does not match the arguments, falls
            // back to the single-photo title rather than crashing the page change.
            getSupportActionBar()?.title = getString(R.string.articledetail_photo_title_single)
        }
        // Moves the thumbnail highlight and scrolls the strip so the selected thumbnail stays in
        // sync with the pager.
        onGalleryThumbnailSelected(position)
        binding.apply {
            viewGalleryThumbnailRecyclerview.smoothScrollToPosition(position)
        }
        val itemPosition = position + 1
        // The screen name is only sent when an article was passed in; it is built as
        // channel/subchannel/newsId/title/Gallery/index, for example ending in "/Gallery/3" for
        // position 2.
        article?.let { article ->
            val photoLabel = String.format(
                "%s/%s/%s/%s/Gallery/%d",
                article.namaKanal,
                article.namasubkanal,
                article.newsId,
                title,
                itemPosition
            )
            utilAnalyticTracker?.setScreen(photoLabel)
        }

        val photoLabel =
            String.format("tap foto %d", itemPosition)
        // firebaseAnalyticHelper is lateinit, so injection in onCreate must have run before the
        // first updatePage call, or this line throws.
        firebaseAnalyticHelper.trackEvent(
            gaEventLabel = "photo",
            gaEventAction = photoLabel,
            gaEventCategory = "detail artikel",
            originPage = article?.articleType.toString(),
            originCanal = article?.idKanal?.toString()
        )
    }

    // Switches between immersive mode with hidden header/footer and the normal layout.
    private fun toggleSystemUi() {
        // In this branch the flag is true: the bars become immersive sticky and hidden, and the
        // header and footer slide off screen by their own heights, up and down, before the flag is
        // set to false.
        if (systemUiHidden) {
            binding.viewGalleryViewpager.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LOW_PROFILE
            binding.viewGalleryHeaderContainer.animate()
                ?.translationY(-binding.viewGalleryHeaderContainer.height.toFloat())
                ?.setInterpolator(DecelerateInterpolator())?.start()
            binding.viewGalleryFooterContainer.animate()
                ?.translationY(binding.viewGalleryFooterContainer.height.toFloat())
                ?.setInterpolator(DecelerateInterpolator())?.start()
            systemUiHidden = false
        } else {
            // Restores a stable layout that still draws behind the system bars and slides the
            // header and footer back to their resting place.
            binding.viewGalleryViewpager.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            binding.viewGalleryHeaderContainer.animate()?.translationY(0f)
                ?.setInterpolator(DecelerateInterpolator())?.start()
            binding.viewGalleryFooterContainer.animate()?.translationY(0f)
                ?.setInterpolator(DecelerateInterpolator())?.start()
            systemUiHidden = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // On an OK result for request code 100, the action chosen by downloadMode runs again.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (downloadMode) downloadCurrentImage() else shareCurrentImage()
            }
        }
    }

    /**
     * Called by the dispatcher when the storage write request is refused.
     */
    @OnPermissionDenied(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onCameraDenied() {
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called when the user has refused with "don't ask again", so no further prompt will show.
     */
    @OnNeverAskAgain(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onCameraNeverAskAgain() {
        Toast.makeText(this, R.string.permission_camera_never_ask_again, Toast.LENGTH_SHORT)
            .show()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar type and SDK 35 setup run before super.onCreate, so they are in place
        // before the base activity sets up its window.
        typeStatusBar = TypeStatusBar.FULLSCREEN_MEDIA
        setupStatusBarsSdk35()

        super.onCreate(savedInstanceState)
        val intent: Intent? = intent

        // The action picks the Intent format: a multi-photo Intent carries a Parcelable list, a
        // single-photo one carries one ModelImage. Any other action leaves images empty.
        if (intent?.action == "action_photo_multi") {
            initialPosition = intent?.getIntExtra("argument_position", 0);
            title = intent?.getStringExtra("argument_title")
            intent?.getParcelableArrayListExtra<Parcelable>("argument_photo")?.let { images.addAll(it) }
        } else if (intent?.action == "action_photo_single") {
            initialPosition = intent?.getIntExtra("argument_position", 0)
            title = intent?.getStringExtra("argument_title")
            // On API 33 and above the typed getParcelableExtra overload is used; older versions
            // use the untyped one with a safe cast, so a wrong type gives null instead of
            // throwing.
            val img = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra("argument_photo", ModelImage::class.java)
            } else {
                intent?.getParcelableExtra<Parcelable>("argument_photo") as? ModelImage
            }
            img?.let { images.add(it) }
        }

        article = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("argument_content", Article::class.java)
        } else {
            intent?.getParcelableExtra<Parcelable>("argument_content") as? Article
        }
        url = intent?.getStringExtra("argument_url")
        intent?.getStringExtra("argument_article_title")
        intent?.getStringExtra("argument_article_channel")
        intent?.getStringExtra("argument_reporter")
        intent?.getStringExtra("argument_photographer")

        // Injection has to come before the updatePage call further down, which reads the injected
        // firebaseAnalyticHelper.
        if (componentActivity != null) {
            componentActivity?.inject(this)
        }

        binding = ActivityGalleryBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.viewGalleryToolbar)
        if (getSupportActionBar() != null) {
            getSupportActionBar()?.setDisplayShowTitleEnabled(true)
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
            getSupportActionBar()?.setDisplayShowHomeEnabled(true)
        }
        title?.let { binding.viewGalleryTitleTextview.text = it.trim() }
        // The pager adapter gets the images list, and the thumbnail adapter gets its own addAll of
        // the same items further down, so both show the same photos in the same order.
        pagerAdapter = AdapterPaginationGallery(baseContext, images).apply {
            collectionGalleryListener = this@ActivityPaginationGallery
        }
        binding.viewGalleryTitleTextview.text = title?.trim()
        binding.viewGalleryViewpager.adapter = pagerAdapter
        val offset = resources.getDimensionPixelOffset(R.dimen.width_photo_preview_1)
        binding.viewGalleryViewpager.addPageMargin(offset)
        // The callback is registered before currentItem is set, so moving to the initial position
        // runs through updatePage as well.
        binding.viewGalleryViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePage(position)
            }
        })
        // Called directly as well, so caption, title and analytics are set even when the pager
        // stays on page 0 and no selection event fires.
        updatePage(initialPosition ?: 0)
        binding.viewGalleryViewpager.currentItem = initialPosition ?: 0
        collectionAdapter = AdapterCollectionGallery(baseContext)
        val controllerDecorationLinear =
            ControllerDecorationLinear(baseContext, R.dimen.width_half)
        val linearLayoutManager = LinearLayoutManager(baseContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        collectionAdapter?.interfaceGalleryCollection = this
        // The thumbnail list is filled only here, from images as they are after the Intent was
        // read; later changes to images do not reach it.
        collectionAdapter?.collectionGalleryList?.addAll(images)
        binding.viewGalleryThumbnailRecyclerview.addItemDecoration(controllerDecorationLinear)
        binding.viewGalleryThumbnailRecyclerview.layoutManager = linearLayoutManager
        binding.viewGalleryThumbnailRecyclerview.adapter = collectionAdapter
        // The highlighted thumbnail starts at the Intent's initial position, which may be null if
        // there was no Intent.
        collectionAdapter?.collectionCurrentPosition = initialPosition

        snapHelper.attachToRecyclerView(binding.viewGalleryThumbnailRecyclerview)
        // Called once with systemUiHidden false, so the activity opens with the chrome visible and
        // the flag set to true; the first tap on a page then hides it.
        toggleSystemUi()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.detail_photo_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Called by the pager adapter's listener when a page is tapped.
     */
    override fun onGalleryPageSelected() {
        toggleSystemUi()
    }

    /**
     * Redraws the thumbnail that was highlighted before and then the new one, so only one shows as
     * current; a null position is treated as 0.
     */
    override fun onGalleryThumbnailSelected(position: Int?) {
        binding.viewGalleryViewpager.currentItem = position ?: 0

        collectionAdapter?.let { adapter ->
            adapter.notifyItemChanged(adapter.collectionCurrentPosition ?: 0)
        }
        collectionAdapter?.collectionCurrentPosition = position
        collectionAdapter?.notifyItemChanged(position ?: 0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_share -> {
                // The mode is set before handleDownloadOrShare so that any later permission or
                // activity result runs the same action.
                downloadMode = false
                handleDownloadOrShare()
            }

            R.id.menu_download -> {
                downloadMode = true
                handleDownloadOrShare()
            }

            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant result to the PermissionsDispatcher two-argument helper, which then
        // calls downloadImage, onCameraDenied or onCameraNeverAskAgain.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @OnShowRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showRationaleForCamera(request: PermissionRequest) {
        // The dialog cannot be dismissed by tapping outside it, so the user must choose: accept
        // continues the permission request, and cancel ends it, which the dispatcher reports
        // through the denied handler.
        AlertDialog.Builder(this).setPositiveButton(R.string.action_accept) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.action_cancel) { _, _ -> request.cancel() }
            .setCancelable(false).setMessage(R.string.permission_write_external_storage).show()
    }
}

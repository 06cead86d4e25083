/*
 * Implements many single-method callbacks in one class. The int given at construction picks the
 * variant for the three callbacks that have several: version extraction, text inclusion and window
 * insets. Every other callback ignores mode and returns a fixed or pass-through result, or does
 * nothing.
 */
package app.ui.bridge

import android.content.Context
import android.view.SurfaceView
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.DebugViewProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.extractor.metadata.id3.Id3Decoder
import coil.EventListener
import coil.request.ImageRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.platforminfo.LibraryVersionComponent

/** One class for many small callbacks; [mode] selects the behaviour where a callback has several. */
class ModeSwitchAdapter(val mode: Int) : SplashScreen.KeepOnScreenCondition,
    OnApplyWindowInsetsListener, TextInclusionStrategy, TabLayoutMediator.TabConfigurationStrategy,
    EventListener.Factory, DebugViewProvider, CacheKeyFactory,
    Id3Decoder.FramePredicate, VisualTransformation, LibraryVersionComponent.VersionExtractor<Context>,
    ComponentRegistrarProcessor, Deferred.DeferredHandler<Any?>, OnCompleteListener<Any?>, OnFailureListener {

   /**
    * Hands Coil a listener that reacts to no image-loading events.
    */
   override fun create(request: ImageRequest): EventListener {
      return EventListener.NONE
   }

   /**
    * The body is empty, so this code sets no text or icon on the tab.
    */
   override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
   }

   override fun onFailure(e: Exception) {
   }

   /**
    * Prefers the DataSpec's explicit key, so one cache entry can serve several URIs. Without a key
    * the full URI string is used, so URIs that differ only in their query cache separately.
    */
   override fun buildCacheKey(dataSpec: DataSpec): String {
      val key = dataSpec.key
      val build_cache_key: String
      if (key != null) {
         build_cache_key = key
      } else {
         build_cache_key = dataSpec.uri.toString()
      }

      return build_cache_key
   }

   // Accepts COMM and MLLT frames; with ID3v2.2 also their three-letter ids.
   override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
      return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
              || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)
   }

   /**
    * Mode 13 reports targetSdkVersion, 14 minSdkVersion, 15 a device type, and any other mode the
    * installer package name. Missing data gives an empty string, never null.
    */
   override fun extract(context: Context): String {
      when (mode) {
         13 -> {
            val application_info = context.applicationInfo
            return if (application_info != null) application_info.targetSdkVersion.toString() else ""
         }
         14 -> {
            val application_info = context.applicationInfo
            return if (application_info != null) application_info.minSdkVersion.toString() else ""
         }
         15 -> {
            var package_manager = context.packageManager
            // Features are checked in this order, so a device reporting both television and watch
            // gives "tv".
            if (package_manager.hasSystemFeature("android.hardware.type.television")) {
               return "tv"
            }

            package_manager = context.packageManager
            if (package_manager.hasSystemFeature("android.hardware.type.watch")) {
               return "watch"
            }

            package_manager = context.packageManager
            if (package_manager.hasSystemFeature("android.hardware.type.automotive")) {
               return "auto"
            }

            package_manager = context.packageManager
            if (package_manager.hasSystemFeature("android.hardware.type.embedded")) {
               return "embedded"
            }
            return ""
         }
         else -> {
            val package_manager = context.packageManager
            // The installer name is null when none is recorded, which yields "". Spaces and
            // slashes become underscores, so "a b/c" gives "a_b_c".
            val installer_package_name = package_manager.getInstallerPackageName(context.packageName)
            return if (installer_package_name != null) installer_package_name.replace(' ', '_').replace('/', '_') else ""
         }
      }
   }

   override fun filter(annotatedString: AnnotatedString): TransformedText {
      // The identity mapping keeps cursor offsets one to one, since the text is not changed.
      return TransformedText(annotatedString, OffsetMapping.Identity)
   }

   override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? {
      return null
   }

   /**
    * Drops the provider without reading it.
    */
   override fun handle(provider: Provider<Any?>) {
   }

   /**
    * Mode 9 includes text touching the area, 10 only text wholly inside a non-empty area, and any
    * other mode text whose centre lies inside it. For example, bounds (0,0,10,10) against area
    * (5,5,20,20) pass mode 9 and the default, because the centre (5,5) lies on the inclusive left
    * and top edge, but fail mode 10.
    */
   override fun isIncluded(textBounds: Rect, rect: Rect): Boolean {
      return when (mode) {
         9 -> textBounds.overlaps(rect)
         10 -> !rect.isEmpty && textBounds.left >= rect.left && textBounds.right <= rect.right
                 && textBounds.top >= rect.top && textBounds.bottom <= rect.bottom
         else -> rect.contains(textBounds.center)
      }
   }

   /**
    * Mode 1 sets the view's height to the status bar inset. Other modes pad the view by the system
    * bars on the left, top and right, and by the keyboard at the bottom, so the bottom padding is
    * 0 while the keyboard is hidden.
    */
   override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
      when (mode) {
         1 -> {
            val top = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val layoutParams = view.layoutParams
            layoutParams.height = top
            view.requestLayout()
         }
         else -> {
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, insets.bottom)
         }
      }

      // The insets are returned unconsumed, so child views still receive them.
      return windowInsets
   }

   override fun onComplete(task: Task<Any?>) {
   }

   /**
    * Passes the registrar's components through unchanged.
    */
   override fun processRegistrar(componentRegistrar: ComponentRegistrar): List<Component<*>> {
      return componentRegistrar.components
   }

   /**
    * Always true, so the splash screen stays up for as long as this condition is installed.
    */
   override fun shouldKeepOnScreen(): Boolean {
      return true
   }
}

/*
 * Binds the native ad content layout, whose root is a NativeAdView, to a guideline, a MediaView
 * for the cover, and title, subtitle and action text views. inflate builds the tree from
 * R.layout.ads_native_content and passes the root to bind, which casts it before any lookup and
 * then finds five children by id in a fixed order. The first absent child aborts with a
 * NullPointerException naming its id; otherwise the root is stored twice, as rootView and adView.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdsNativeContentBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  /**
   * Same object as rootView; bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView viewAdsActionCallTextview;

  @NonNull
  public final MediaView viewAdsCoverImageview;

  @NonNull
  public final AppCompatTextView viewAdsTitleTextview;

  @NonNull
  public final AppCompatTextView viewContentSubtitleTextview;

  public AdsNativeContentBinding(@NonNull NativeAdView rootView, @NonNull NativeAdView adView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView viewAdsActionCallTextview,
      @NonNull MediaView viewAdsCoverImageview, @NonNull AppCompatTextView viewAdsTitleTextview,
      @NonNull AppCompatTextView viewContentSubtitleTextview) {
    this.rootView = rootView;
    this.adView = adView;
    this.guideline = guideline;
    this.viewAdsActionCallTextview = viewAdsActionCallTextview;
    this.viewAdsCoverImageview = viewAdsCoverImageview;
    this.viewAdsTitleTextview = viewAdsTitleTextview;
    this.viewContentSubtitleTextview = viewContentSubtitleTextview;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the NativeAdView root rather than the
    // parent; attachment, when requested, happens through addView.
    View root = inflater.inflate(R.layout.ads_native_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, since the child lookups search beneath rootView
      // and would not match it; a root of another type fails here with ClassCastException before
      // id is ever set.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.view_ads_action_call_textview;
      AppCompatTextView viewAdsActionCallTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsActionCallTextview == null) {
        break missingId;
      }

      id = R.id.view_ads_cover_imageview;
      // MediaView comes from the Google Mobile Ads library; a view under this id of another class
      // fails the typed assignment with ClassCastException.
      MediaView viewAdsCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsCoverImageview == null) {
        break missingId;
      }

      id = R.id.view_ads_title_textview;
      AppCompatTextView viewAdsTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsTitleTextview == null) {
        break missingId;
      }

      id = R.id.view_content_subtitle_textview;
      AppCompatTextView viewContentSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSubtitleTextview == null) {
        break missingId;
      }

      // adView fills both the rootView and adView slots, so getRoot returns the NativeAdView
      // itself.
      return new AdsNativeContentBinding(adView, adView, guideline,
          viewAdsActionCallTextview, viewAdsCoverImageview, viewAdsTitleTextview,
          viewContentSubtitleTextview);
    }
    // getResourceName gives package:type/entry form, e.g. a missing guideline yields a message
    // ending in id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

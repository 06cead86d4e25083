/*
 * Binds the holder_content_watchlist row layout, giving typed access to its quote image, text and
 * container views. inflate creates the view tree and passes the root to bind. bind looks up eight
 * required children in the order of its checks and constructs the binding only when every one is
 * found. A missing child ends bind with a NullPointerException that names the first missing id, so
 * callers get either a complete binding or an exception.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderContentWatchlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView viewQuoteArrow;

  @NonNull
  public final AppCompatTextView viewQuoteHolderLastValue;

  @NonNull
  public final AppCompatTextView viewQuoteHolderName;

  @NonNull
  public final AppCompatTextView viewQuoteHolderNetchange;

  @NonNull
  public final AppCompatTextView viewQuoteHolderPercent;

  @NonNull
  public final AppCompatTextView viewQuoteHolderPrice;

  @NonNull
  public final AppCompatTextView viewQuoteHolderTime;

  @NonNull
  public final RelativeLayout viewQuoteLayoutChange;

  /**
   * The constructor stores the given views as they are and checks nothing; a caller that uses it
   * directly instead of bind must supply the matching views itself.
   */
  public HolderContentWatchlistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView viewQuoteArrow,
      @NonNull AppCompatTextView viewQuoteHolderLastValue,
      @NonNull AppCompatTextView viewQuoteHolderName,
      @NonNull AppCompatTextView viewQuoteHolderNetchange,
      @NonNull AppCompatTextView viewQuoteHolderPercent,
      @NonNull AppCompatTextView viewQuoteHolderPrice,
      @NonNull AppCompatTextView viewQuoteHolderTime,
      @NonNull RelativeLayout viewQuoteLayoutChange) {
    this.rootView = rootView;
    this.viewQuoteArrow = viewQuoteArrow;
    this.viewQuoteHolderLastValue = viewQuoteHolderLastValue;
    this.viewQuoteHolderName = viewQuoteHolderName;
    this.viewQuoteHolderNetchange = viewQuoteHolderNetchange;
    this.viewQuoteHolderPercent = viewQuoteHolderPercent;
    this.viewQuoteHolderPrice = viewQuoteHolderPrice;
    this.viewQuoteHolderTime = viewQuoteHolderTime;
    this.viewQuoteLayoutChange = viewQuoteLayoutChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind, which for inflate is the root created from the
    // layout.
    return rootView;
  }

  @NonNull
  public static HolderContentWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContentWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout's root rather than the parent, which is
    // what bind casts and searches.
    View root = inflater.inflate(R.layout.holder_content_watchlist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call, so attachment needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContentWatchlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. If view_quote_arrow is present but
      // view_quote_holder_last_value is not, the second check breaks with id holding
      // R.id.view_quote_holder_last_value, and the six lookups after it never run.
      id = R.id.view_quote_arrow;
      AppCompatImageView viewQuoteArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteArrow == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_last_value;
      AppCompatTextView viewQuoteHolderLastValue = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderLastValue == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_name;
      AppCompatTextView viewQuoteHolderName = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderName == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_netchange;
      AppCompatTextView viewQuoteHolderNetchange = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderNetchange == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_percent;
      AppCompatTextView viewQuoteHolderPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderPercent == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_price;
      AppCompatTextView viewQuoteHolderPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderPrice == null) {
        break missingId;
      }

      id = R.id.view_quote_holder_time;
      AppCompatTextView viewQuoteHolderTime = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteHolderTime == null) {
        break missingId;
      }

      id = R.id.view_quote_layout_change;
      RelativeLayout viewQuoteLayoutChange = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteLayoutChange == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout; it
      // runs only after all eight children were found.
      return new HolderContentWatchlistBinding((LinearLayout) rootView, viewQuoteArrow,
          viewQuoteHolderLastValue, viewQuoteHolderName, viewQuoteHolderNetchange,
          viewQuoteHolderPercent, viewQuoteHolderPrice, viewQuoteHolderTime,
          viewQuoteLayoutChange);
    }
    // getResourceName yields the full name, such as com.dalvolia.indonesia:id/view_quote_price, so the
    // failing layout is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares nothing and callers need no catch; a
    // layout missing one of these ids fails the first time bind runs on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the holder_home_stock_info layout, whose root must be a ConstraintLayout holding one
 * required text view, textView4. The inflate overloads build the layout and pass its root to bind,
 * which looks up that child and throws if it is absent.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class HolderHomeStockInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView4;

  public HolderHomeStockInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView4) {
    this.rootView = rootView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind expects; attaching
    // happens through addView only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.holder_home_stock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeStockInfoBinding bind(@NonNull View rootView) {
    // With a single required child, one null check is enough, and the missing ID is resolved to
    // its resource name for the exception message.
    int id = R.id.textView4;
    AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
    if (textView4 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HolderHomeStockInfoBinding((ConstraintLayout) rootView, textView4);
  }
}

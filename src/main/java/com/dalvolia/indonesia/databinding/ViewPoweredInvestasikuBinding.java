/*
 * Wraps view_powered_investasiku, a LinearLayout holding two images and a text view. inflate
 * produces the tree and passes its root to bind. bind looks up imageView6, imageView7 and
 * txtPowered by id in that order and keeps them with the root in final fields. The first view that
 * is absent stops binding with a NullPointerException naming it.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class ViewPoweredInvestasikuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView txtPowered;

  public ViewPoweredInvestasikuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull TextView txtPowered) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.txtPowered = txtPowered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPoweredInvestasikuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPoweredInvestasikuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root rather than parent, which the
    // LinearLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.view_powered_investasiku, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be set whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPoweredInvestasikuBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each lookup so a break leaves it on the failed one. For example, if
    // imageView7 and txtPowered are both absent, the message names imageView7.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.txtPowered;
      TextView txtPowered = ViewBindings.findChildViewById(rootView, id);
      if (txtPowered == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new ViewPoweredInvestasikuBinding((LinearLayout) rootView, imageView6, imageView7,
          txtPowered);
    }
    // This line is reached only through a break, so id is one of the three looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

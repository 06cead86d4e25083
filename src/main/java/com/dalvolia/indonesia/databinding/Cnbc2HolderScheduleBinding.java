/*
 * Binds the cnbc2_holder_schedule layout: a LinearLayout root holding three texts, schedule,
 * textView11 and title. inflate creates the tree and passes it to bind. bind checks the three ids
 * in that order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first id whose lookup returned null.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

public final class Cnbc2HolderScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView schedule;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView title;

  public Cnbc2HolderScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView schedule,
                                    @NonNull TextView textView11, @NonNull TextView title) {
    this.rootView = rootView;
    this.schedule = schedule;
    this.textView11 = textView11;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cnbc2HolderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cnbc2HolderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true triggers a manual addView after inflation, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.cnbc2_holder_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cnbc2HolderScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed; for example,
    // a missing title with the other two present reports R.id.title.
    missingId: {
      id = R.id.schedule;
      TextView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three texts are found; a root of another
      // type throws ClassCastException here.
      return new Cnbc2HolderScheduleBinding((LinearLayout) rootView, schedule, textView11, title);
    }
    // The int id is converted to its resource name so that the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

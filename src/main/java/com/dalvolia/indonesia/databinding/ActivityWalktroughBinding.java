/*
 * Binds the walkthrough screen's layout to typed fields. The two-argument inflate builds the tree
 * from R.layout.activity_walktrough, attaches it to a parent only when asked, and passes the root
 * to bind; the one-argument form calls it with no parent. bind finds nine child views by id and
 * wraps them, with the root, in one instance whose fields never change. bind can also be called on
 * a tree inflated elsewhere if every id is present; any absent view ends binding with a
 * NullPointerException, so a half-filled binding is never returned.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvolia.indonesia.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWalktroughBinding implements ViewBinding {
  /**
   * Top of the inflated tree and what getRoot returns; bind casts its argument to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cta;

  @NonNull
  public final TextView description;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final ViewPager2 viewSlideViewpager;

  /**
   * Only stores references and checks nothing; bind is the path that guarantees each argument was
   * found under the same root.
   */
  public ActivityWalktroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cta, @NonNull TextView description, @NonNull TabLayout indicator,
      @NonNull Button next, @NonNull TextView skip, @NonNull TextView title, @NonNull View v2,
      @NonNull View v3, @NonNull ViewPager2 viewSlideViewpager) {
    this.rootView = rootView;
    this.cta = cta;
    this.description = description;
    this.indicator = indicator;
    this.next = next;
    this.skip = skip;
    this.title = title;
    this.v2 = v2;
    this.v3 = v3;
    this.viewSlideViewpager = viewSlideViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalktroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalktroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent then only supplies layout
    // params, and inflate returns the layout root rather than the parent, which is what bind
    // needs; addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.activity_walktrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalktroughBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, cta first and viewSlideViewpager last, and the first miss
    // breaks out; with skip and title both absent, the break fires at skip and only skip is
    // reported.
    missingId: {
      id = R.id.cta;
      LinearLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.view_slide_viewpager;
      ViewPager2 viewSlideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideViewpager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast comes last, so a missing child
      // is reported before a wrong root type would be.
      return new ActivityWalktroughBinding((ConstraintLayout) rootView, cta, description,
          indicator, next, skip, title, v2, v3, viewSlideViewpager);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing skip gives a
    // message ending in id/skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

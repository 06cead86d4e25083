/*
 * Binds fragment_detail_bottom_sheet, a LinearLayout root with a header, close icon, drag handle,
 * Compose tags view, scrollable description and two app widgets for description and comments. bind
 * looks up nine children by ID in a fixed order and stores the root both as rootView and as
 * layout. The lookup returns whatever view has the ID, and the assignment casts it to the declared
 * type. A view with the right ID but a different class therefore fails with ClassCastException
 * rather than the missing-view message.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;
import com.dalvolia.indonesia.widget.CNBC2WidgetComment;
import com.dalvolia.indonesia.widget.WidgetWrapContentHtml;

public final class FragmentDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ComposeView composeTags;

  /**
   * Typed as plain View, so any view class with the handle ID satisfies the binding.
   */
  @NonNull
  public final View handle;

  /**
   * Same object as rootView. bind assigns the cast root here without a lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final NestedScrollView nsvDescription;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final CNBC2WidgetComment webviewComment;

  @NonNull
  public final WidgetWrapContentHtml webviewDescription;

  public FragmentDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView close,
      @NonNull ComposeView composeTags, @NonNull View handle, @NonNull LinearLayout layout,
      @NonNull NestedScrollView nsvDescription, @NonNull TextView titleContent,
      @NonNull TextView titleDescription, @NonNull CNBC2WidgetComment webviewComment,
      @NonNull WidgetWrapContentHtml webviewDescription) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.close = close;
    this.composeTags = composeTags;
    this.handle = handle;
    this.layout = layout;
    this.nsvDescription = nsvDescription;
    this.titleContent = titleContent;
    this.titleDescription = titleDescription;
    this.webviewComment = webviewComment;
    this.webviewDescription = webviewDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. attachToParent true
    // then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup, so a break leaves it naming the first absent view. If
    // close and title_content are both absent, close is reported, since it comes earlier.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.compose_tags;
      ComposeView composeTags = ViewBindings.findChildViewById(rootView, id);
      if (composeTags == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // The root view itself is the layout
      LinearLayout layout = (LinearLayout) rootView;

      // Reached only after the root was cast to LinearLayout for layout. A root of another type
      // fails with ClassCastException after the first four lookups, before nsvDescription is
      // searched.
      id = R.id.nsvDescription;
      NestedScrollView nsvDescription = ViewBindings.findChildViewById(rootView, id);
      if (nsvDescription == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_description;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.webview_comment;
      // The app's comment widget is found like any other view. The assignment's cast requires the
      // view with this ID to be that widget class or a subclass of it.
      CNBC2WidgetComment webviewComment = ViewBindings.findChildViewById(rootView, id);
      if (webviewComment == null) {
        break missingId;
      }

      id = R.id.webview_description;
      WidgetWrapContentHtml webviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webviewDescription == null) {
        break missingId;
      }

      // Each argument has been checked non-null or comes from the root, so every NonNull field
      // holds a real view.
      return new FragmentDetailBottomSheetBinding((LinearLayout) rootView, clHeader, close,
          composeTags, handle, layout, nsvDescription, titleContent, titleDescription,
          webviewComment, webviewDescription);
    }
    // Turns the stored numeric ID into a resource name for the unchecked exception, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

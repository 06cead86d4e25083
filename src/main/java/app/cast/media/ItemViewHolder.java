/*
 * Pairs a TextView label with a RadioButton so that a row's two views can be kept together after
 * one lookup.
 */
package app.cast.media;

import android.widget.RadioButton;
import android.widget.TextView;

public final class ItemViewHolder {
  public final TextView label;
  public final RadioButton radioButton;

  public ItemViewHolder(TextView label, RadioButton radioButton) {
    this.label = label;
    this.radioButton = radioButton;
  }
}

// Stand-in for MPAndroidChart's ILineDataSet (com.github.PhilJay:MPAndroidChart is not served
// here): what a LineChart reads from each of its data sets to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    DashPathEffect getDashPathEffect();

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);
}

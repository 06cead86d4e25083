// Stand-in for MPAndroidChart's LineData (com.github.PhilJay:MPAndroidChart is not served here):
// the data sets a LineChart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /** True when every data set allows highlighting. */
    public boolean isHighlightEnabled() {
        for (ILineDataSet set : dataSets) {
            if (!set.isHighlightEnabled()) return false;
        }
        return true;
    }

    /** Turns highlighting on or off for every data set. */
    public void setHighlightEnabled(boolean enabled) {
        for (ILineDataSet set : dataSets) {
            set.setHighlightEnabled(enabled);
        }
    }
}

// Stand-in for MPAndroidChart's LineChartRenderer (com.github.PhilJay:MPAndroidChart is not served
// here): draws each data set of a LineChart as a plain line through its entries, scaled to fill the
// view, with the paint that getPaintRender() hands out (callers put a shader on it).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChartRenderer {
    private final Paint paintRender = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer() {
        paintRender.setStyle(Paint.Style.STROKE);
        // Fixed at 2 pixels for every set here; MPAndroidChart sets the stroke from each data
        // set's own line width before drawing it.
        paintRender.setStrokeWidth(2f);
    }

    public Paint getPaintRender() {
        return paintRender;
    }

    public void drawData(Canvas canvas, LineData data, float left, float top, float right, float bottom) {
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        float spanX = maxX > minX ? maxX - minX : 1f;
        float spanY = maxY > minY ? maxY - minY : 1f;
        float width = right - left;
        float height = bottom - top;
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - minX) / spanX * width;
                float y = bottom - (e.getY() - minY) / spanY * height;
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            paintRender.setColor(set.getColor());
            paintRender.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(path, paintRender);
        }
    }
}

// Stand-in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart is not served
// here): a part of a chart (legend, description) that can be switched off. The LineChart stand-in
// draws none of these parts; it keeps what is set on them.
package com.github.mikephil.charting.components;

public class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Kept as given here, unlike MPAndroidChart, which clamps the size to 6 to 24 and converts it
     * from dp to pixels.
     */
    public void setTextSize(float size) {
        textSize = size;
    }
}

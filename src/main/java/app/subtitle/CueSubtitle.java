/*
 * Implements the media3 Subtitle interface over a tree of timed cue nodes, together with maps of
 * styles, CueStyle layouts and Base64 bitmap data. The constructor collects every event time from
 * the tree once into a sorted array, and that array backs the event-time queries and the binary
 * search. getCues asks the tree for the bitmap and text cues active at a given time and applies
 * style overrides. It then builds Cue objects: bitmaps are decoded from Base64, text has marker
 * spans removed and whitespace normalised, and each cue takes its layout from its CueStyle.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.Subtitle;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class CueSubtitle implements Subtitle {
    /**
     * Style map wrapped read-only and handed to the tree when overrides are applied.
     */
    public final Map cues;
    public final long[] eventTimes;
    /**
     * Maps the keys the tree returns for each cue to the CueStyle used for that cue's layout. A
     * missing key makes checkNotNull throw in getCues.
     */
    public final HashMap positions;
    /**
     * Maps a bitmap key to Base64 image data. A bitmap cue whose key has no entry is skipped.
     */
    public final HashMap bitmaps;
    public final CueTree root;

    public CueSubtitle(CueTree root, HashMap cues, HashMap positions, HashMap bitmaps) {
        this.root = root;
        this.positions = positions;
        this.bitmaps = bitmaps;
        this.cues = Collections.unmodifiableMap(cues);
        // getClass() forces a null check, so a null tree fails here at construction.
        root.getClass();
        // The TreeSet sorts the times and drops duplicates, so eventTimes is strictly increasing;
        // for example, collected times 2000, 1000, 2000 become [1000, 2000].
        TreeSet timeSet = new TreeSet();
        root.collectEventTimes(timeSet, false);
        long[] times = new long[timeSet.size()];
        Iterator iterator = timeSet.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            times[index] = ((Long) iterator.next()).longValue();
            index++;
        }
        this.eventTimes = times;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final List getCues(long timeUs) {
        CueTree cueTree = this.root;
        cueTree.getClass();
        ArrayList bitmapCues = new ArrayList();
        TreeMap textCues = new TreeMap();
        // Bitmap cues come back as pairs of (layout key, bitmap key), and text cues come back as
        // builders in a TreeMap keyed by layout key.
        cueTree.collectBitmapCues(timeUs, cueTree.root, bitmapCues);
        cueTree.collectTextCues(timeUs, false, cueTree.root, textCues);
        HashMap positionMap = this.positions;
        cueTree.applyStyleOverrides(timeUs, this.cues, positionMap, cueTree.root, textCues);
        ArrayList result = new ArrayList();
        Iterator iterator = bitmapCues.iterator();
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            String encoded = (String) this.bitmaps.get(pair.second);
            if (encoded != null) {
                // Flag 0 is Base64.DEFAULT.
                byte[] bytes = Base64.decode(encoded, 0);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                CueStyle style = (CueStyle) Preconditions.checkNotNull(positionMap.get(pair.first));
                // Bitmap cues always use position anchor 0 and line type 0, which are media3's
                // start anchor and fractional line, instead of the style's line type and text
                // size.
                result.add(new Cue.Builder().setBitmap(bitmap).setPosition(style.position).setPositionAnchor(0).setLine(style.line, 0).setLineAnchor(style.lineAnchor).setSize(style.size).setBitmapHeight(style.bitmapHeight).setVerticalType(style.verticalType).build());
            }
        }
        Set<Map.Entry> entrySet = textCues.entrySet();
        for (Map.Entry entry : entrySet) {
            CueStyle style = (CueStyle) Preconditions.checkNotNull(positionMap.get(entry.getKey()));
            Cue.Builder builder = (Cue.Builder) entry.getValue();
            SpannableStringBuilder text = (SpannableStringBuilder) Preconditions.checkNotNull(builder.getText());
            // Text under each MarkerSpan is deleted before any whitespace handling, so it never
            // reaches the cue.
            for (MarkerSpan markerSpan : (MarkerSpan[]) text.getSpans(0, text.length(), MarkerSpan.class)) {
                text.replace(text.getSpanStart(markerSpan), text.getSpanEnd(markerSpan), "");
            }
            // Collapse runs of spaces into a single space
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) == ' ') {
                    int start = i + 1;
                    int end = start;
                    while (end < text.length() && text.charAt(end) == ' ') {
                        end++;
                    }
                    // For "a   b" at i=1: start=2, end=4 and extra=2, so deleting [1,3) leaves "a
                    // b". The last space of a run is the one kept.
                    int extra = end - start;
                    if (extra > 0) {
                        text.delete(i, i + extra);
                    }
                }
            }
            // After collapsing, at most one leading space remains, so a single delete is enough.
            if (text.length() > 0 && text.charAt(0) == ' ') {
                text.delete(0, 1);
            }
            // Drops a space after each newline. Runs were already collapsed, so there is at most
            // one.
            for (int i = 0; i < text.length() - 1; i++) {
                if (text.charAt(i) == '\n') {
                    int next = i + 1;
                    if (text.charAt(next) == ' ') {
                        text.delete(next, i + 2);
                    }
                }
            }
            if (text.length() > 0 && text.charAt(text.length() - 1) == ' ') {
                text.delete(text.length() - 1, text.length());
            }
            // Drops a space before each newline. After the delete, the loop moves past the
            // newline.
            for (int i = 0; i < text.length() - 1; i++) {
                if (text.charAt(i) == ' ') {
                    int next = i + 1;
                    if (text.charAt(next) == '\n') {
                        text.delete(i, next);
                    }
                }
            }
            // Only one trailing newline is removed, so a text ending in two newlines keeps one.
            if (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
                text.delete(text.length() - 1, text.length());
            }
            // Text cues take their line type and text size from the style, unlike bitmap cues.
            builder.setLine(style.line, style.lineType);
            builder.setLineAnchor(style.lineAnchor);
            builder.setPosition(style.position);
            builder.setSize(style.size);
            builder.setTextSize(style.textSize, style.textSizeType);
            builder.setVerticalType(style.verticalType);
            result.add(builder.build());
        }
        return result;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final long getEventTime(int index) {
        // index must lie in 0 to getEventTimeCount()-1, or the array access throws.
        return this.eventTimes[index];
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final int getEventTimeCount() {
        return this.eventTimes.length;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final int getNextEventTimeIndex(long timeUs) {
        long[] times = this.eventTimes;
        // With inclusive false, this returns the first index whose time is strictly greater than
        // timeUs. With times [1000, 2000], timeUs 1000 gives 1, while 2000 or later gives 2, which
        // is past the end, so -1 is returned.
        int binarySearchCeil = Util.binarySearchCeil(times, timeUs, false, false);
        if (binarySearchCeil < times.length) {
            return binarySearchCeil;
        }
        return -1;
    }
}

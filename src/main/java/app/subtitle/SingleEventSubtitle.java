/*
 * Answers the media3 Subtitle queries for a single event. The event count is 1 and its time is 0,
 * and the cue list returned is either the stored one or empty, depending on the query time.
 */
package app.subtitle;

import androidx.media3.extractor.text.Subtitle;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * A subtitle with one event at time 0. Its cues apply from time 0 onward, and nothing is shown
 * before that.
 */
public final class SingleEventSubtitle implements Subtitle {
   public final List cues;

   @Override
   public final int getEventTimeCount() {
      return 1;
   }

   @Override
   public final long getEventTime(int index) {
      // Any index other than 0 throws IllegalArgumentException, since only one event exists.
      Preconditions.checkArgument(index == 0);
      return 0L;
   }

   public SingleEventSubtitle(List cues) {
      this.cues = cues;
   }

   @Override
   public final int getNextEventTimeIndex(long timeUs) {
      // Index 0 while the time is negative, because the one event still lies ahead. Otherwise -1.
      int index;
      if (timeUs < 0L) {
         index = 0;
      } else {
         index = -1;
      }

      return index;
   }

   @Override
   public final List getCues(long timeUs) {
      List result;
      // Time 0 itself already counts, so getCues(0) returns the stored cues while getCues(-1)
      // returns an empty list.
      if (timeUs >= 0L) {
         result = this.cues;
      } else {
         result = Collections.emptyList();
      }

      return result;
   }
}

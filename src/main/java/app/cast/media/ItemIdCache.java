/*
 * An LruCache keyed by Integer item IDs that, when an entry is pushed out by size eviction, adds
 * its ID to the queue's collection h; explicit removals and replacements add nothing.
 */
package app.cast.media;

import android.util.LruCache;

import com.google.android.gms.cast.framework.media.MediaQueue;

public final class ItemIdCache extends LruCache {
  public final MediaQueue queue;

  public ItemIdCache(MediaQueue queue, int maxSize) {
    super(maxSize);
    this.queue = queue;
  }

  @Override
  public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    Integer itemId = (Integer) key;

    if (evicted) {
      MediaQueue mediaQueue = this.queue;
      int id = itemId.intValue();
      Integer boxedId = Integer.valueOf(id);
      mediaQueue.h.add(boxedId);
    }
  }
}

/*
 * Captures an array of queue items, a start index, an item ID to insert before, a position and
 * JSON data. c() then passes them unchanged, in that order and after the inherited field c, to the
 * six-argument zza on the RemoteMediaClient's field c.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.cast.framework.media.m_2;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzdn;

import org.json.JSONObject;

public final class QueueInsertRequest extends h_2 {
  public final int startIndex;
  public final int insertBeforeId;
  public final long position;
  public final JSONObject customData;
  public final MediaQueueItem[] items;
  public final RemoteMediaClient remoteMediaClient;

  /**
   * The base constructor gets false, and every value is stored as given, with no checks on the
   * index, the ID or the position.
   */
  public QueueInsertRequest(RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient, MediaQueueItem[] items, int startIndex, int insertBeforeId, long position, JSONObject customData) {
    super(remoteMediaClient, googleApiClient, false);
    this.remoteMediaClient = remoteMediaClient;
    this.items = items;
    this.startIndex = startIndex;
    this.insertBeforeId = insertBeforeId;
    this.position = position;
    this.customData = customData;
  }

  @Override
  public final void c() {
    // Each local only names a field, but the argument order in zza must stay items, start index,
    // insert-before ID, position, then data.
    zzdn channel = this.remoteMediaClient.c;
    m_2 callback = this.c;
    MediaQueueItem[] queueItems = this.items;
    int start = this.startIndex;
    int beforeId = this.insertBeforeId;
    long playPosition = this.position;
    JSONObject data = this.customData;
    channel.zza(callback, queueItems, start, beforeId, playPosition, data);
  }
}

/*
 * Wraps one queue item with an item ID, a position and JSON data, and c() sends the item as a
 * one-element array to the seven-argument zza on the RemoteMediaClient's field c.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzds;

import org.json.JSONObject;

public final class QueueItemRequest extends h_2 {
  public final MediaQueueItem item;
  public final int itemId;
  public final long position;
  public final JSONObject customData;
  public final RemoteMediaClient remoteMediaClient;

  public QueueItemRequest(RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient, MediaQueueItem item, int itemId, long position, JSONObject customData) {
    super(remoteMediaClient, googleApiClient, false);
    this.remoteMediaClient = remoteMediaClient;
    this.item = item;
    this.itemId = itemId;
    this.position = position;
    this.customData = customData;
  }

  @Override
  public final void c() throws zzds {
    // The item ID takes the third slot and two fixed zeros follow it, then the position and the
    // data; a null item still gives an array of length one.
    this.remoteMediaClient.c.zza(this.c, new MediaQueueItem[]{this.item}, this.itemId, 0, 0, this.position, this.customData);
  }
}

/*
 * Holds a payload that is either an int array or a MediaQueueItem array, plus an item ID and JSON
 * data. c() sends them to one of two zza overloads on the RemoteMediaClient's field c, chosen by
 * mode.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.cast.framework.media.m_2;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzdn;
import com.google.android.gms.internal.cast.zzds;

import org.json.JSONObject;

public final class TrackIdsOrItemsRequest extends h_2 {
  public final int mode;
  public final Object payload;
  public final int itemId;
  public final JSONObject customData;
  public final RemoteMediaClient remoteMediaClient;

  public TrackIdsOrItemsRequest(RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient, Object payload, int itemId, JSONObject customData, int mode) {
    super(remoteMediaClient, googleApiClient, false);
    this.mode = mode;
    this.remoteMediaClient = remoteMediaClient;
    this.payload = payload;
    this.itemId = itemId;
    this.customData = customData;
  }

  @Override
  public final void c() throws zzds {
    int currentMode = this.mode;
    RemoteMediaClient client = this.remoteMediaClient;
    switch (currentMode) {
      case 0:
        // Mode 0 casts the payload to int[] and passes it, the item ID and the data in that order;
        // the locals only give the arguments names.
        zzdn channel = client.c;
        m_2 callback = this.c;
        int[] itemIds = (int[]) this.payload;
        int targetId = this.itemId;
        JSONObject data = this.customData;
        channel.zza(callback, itemIds, targetId, data);
        break;
      default:
        // Other modes treat the payload as MediaQueueItem[], put the item ID third and fill the
        // remaining slots with 0, -1 and -1L before the data.
        client.c.zza(this.c, (MediaQueueItem[]) this.payload, this.itemId, 0, -1, -1L, this.customData);
    }

  }
}

/*
 * Holds either an int array or a MediaQueueItem array as its payload, along with JSON data, and
 * c() uses the mode to choose which zza overload on the RemoteMediaClient's field c receives it.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzds;

import org.json.JSONObject;

public final class QueueItemsRequest extends h_2 {
  public final int mode;
  public final Object payload;
  public final JSONObject customData;
  public final RemoteMediaClient remoteMediaClient;

  public QueueItemsRequest(RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient, Object payload, JSONObject customData, int mode) {
    super(remoteMediaClient, googleApiClient, false);
    this.mode = mode;
    this.remoteMediaClient = remoteMediaClient;
   this.payload = payload;
    this.customData = customData;
  }

  @Override
  public final void c() throws zzds {
    // Mode 0 expects int[]; any other mode expects MediaQueueItem[] and surrounds it with fixed 0,
    // -1L, 0 and null. A payload of the wrong type throws ClassCastException.
    switch (this.mode) {
      case 0:
        this.remoteMediaClient.c.zza(this.c, (int[]) this.payload, this.customData);
        break;
      default:
        this.remoteMediaClient.c.zza(this.c, 0, -1L, (MediaQueueItem[]) this.payload, 0,  null, this.customData);
    }
  }
}

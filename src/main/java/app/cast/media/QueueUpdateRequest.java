/*
 * Forwards an item ID, a position and a repeat mode, in that order and after the inherited field
 * c, to zza on the RemoteMediaClient's field c when c() runs.
 */
package app.cast.media;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzds;

public final class QueueUpdateRequest extends h_2 {
  public final int repeatMode;
  public final int itemId;
  public final RemoteMediaClient remoteMediaClient;
  public final int position;

  public QueueUpdateRequest(RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient, int itemId, int position, int repeatMode) {
    // The base constructor gets true here, and the constructor takes itemId, position and
    // repeatMode in that order.
    super(remoteMediaClient, googleApiClient, true);
    this.remoteMediaClient = remoteMediaClient;
    this.itemId = itemId;
    this.position = position;
    this.repeatMode = repeatMode;
  }

  @Override
  public final void c() throws zzds {
    this.remoteMediaClient.c.zza(this.c, this.itemId, this.position, this.repeatMode);
  }
}

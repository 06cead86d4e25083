/*
 * Keeps one item ID and JSON data. Depending on mode, c() either passes the ID boxed as an Integer
 * to the seven-argument zza, or wraps it in a one-element int array for the three-argument zza.
 */
package app.cast.media;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzds;

import org.json.JSONObject;

public final class SingleItemRequest extends h_2 {
  public final int mode;
  public final int itemId;
  public final JSONObject customData;
  public final RemoteMediaClient remoteMediaClient;

  /**
   * The item ID and mode come before the client here, while the sibling requests take the client
   * first.
   */
  public SingleItemRequest(int itemId, int mode, RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient, JSONObject customData) {
    super(remoteMediaClient, googleApiClient, false);
    this.mode = mode;
    this.remoteMediaClient = remoteMediaClient;
    this.itemId = itemId;
    this.customData = customData;
  }

  @Override
  public final void c() throws zzds {
    switch (this.mode) {
      case 0:
        this.remoteMediaClient.c.zza(this.c, 0, -1L, null, 0, Integer.valueOf(this.itemId), this.customData);
        break;
      default:
        this.remoteMediaClient.c.zza(this.c, new int[]{this.itemId}, this.customData);
    }

  }
}

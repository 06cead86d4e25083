/*
 * Holds a boolean flag and optional JSON data taken at construction, and when c() runs forwards
 * both, after the inherited field c, to zza on the RemoteMediaClient's field c.
 */
package app.cast.media;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzds;

import org.json.JSONObject;

public final class BooleanRequest extends h_2 {
  public final boolean muted;
  public final JSONObject customData;
  public final RemoteMediaClient remoteMediaClient;

  public BooleanRequest(RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient, boolean muted, JSONObject customData) {
    // The base constructor gets false as its third argument, and the client is also kept in this
    // class's own field so c() can reach it.
    super(remoteMediaClient, googleApiClient, false);
    this.remoteMediaClient = remoteMediaClient;
    this.muted = muted;
    this.customData = customData;
  }

  @Override
  public final void c() throws zzds {
    this.remoteMediaClient.c.zza(this.c, this.muted, this.customData);
  }
}

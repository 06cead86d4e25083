/*
 * Captures an int position, a long timeout and JSON data, and c() hands them to the seven-argument
 * zza on the RemoteMediaClient's field c.
 */
package app.cast.media;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzds;

import org.json.JSONObject;

public final class SeekRequest extends h_2 {
  public final int position;
  public final long timeoutMillis;
  public final JSONObject customData;
    public final RemoteMediaClient remoteMediaClient;

  public SeekRequest(RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient, int position, long timeoutMillis, JSONObject customData) {
    super(remoteMediaClient, googleApiClient, false);
    this.remoteMediaClient = remoteMediaClient;
    this.position = position;
    this.timeoutMillis = timeoutMillis;
    this.customData = customData;
  }

  /**
   * The int position and long timeout fill the second and third slots, the next three slots get
   * fixed null, 0 and null, and the JSON data goes last.
   */
  @Override
  public final void c() throws zzds {
    ((RemoteMediaClient) this.remoteMediaClient).c.zza(this.c, this.position, this.timeoutMillis, null, 0, null, this.customData);
  }
}

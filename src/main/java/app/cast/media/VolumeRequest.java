/*
 * Forwards a double value named volume and JSON data, after the inherited field c, to the
 * RemoteMediaClient's field c when c() runs.
 */
package app.cast.media;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzds;

import org.json.JSONObject;

public final class VolumeRequest extends h_2 {
  public final int mode;
  public final double volume;
  public final JSONObject customData;
  public final RemoteMediaClient remoteMediaClient;

  public VolumeRequest(RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient, double volume, JSONObject customData, int mode) {
    super(remoteMediaClient, googleApiClient, false);
    this.mode = mode;
    this.remoteMediaClient = remoteMediaClient;
    this.volume  = volume;
    this.customData = customData;
  }

  @Override
  public final void c() throws zzds {
    // Mode 0 calls zza and every other mode calls zzb with the same arguments, so the mode decides
    // only which of the two is used.
    switch (this.mode) {
      case 0:
        this.remoteMediaClient.c.zza(this.c, this.volume, this.customData);
        break;
      default:
        this.remoteMediaClient.c.zzb(this.c, this.volume, this.customData);
    }

  }
}

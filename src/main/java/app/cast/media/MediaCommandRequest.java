/*
 * Stores JSON data and an int mode, and c() uses the mode to pick one of five calls on the
 * RemoteMediaClient's field c; every branch passes the inherited field c first and the JSON data
 * last.
 */
package app.cast.media;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzds;

import org.json.JSONObject;

public final class MediaCommandRequest extends h_2 {
  public final int mode;
  public final JSONObject customData;
  public final RemoteMediaClient remoteMediaClient;

  public MediaCommandRequest(RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient, JSONObject customData, int mode) {
    super(remoteMediaClient, googleApiClient, false);
    this.mode = mode;
    this.remoteMediaClient = remoteMediaClient;
    this.customData = customData;
  }

  @Override
  public final void c() throws zzds {
    int currentMode = this.mode;

    // Any mode outside 0 to 3, negatives included, falls to this default branch and calls zzb.
    switch (currentMode) {
      default:
        ((RemoteMediaClient) this.remoteMediaClient).c.zzb(this.c, this.customData);
        break;
      // Modes 0 and 1 call the same seven-argument zza with 0, -1L and null fixed, and differ only
      // in the fifth argument: -1 for mode 0, 1 for mode 1.
      case 0:
        ((RemoteMediaClient) this.remoteMediaClient).c.zza(this.c, 0, -1L, null, -1, (Integer) null, this.customData);
        break;
      case 1:
        ((RemoteMediaClient) this.remoteMediaClient).c.zza(this.c, 0, -1L, null, 1, (Integer) null, this.customData);
        break;
      case 2:
        ((RemoteMediaClient) this.remoteMediaClient).c.zza(this.c, this.customData);
        break;
      case 3:
        ((RemoteMediaClient) this.remoteMediaClient).c.zzc(this.c, this.customData);
    }

  }
}

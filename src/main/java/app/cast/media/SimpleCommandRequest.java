/*
 * Makes one of three calls on the RemoteMediaClient's field c, each passing only the inherited
 * field c; the call is chosen by the mode fixed at construction.
 */
package app.cast.media;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzds;

public final class SimpleCommandRequest extends h_2 {
  public final int mode;
  public final RemoteMediaClient remoteMediaClient;

  public SimpleCommandRequest(RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient, int mode) {
    super(remoteMediaClient, googleApiClient, false);
    this.mode = mode;
    this.remoteMediaClient = remoteMediaClient;
  }

  /**
   * The two-argument constructor fixes mode 0 and passes true to the base constructor, while the
   * three-argument one passes false.
   */
  public SimpleCommandRequest(RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient) {
    super(remoteMediaClient, googleApiClient, true);
    this.mode = 0;
    this.remoteMediaClient = remoteMediaClient;
  }

  @Override
  public final void c() throws zzds {
    // Mode 0 calls zzc, mode 1 calls zzb, and any other value calls zza.
    switch (this.mode) {
      case 0:
        this.remoteMediaClient.c.zzc(this.c);
        break;
      case 1:
        this.remoteMediaClient.c.zzb(this.c);
        break;
      default:
        this.remoteMediaClient.c.zza(this.c);
    }

  }
}

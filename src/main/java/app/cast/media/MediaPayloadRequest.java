/*
 * Carries one untyped payload and an int mode, and c() casts the payload to the type that mode
 * expects before passing it to the RemoteMediaClient's field c. Depending on the mode, that type
 * is load request data, an int array, a string, seek options, a text track style or a long array.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzds;

import java.io.Serializable;

public final class MediaPayloadRequest extends h_2 {
  public final int mode;
  public final Object payload;
  public final RemoteMediaClient remoteMediaClient;

  /**
   * The argument's static type picks the constructor: a Serializable payload selects this one,
   * which passes true to the base constructor, and any other type selects the next one, which
   * passes false.
   */
  public MediaPayloadRequest(RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient, Serializable payload, int mode) {
    super(remoteMediaClient, googleApiClient, true);
    this.mode = mode;
    this.remoteMediaClient = remoteMediaClient;
    this.payload = payload;
  }

  public MediaPayloadRequest(RemoteMediaClient remoteMediaClient, GoogleApiClient googleApiClient, Object payload, int mode) {
    super(remoteMediaClient, googleApiClient, false);
    this.mode = mode;
    this.remoteMediaClient = remoteMediaClient;
   this.payload = payload;
  }

  @Override
  public final void c() throws zzds {
    // The payload's runtime type must match the mode, or the cast throws ClassCastException. Only
    // mode 2 leaves out the inherited field c and passes null as a second string, and any mode
    // below 0 or above 4 treats the payload as long[].
    switch (this.mode) {
      case 0:
        this.remoteMediaClient.c.zza(this.c, (MediaLoadRequestData) this.payload);
        break;
      case 1:
        this.remoteMediaClient.c.zza(this.c, (int[]) this.payload);
        break;
      case 2:
        this.remoteMediaClient.c.zzb((String) this.payload, (String) null);
        break;
      case 3:
        this.remoteMediaClient.c.zza(this.c, (MediaSeekOptions) this.payload);
        break;
      case 4:
        this.remoteMediaClient.c.zza(this.c, (TextTrackStyle) this.payload);
        break;
      default:
        this.remoteMediaClient.c.zza(this.c, (long[]) this.payload);
    }

  }
}

/*
 * zza passes its first two string arguments to sendMessage on the client's field e, using the
 * GoogleApiClient that callers must assign to the public field beforehand, and attaches a result
 * callback that carries the long argument j. zzm() hands out request IDs from a counter.
 */
package app.cast.media;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.internal.cast.zzdr;

public final class MediaMessageSender implements zzdr {
  public final RemoteMediaClient remoteMediaClient;
  public GoogleApiClient googleApiClient;
  public long requestId;

  public MediaMessageSender(RemoteMediaClient remoteMediaClient) {
    this.remoteMediaClient = remoteMediaClient;
    requestId = 0;
  }

  @Override
  public final void zza(String str, String str2, long j, String str3) {
    // With no client assigned, zza throws IllegalStateException before anything is sent.
    if (googleApiClient == null) {
      throw new IllegalStateException("No GoogleApiClient available");
    }
    RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
    GoogleApiClient googleApiClient = this.googleApiClient;
    PendingResult sendMessage = remoteMediaClient.e.sendMessage(googleApiClient, str, str2);

    sendMessage.setResultCallback(new com.google.android.gms.internal.cast.i_2(this, j, 2));
  }

  @Override
  public final long zzm() {
    // Pre-increments from the 0 set in the constructor, so the first call returns 1, then 2, 3 and
    // so on.
    long j = requestId + 1;
    requestId = j;
    return j;
  }
}

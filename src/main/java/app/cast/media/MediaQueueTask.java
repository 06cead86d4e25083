/*
 * run() branches on mode. Mode 0 treats the target as a j_2, calls b on its client with its set a,
 * and posts this task again through the client's field b. Any other mode treats the target as a
 * MediaQueue and, when conditions allow, passes the queue's pending IDs in i to zzf, stores the
 * result in m and clears i.
 */
package app.cast.media;

import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.j_2;
import com.google.android.gms.internal.cast.zzdc;

import java.util.HashSet;
import java.util.TimerTask;

public final class MediaQueueTask extends TimerTask {
  public final int mode;
  public final Object target;

  public MediaQueueTask(Object target, int mode) {
    super();

    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void run() {
    Object owner = this.target;
    switch (this.mode) {
      case 0:
        j_2 scheduler = (j_2) owner;
        RemoteMediaClient client = scheduler.e;
        HashSet listeners = scheduler.a;
        String namespace = RemoteMediaClient.NAMESPACE;
        client.b(listeners);
        scheduler.e.b.postDelayed(this, scheduler.b);
        break;
      default:
        MediaQueue queue = (MediaQueue) owner;
        // All four checks must pass: IDs are waiting in i, m is null, flag d is set and b is
        // nonzero; otherwise the IDs stay in i for a later run.
        if (!queue.i.isEmpty() && queue.m == null && queue.d && queue.b != 0L) {
          int[] itemIds = zzdc.zza(queue.i);
          queue.m = queue.c.zzf(itemIds);
          queue.m.setResultCallback(queue.o);
          queue.i.clear();
        }
    }

  }
}

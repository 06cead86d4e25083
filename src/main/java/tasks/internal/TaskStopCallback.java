/*
 * Per-activity lifecycle callback that holds weak references to StopAwareTaskListeners. When the
 * activity stops, it releases each listener still alive and empties the list. getInstance reuses
 * the callback registered under "TaskOnStopCallback" on the activity's lifecycle fragment, and
 * otherwise builds one that registers itself in its constructor.
 */
package tasks.internal;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStopCallback extends LifecycleCallback {
  public final ArrayList pendingListeners = new ArrayList();

  public TaskStopCallback(LifecycleFragment lifecycleFragment) {
    super(lifecycleFragment);
    this.mLifecycleFragment.addCallback("TaskOnStopCallback", this);
  }

  public static TaskStopCallback getInstance(Activity activity) {
    TaskStopCallback taskStopCallback;
    LifecycleFragment fragment = getFragment(activity);
    // Locking the fragment makes lookup and creation one step, so concurrent callers cannot
    // register two callbacks.
    synchronized (fragment) {
      taskStopCallback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskStopCallback.class);
      if (taskStopCallback == null) {
        taskStopCallback = new TaskStopCallback(fragment);
      }
    }
    return taskStopCallback;
  }

  public final void addListener(StopAwareTaskListener stopAwareTaskListener) {
    synchronized (this.pendingListeners) {
      // Weak references keep the list from holding listeners alive; collected entries are skipped
      // on stop.
      this.pendingListeners.add(new WeakReference(stopAwareTaskListener));
    }
  }

  @Override
  public final void onStop() {
    synchronized (this.pendingListeners) {
      Iterator it = this.pendingListeners.iterator();
      while (it.hasNext()) {
        StopAwareTaskListener stopAwareTaskListener = (StopAwareTaskListener) ((WeakReference) it.next()).get();
        if (stopAwareTaskListener != null) {
          stopAwareTaskListener.release();
        }
      }
      // The list is emptied after each stop, so a listener is released only at the first stop
      // after it was added.
      this.pendingListeners.clear();
    }
  }
}

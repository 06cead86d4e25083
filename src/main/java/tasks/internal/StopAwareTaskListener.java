/*
 * Contract that TaskStopCallback relies on: onTaskComplete receives the finished task, and release
 * detaches the listener.
 */
package tasks.internal;

import com.google.android.gms.tasks.Task;

public interface StopAwareTaskListener {
  void onTaskComplete(Task task);

  void release();
}

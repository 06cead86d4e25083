/*
 * Runs one of several background jobs chosen by kind, casting the untyped target and argument
 * fields inside call(). Kind 0 reads one nullable Long through a PreferenceDao_Impl's Room
 * database. Kind 1 either sends or deletes cached crash reports, depending on a Boolean argument.
 * Kind 2 makes a static call with a String argument, and any other kind passes a SettingsProvider
 * to CrashlyticsCore.a. Each kind must be built with the object types its branch casts to, or
 * call() throws ClassCastException.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.PreferenceDao_Impl;

import app.report.CrashReportTask;
import app.storage.CrashFileType;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class BackgroundCallable implements Callable {
   /**
    * Receiver of the chosen job; its required type depends on kind, as cast in call().
    */
   public final Object target;
   // Selects which task this callable runs.
   public final int kind;
   /**
    * Input for the chosen job: a RoomSQLiteQuery, a Boolean, a String or a SettingsProvider,
    * depending on kind.
    */
   public final Object argument;

   @Override
   public void finalize() throws Throwable {
      // Only kind 0 holds a RoomSQLiteQuery, so only that kind releases it when the callable is
      // collected; other kinds fall through to Object.finalize.
      switch(this.kind) {
      case 0:
         ((RoomSQLiteQuery)this.argument).release();
         return;
      default:
         super.finalize();
      }
   }

   public BackgroundCallable(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object call() {
      // The default arm comes first in source but handles every kind other than 0, 1 and 2.
      switch (this.kind) {
         default:
            return CrashlyticsCore.a((CrashlyticsCore)this.target, (SettingsProvider)this.argument);
         case 0:
            RoomDatabase database = ((PreferenceDao_Impl)this.target).a;
            RoomSQLiteQuery query = (RoomSQLiteQuery)this.argument;
            Long missing = null;
            Cursor cursor = DBUtil.query(database, query, false, null);

            try {
               // Returns null both when the query yields no row and when the first column of the
               // first row is SQL NULL; the finally block closes the cursor in every case.
               return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : missing;
            } finally {
               cursor.close();
            }
         case 1:
            CrashReportTask reportTask = (CrashReportTask)this.target;
            Task result;
            // The Boolean argument chooses the path: true sends the cached reports, false deletes
            // them.
            if ((Boolean)this.argument) {
               Logger.getLogger().d("Sending cached crash reports...");
               // The same true value is passed on as the data collection grant before sending
               // starts.
               boolean granted = (Boolean)this.argument;
               ((com.google.firebase.crashlytics.internal.common.c_2)reportTask.controller).b_2.grantDataCollectionPermission(granted);
               Executor executor = ((com.google.firebase.crashlytics.internal.common.c_2)reportTask.controller).e.getExecutor();
               CrashReportTask continuation = new CrashReportTask(6, this, executor, false);
               // The follow-up work is chained to run on the same executor after the pending task
               // succeeds, and that chained task is returned.
               result = ((Task)reportTask.task).onSuccessTask(executor, continuation);
               return result;
            } else {
               Logger.getLogger().v("Deleting cached crash reports...");
               com.google.firebase.crashlytics.internal.common.c_2 controller = (com.google.firebase.crashlytics.internal.common.c_2)reportTask.controller;
               CrashFileType filter = com.google.firebase.crashlytics.internal.common.c_2.t;
               Iterator files = controller.g.getCommonFiles(filter).iterator();

               // Results of File.delete are ignored, so a file that cannot be removed stays behind
               // without an error.
               while(files.hasNext()) {
                  ((File)files.next()).delete();
               }

               controller = (com.google.firebase.crashlytics.internal.common.c_2)reportTask.controller;
               controller.m.removeAllReports();
               controller.r.trySetResult((Object)null);
               // Returns an already-completed task with a null result, so callers can chain on it
               // just as on the send path's task.
               return Tasks.forResult((Object)null);
            }
         case 2:
            Boolean notForced = Boolean.FALSE;
            // The job's own result is discarded and call() returns null.
            com.google.firebase.crashlytics.internal.common.c_2.a((com.google.firebase.crashlytics.internal.common.c_2)this.target, (String)this.argument, notForced);
            return null;
      }
   }

}

/*
 * Runs one of two Room reads on the database of a WorkSpecDao_Impl and returns the result from
 * call(). Kind 0 collects the first column of every row as strings inside a transaction. Every
 * other kind returns the first row's first column as a Long, or null. The query is released back
 * to Room only in finalize, whatever the kind.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecQueryCallable implements Callable {
   public final WorkSpecDao_Impl dao;
   public final RoomSQLiteQuery query;
   // Selects which query this callable runs.
   public final int kind;

   @Override
   public final Object call() {
      switch (this.kind) {
         default:
            RoomDatabase database = this.dao.a;
            RoomSQLiteQuery longQuery = this.query;
            Object value = null;
            Cursor cursor = DBUtil.query(database, longQuery, false, null);

            try {
               // With no rows, the finally still closes the cursor and the method falls through to
               // return null; a NULL column also yields null.
               if (cursor.moveToFirst()) {
                  if (!cursor.isNull(0)) {
                     value = cursor.getLong(0);
                  }

                  return value;
               }
            } finally {
               cursor.close();
            }

            return null;
         case 0:
            WorkSpecDao_Impl workSpecDao = this.dao;
            RoomDatabase transactionDatabase = workSpecDao.a;
            RoomDatabase queryDatabase = workSpecDao.a;
            // Both locals hold the same database, so the transaction begun here is the one marked
            // successful and ended below. The outer finally ends it even if the query throws, and
            // it rolls back when setTransactionSuccessful was not reached.
            transactionDatabase.beginTransaction();

            ArrayList list;
            try {
               Cursor listCursor = DBUtil.query(queryDatabase, this.query, false, null);

               try {
                  // Sized to the row count so the list does not grow while rows are copied.
                  list = new ArrayList(listCursor.getCount());

                  while(listCursor.moveToNext()) {
                     list.add(listCursor.getString(0));
                  }

                  queryDatabase.setTransactionSuccessful();
               } finally {
                  listCursor.close();
               }
            } finally {
               queryDatabase.endTransaction();
            }

            return list;
      }
   }

   @Override
   public final void finalize() {
      this.query.release();
   }

   public WorkSpecQueryCallable(WorkSpecDao_Impl dao, RoomSQLiteQuery query, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }
}

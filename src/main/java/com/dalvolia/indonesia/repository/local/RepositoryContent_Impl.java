/*
 * Room's concrete database for RepositoryContent builds the SQLite open helper, tracks changes to
 * six tables, empties those same tables on request, supplies the migration list and hands out one
 * lazily created instance of each DAO. The open helper passes schema creation, validation and open
 * events to RepositoryContentOpenHelperDelegate. Both DAOs are built with this database object, so
 * their queries and transactions run on its connection.
 */
package com.dalvolia.indonesia.repository.local;

import migration.AutoMigration11To12;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.repository.schema.RepositoryContentOpenHelperDelegate;

import com.dalvolia.indonesia.repository.local.dao.ArticleDao;
import com.dalvolia.indonesia.repository.local.dao.ArticleDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepositoryContent_Impl extends RepositoryContent {
  // Written once under the lock in contentDao. It is volatile so that a thread which sees it
  // non-null outside the lock also sees the fully built DAO; articleDaoInstance follows the same
  // rule.
  public volatile RepositoryContent_ContentDao_Impl contentDaoInstance;

  public volatile ArticleDao_Impl articleDaoInstance;

  // Static accessors to the protected database state.
  public static List<? extends RoomDatabase.Callback> getCallbacks(RepositoryContent_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbackList(RepositoryContent_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbackEntries(RepositoryContent_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbackCollection(RepositoryContent_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbackSnapshot(RepositoryContent_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbackRegistry(RepositoryContent_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbackViews(RepositoryContent_Impl impl) {
    return impl.mCallbacks;
  }

  // Writes the protected connection field directly for callers outside the class hierarchy. Every
  // callback accessor above returns the same mCallbacks list.
  public static void setDatabase(RepositoryContent_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List<? extends RoomDatabase.Callback> getCallbackHandlers(RepositoryContent_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbackItems(RepositoryContent_Impl impl) {
    return impl.mCallbacks;
  }

  // Public here so the schema delegate, in another package, can start the tracker on open.
  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper takes an identity hash and a legacy identity hash as its last two arguments,
    // and this code passes both through unchanged.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RepositoryContentOpenHelperDelegate(this), "f0d54568d47ae4abbb20ac957373cbe0", "7ef3a85280caaad4962fae539996b7cd");
    // The file name comes from the Room configuration, and the helper factory in that
    // configuration decides which SQLite implementation backs the returned helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The schema has no shadow tables or views, so both maps stay empty and the tracker watches
    // only the six named tables. A table added to the schema must also be added here, or its
    // observers will not be notified of changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "monetize","watchlist","child","quote","history_watchlist","articles");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deferring foreign key checks to commit lets the deletes run in any order without a row
      // briefly breaking a constraint. Once every table is empty, nothing is left to break one.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `monetize`");
      _db.execSQL("DELETE FROM `watchlist`");
      _db.execSQL("DELETE FROM `child`");
      _db.execSQL("DELETE FROM `quote`");
      _db.execSQL("DELETE FROM `history_watchlist`");
      _db.execSQL("DELETE FROM `articles`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the emptied pages back to the
      // main file, and VACUUM then shrinks it. SQLite cannot run VACUUM inside a transaction, so
      // the step is skipped when this call is nested in an outer transaction that is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The spec map is not read. The list holds the 10-to-11 and 11-to-12 migrations in ascending
    // version order.
    return Arrays.asList(new Migration[]{new ContentMigration10To11(), new AutoMigration11To12(11, 12, 7)});
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RepositoryContent.ContentDao.class, RepositoryContent_ContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleDao.class, ArticleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RepositoryContent.ContentDao contentDao() {
    // Double-checked locking: the unlocked read serves every call after the first, and the second
    // check under the lock stops two threads that both saw null from each building a DAO.
    if (contentDaoInstance != null) {
      return contentDaoInstance;
    } else {
      synchronized(this) {
        if(contentDaoInstance == null) {
          contentDaoInstance = new RepositoryContent_ContentDao_Impl(this);
        }
        return contentDaoInstance;
      }
    }
  }

  @Override
  public ArticleDao articleDao() {
    if (articleDaoInstance != null) {
      return articleDaoInstance;
    } else {
      synchronized(this) {
        if(articleDaoInstance == null) {
          articleDaoInstance = new ArticleDao_Impl(this);
        }
        return articleDaoInstance;
      }
    }
  }
}

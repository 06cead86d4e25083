/*
 * Concrete database for the `rec_ab_config` and `rec_cached` tables. It builds the SQLite open
 * helper around a schema delegate from another package, and it registers both tables with the
 * invalidation tracker. It also empties the tables on request and lazily creates one DAO of each
 * kind. The static accessors and the public internalInitInvalidationTracker expose protected
 * base-class state to that delegate, which receives this instance when the helper is built.
 */
package com.dalvolia.indonesia.repository.local;

import app.repository.schema.RecommendationSchemaDelegate;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepositoryRecommendationDB_Impl extends RepositoryRecommendationDB {
  // Volatile so that a DAO created under the lock is seen fully built by threads reading the field
  // without the lock in the getters below.
  public volatile RepositoryRecommendationDB_ABConfigDao_Impl _aBConfigDao;

  public volatile RepositoryRecommendationDB_CachedContentsDao_Impl _cachedContentsDao;

  // Static accessors to the protected database state, for the schema delegate.
  public static List getCallbacksForDropCheck(RepositoryRecommendationDB_Impl impl) {
    // Returns the field itself, not a copy, so changes the caller makes to the list affect the
    // database's callbacks.
    return impl.mCallbacks;
  }

  // All nine accessors return the same mCallbacks list; only their names differ.
  public static List getCallbacksForDropSize(RepositoryRecommendationDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksForDropItem(RepositoryRecommendationDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksForCreateCheck(RepositoryRecommendationDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksForCreateSize(RepositoryRecommendationDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksForCreateItem(RepositoryRecommendationDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksForOpenCheck(RepositoryRecommendationDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksForOpenSize(RepositoryRecommendationDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksForOpenItem(RepositoryRecommendationDB_Impl impl) {
    return impl.mCallbacks;
  }

  // Lets code outside the class assign the protected mDatabase field directly.
  public static void setDatabase(RepositoryRecommendationDB_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  // Public here so the schema delegate, in another package, can start the tracker on open.
  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate gets this instance so it can call the static accessors and the tracker
    // initialiser above.
    final RoomOpenHelper.Delegate _openCallbackSchemaDelegate = new RecommendationSchemaDelegate(this);
    // RoomOpenHelper checks the schema identity stored in the file against these two strings when
    // opening. A mismatch with no migration path makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, _openCallbackSchemaDelegate, "247a47ae82a142afd0a638d773193c23", "4153d77fe7a0bb9ddd6973f790d0efa3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper. A null config.name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, both maps are empty. The tracker watches only the two tables
    // named below, so observers never hear about changes to a table missing from that list.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "rec_ab_config","rec_cached");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one throws,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `rec_ab_config`");
      _db.execSQL("DELETE FROM `rec_cached`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, even after a failed delete. The checkpoint writes WAL pages back
      // into the main file. VACUUM runs only when no enclosing transaction is still open, since
      // SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the DAO interfaces; each value is the converter list its implementation reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ABConfigDao.class, RepositoryRecommendationDB_ABConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedContentsDao.class, RepositoryRecommendationDB_CachedContentsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: this database declares no auto-migration specs, and getAutoMigrations below
    // likewise returns an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ABConfigDao abConfigDao() {
    // Double-checked creation: the common path reads the volatile field without locking. If two
    // threads both see null, the re-check inside the lock lets only the first build a DAO, and the
    // second returns that one.
    if (_aBConfigDao != null) {
      return _aBConfigDao;
    } else {
      synchronized(this) {
        if(_aBConfigDao == null) {
          _aBConfigDao = new RepositoryRecommendationDB_ABConfigDao_Impl(this);
        }
        return _aBConfigDao;
      }
    }
  }

  @Override
  public CachedContentsDao cachedContentsDao() {
    // Same double-checked pattern as abConfigDao, guarded by the same monitor on this.
    if (_cachedContentsDao != null) {
      return _cachedContentsDao;
    } else {
      synchronized(this) {
        if(_cachedContentsDao == null) {
          _cachedContentsDao = new RepositoryRecommendationDB_CachedContentsDao_Impl(this);
        }
        return _cachedContentsDao;
      }
    }
  }
}

/*
 * Room open-helper delegate for a schema of two tables, rec_ab_config and rec_cached, at version
 * 1. Room calls createAllTables when the database is first created and dropAllTables on a
 * destructive migration. It calls onValidateSchema to compare the tables on disk with the expected
 * layout, and onOpen on every open. Each lifecycle step then forwards to the callback lists held
 * by the owning database, which are reached through static accessors that take db.
 */
package app.repository.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalvolia.indonesia.repository.local.RepositoryRecommendationDB_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class RecommendationSchemaDelegate extends RoomOpenHelper.Delegate {
  /**
   * Owning database; its callback lists and its setDatabase hook are all reached through static
   * accessors that take this reference.
   */
  public final RepositoryRecommendationDB_Impl db;

  public RecommendationSchemaDelegate(final RepositoryRecommendationDB_Impl db) {
    // Schema version 1; Room compares it with the stored user version to choose between creating
    // and migrating.
    super(1);
    this.db = db;
  }

  @Override
  public final void createAllTables(final SupportSQLiteDatabase _db) {
    // Only id is NOT NULL, as an autoincrement key; the other columns are nullable TEXT. These
    // columns must match the rec_ab_config checks in onValidateSchema, or validation fails on
    // every open.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `rec_ab_config` (`placement` TEXT, `type` TEXT, `url` TEXT, `tracking_rec` TEXT, `src` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    // dbID is the TEXT primary key and, besides hasBookmark, the only NOT NULL column; id here is
    // an ordinary nullable column, not the key.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `rec_cached` (`idStr` TEXT, `rank` INTEGER, `id` INTEGER, `transData` TEXT, `hasBookmark` INTEGER NOT NULL, `dbID` TEXT NOT NULL, `columnist` TEXT, `resume` TEXT, `cate` TEXT, `score` TEXT, `imageUrl` TEXT, `pubTime` TEXT, `reporter` TEXT, `idparentkanal` TEXT, `parentChannelName` TEXT, `picUrl` TEXT, `articleUrl` TEXT, `title` TEXT, `tags` TEXT, PRIMARY KEY(`dbID`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Room reads this row back on open and compares the stored identity hash with the one it
    // expects, so the hash must change together with the schema above.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '247a47ae82a142afd0a638d773193c23')");
  }

  @Override
  public final void dropAllTables(final SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `rec_ab_config`");
    _db.execSQL("DROP TABLE IF EXISTS `rec_cached`");
    // Tables are dropped before the callbacks run, so onDestructiveMigration sees a database
    // without them; with no callback list the drop happens silently.
    if (RepositoryRecommendationDB_Impl.getCallbacksForDropCheck(db) != null) {
      int size = RepositoryRecommendationDB_Impl.getCallbacksForDropSize(db).size();

      // The size is read once, and the list is fetched again on each pass.
      for(int i = 0; i < size; ++i) {
        Object callback = RepositoryRecommendationDB_Impl.getCallbacksForDropItem(db).get(i);
        ((RoomDatabase.Callback)callback).onDestructiveMigration(_db);
      }
    }

  }

  @Override
  public final void onCreate(final SupportSQLiteDatabase _db) {
    // Room calls this after createAllTables, so callbacks see the new tables already in place.
    if (RepositoryRecommendationDB_Impl.getCallbacksForCreateCheck(db) != null) {
      int size = RepositoryRecommendationDB_Impl.getCallbacksForCreateSize(db).size();

      for(int i = 0; i < size; ++i) {
        Object callback = RepositoryRecommendationDB_Impl.getCallbacksForCreateItem(db).get(i);
        ((RoomDatabase.Callback)callback).onCreate(_db);
      }
    }

  }

  @Override
  public final void onOpen(final SupportSQLiteDatabase _db) {
    // The database handle is stored and invalidation tracking is set up before any open callback
    // runs, so callbacks can already query through db.
    RepositoryRecommendationDB_Impl.setDatabase(db, _db);
    db.internalInitInvalidationTracker(_db);
    if (RepositoryRecommendationDB_Impl.getCallbacksForOpenCheck(db) != null) {
      int size = RepositoryRecommendationDB_Impl.getCallbacksForOpenSize(db).size();

      for(int i = 0; i < size; ++i) {
        Object callback = RepositoryRecommendationDB_Impl.getCallbacksForOpenItem(db).get(i);
        ((RoomDatabase.Callback)callback).onOpen(_db);
      }
    }

  }

  @Override
  public final void onPreMigrate(final SupportSQLiteDatabase _db) {
    // Removes Room's FTS sync triggers before migrations run so they do not fire against tables
    // being altered.
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override
  public final void onPostMigrate(final SupportSQLiteDatabase _db) {
  }

  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
    // Column arguments are name, type, notNull, primary-key position, default value and
    // created-from; position 1 puts id first in the key, and 0 leaves a column out of it.
    HashMap columns = new HashMap(6);
    columns.put("placement", new TableInfo.Column("placement", "TEXT", false, 0, null, 1));
    columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
    columns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
    columns.put("tracking_rec", new TableInfo.Column("tracking_rec", "TEXT", false, 0, null, 1));
    columns.put("src", new TableInfo.Column("src", "TEXT", false, 0, null, 1));
    columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    HashSet foreignKeys = new HashSet(0);
    HashSet indices = new HashSet(0);
    TableInfo expected = new TableInfo("rec_ab_config", columns, foreignKeys, indices);
    TableInfo found = TableInfo.read(_db, "rec_ab_config");
    // A mismatch in rec_ab_config returns at once with both layouts in the message, and rec_cached
    // is then not checked.
    if (!expected.equals(found)) {
      return new RoomOpenHelper.ValidationResult(false, "rec_ab_config(com.dalvolia.indonesia.model.recomendation.response.RecommendationABTestingRoom).\n Expected:\n" + expected + "\n Found:\n" + found);
    } else {
      // The maps are rebuilt for the second table; 19 entries match the 19 columns of rec_cached.
      columns = new HashMap(19);
      columns.put("idStr", new TableInfo.Column("idStr", "TEXT", false, 0, null, 1));
      columns.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
      columns.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
      columns.put("transData", new TableInfo.Column("transData", "TEXT", false, 0, null, 1));
      // notNull true mirrors the NOT NULL on hasBookmark in createAllTables.
      columns.put("hasBookmark", new TableInfo.Column("hasBookmark", "INTEGER", true, 0, null, 1));
      columns.put("dbID", new TableInfo.Column("dbID", "TEXT", true, 1, null, 1));
      columns.put("columnist", new TableInfo.Column("columnist", "TEXT", false, 0, null, 1));
      columns.put("resume", new TableInfo.Column("resume", "TEXT", false, 0, null, 1));
      columns.put("cate", new TableInfo.Column("cate", "TEXT", false, 0, null, 1));
      columns.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, 1));
      columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
      columns.put("pubTime", new TableInfo.Column("pubTime", "TEXT", false, 0, null, 1));
      columns.put("reporter", new TableInfo.Column("reporter", "TEXT", false, 0, null, 1));
      columns.put("idparentkanal", new TableInfo.Column("idparentkanal", "TEXT", false, 0, null, 1));
      columns.put("parentChannelName", new TableInfo.Column("parentChannelName", "TEXT", false, 0, null, 1));
      columns.put("picUrl", new TableInfo.Column("picUrl", "TEXT", false, 0, null, 1));
      columns.put("articleUrl", new TableInfo.Column("articleUrl", "TEXT", false, 0, null, 1));
      columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
      columns.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
      foreignKeys = new HashSet(0);
      indices = new HashSet(0);
      TableInfo expectedCached = new TableInfo("rec_cached", columns, foreignKeys, indices);
      TableInfo foundCached = TableInfo.read(_db, "rec_cached");
      // The result is valid only when both tables match.
      return !expectedCached.equals(foundCached) ? new RoomOpenHelper.ValidationResult(false, "rec_cached(com.dalvolia.indonesia.model.recomendation.response.DataRecommendation).\n Expected:\n" + expectedCached + "\n Found:\n" + foundCached) : new RoomOpenHelper.ValidationResult(true, null);
    }
  }
}

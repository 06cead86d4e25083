/*
 * Writes one ModelRoomQuote into the `quote` table through a single prepared INSERT OR REPLACE
 * with 18 positional parameters. Each getter's value is bound to the parameter whose number
 * matches its column's place in the column list. The time series is first turned into a string by
 * a converter owned by the DAO passed in at construction.
 */
package com.dalvolia.indonesia.repository.local;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuoteInsertionAdapter extends EntityInsertionAdapter<ModelRoomQuote> {
  // Kept only so bind can reach the DAO's __timeSeriesConverter, so it must be non-null before any
  // insert.
  public final RepositoryContent_ContentDao_Impl contentDaoImpl;

  public QuoteInsertionAdapter(RepositoryContent_ContentDao_Impl this_, RoomDatabase __db) {
    super(__db);
    this.contentDaoImpl = this_;
  }

  @Override
  @NonNull
  public String createQuery() {
    // OR REPLACE deletes any existing row that clashes on a key or unique constraint and writes
    // the new one instead of failing. The column order here fixes the parameter numbers used in
    // bind, so the two must change together.
    return "INSERT OR REPLACE INTO `quote` (`idQuote`,`idCode`,`name_code`,`name`,`displayName`,`categoryId`,`cfcclose`,`pctchng`,`cftime`,`cflast`,`hstclsdate`,`cfyield`,`cfnetchng`,`code`,`hstclose`,`hstclsyld`,`yldnetchg`,`timeseries`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final ModelRoomQuote entity) {
    // Every nullable getter follows this pattern. Binding the boxed value directly would unbox
    // null and throw, so a null is bound as SQL NULL instead.
    if (entity.getIdQuote() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getIdQuote());
    }
    if (entity.getIdCode() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getIdCode());
    }
    if (entity.getName_code() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getName_code());
    }
    if (entity.getName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getName());
    }
    if (entity.getDisplayName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getDisplayName());
    }
    if (entity.getCategoryId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getCategoryId());
    }
    // Prices and changes go through bindDouble (parameters 7, 8, 10, 12, 13, 15, 16, 17). Text
    // fields use bindString (2–5, 9, 11, 14), and the ids use bindLong (1, 6).
    if (entity.getCfcclose() == null) {
      statement.bindNull(7);
    } else {
      statement.bindDouble(7, entity.getCfcclose());
    }
    if (entity.getPctchng() == null) {
      statement.bindNull(8);
    } else {
      statement.bindDouble(8, entity.getPctchng());
    }
    if (entity.getCftime() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getCftime());
    }
    if (entity.getCflast() == null) {
      statement.bindNull(10);
    } else {
      statement.bindDouble(10, entity.getCflast());
    }
    if (entity.getHstclsdate() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getHstclsdate());
    }
    if (entity.getCfyield() == null) {
      statement.bindNull(12);
    } else {
      statement.bindDouble(12, entity.getCfyield());
    }
    if (entity.getCfnetchng() == null) {
      statement.bindNull(13);
    } else {
      statement.bindDouble(13, entity.getCfnetchng());
    }
    if (entity.getCode() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getCode());
    }
    if (entity.getHstclose() == null) {
      statement.bindNull(15);
    } else {
      statement.bindDouble(15, entity.getHstclose());
    }
    if (entity.getHstclsyld() == null) {
      statement.bindNull(16);
    } else {
      statement.bindDouble(16, entity.getHstclsyld());
    }
    if (entity.getYldnetchg() == null) {
      statement.bindNull(17);
    } else {
      statement.bindDouble(17, entity.getYldnetchg());
    }
    // The converter runs even when getTimeSeries() returns null; only a null result from the
    // converter becomes a NULL column.
    final String _tmp = contentDaoImpl.__timeSeriesConverter.fromTimeSeries(entity.getTimeSeries());
    if (_tmp == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, _tmp);
    }
  }
}

/*
 * Gives Room one of two prepared statements, chosen by adapterType: a watchlist row update keyed
 * by idWatchlist, or an article delete keyed by id. Room takes the SQL text from createQuery and
 * then calls bind to fill its placeholders from an entity, so the entity passed in must be of the
 * model class that matches adapterType. Null fields become SQL NULL instead of failing.
 */
package app.repository.schema;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvolia.indonesia.model.Article;
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist;

public final class WatchlistArticleStatementAdapter extends EntityDeletionOrUpdateAdapter {
    // 0: watchlist update, otherwise: article delete
    public final int adapterType;

    public WatchlistArticleStatementAdapter(RoomDatabase database, int adapterType) {
        super(database);
        this.adapterType = adapterType;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.adapterType) {
            case 0:
                // OR REPLACE makes SQLite delete any existing row that the new values would
                // collide with on a unique key, instead of aborting the update.
                return "UPDATE OR REPLACE `watchlist` SET `idWatchlist` = ?,`id` = ?,`name_kategori` = ?,`created_date` = ?,`updated_date` = ?,`akun_id` = ?,`sort` = ?,`total_watchlist` = ? WHERE `idWatchlist` = ?";
            default:
                return "DELETE FROM `articles` WHERE `id` = ?";
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.adapterType) {
            case 0: {
                // This cast throws ClassCastException if the entity passed while adapterType is 0
                // is not a ModelRoomWatchlist.
                ModelRoomWatchlist value = (ModelRoomWatchlist) entity;
                if (value.getIdWatchlist() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getIdWatchlist().intValue());
                }
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getId().intValue());
                }
                if (value.getName_kategori() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName_kategori());
                }
                if (value.getCreated_date() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getCreated_date());
                }
                if (value.getUpdated_date() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUpdated_date());
                }
                if (value.getAkun_id() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getAkun_id().intValue());
                }
                if (value.getSort() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getSort().intValue());
                }
                statement.bindLong(8, value.getTotalWatchlist());
                // Parameter 9 is the WHERE key and reuses the id bound to parameter 1. When it is
                // null, comparing with NULL matches no row, so nothing is updated.
                if (value.getIdWatchlist() == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindLong(9, value.getIdWatchlist().intValue());
                    return;
                }
            }
            default: {
                Article value = (Article) entity;
                if (value.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    // The UUID id is compared as a byte blob, so the key is converted with
                    // UUIDUtil before binding. A null id binds NULL and deletes nothing.
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getId()));
                    return;
                }
            }
        }
    }
}

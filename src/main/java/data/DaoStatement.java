/*
 * The kind is fixed at construction, so an instance always returns the same SQL, which
 * SharedSQLiteStatement can compile and reuse.
 */
package data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's prepared delete statements of the recommendation database. The kind picks the SQL: 20
 * empties rec_ab_config, any other kind deletes the cached recommendations of one placement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoStatement extends SharedSQLiteStatement {
    public final int kind;

    public DaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 20:
                return "DELETE FROM rec_ab_config";
            default:
                // The argument is wrapped in % on both sides, so it matches any dbID that contains
                // it: binding 12 deletes rows with dbID 12, 112 or 12a.
                return "DELETE FROM rec_cached WHERE dbID LIKE '%' || ? || '%'";
        }
    }
}

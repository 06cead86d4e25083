/*
 * Room migration that runs a single ALTER TABLE between the start and end versions it is given.
 */
package migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Moves schema version 11 to 12: articles gains the nullable vertical_video column.
 */
public final class AutoMigration11To12 extends Migration {

    public AutoMigration11To12(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // A nullable column with DEFAULT NULL keeps existing rows valid, and every existing
        // article reads null for vertical_video.
        database.execSQL("ALTER TABLE `articles` ADD COLUMN `vertical_video` INTEGER DEFAULT NULL");
    }
}

/*
 * Moves the database schema from version 10 to 11 by dropping the `content` table outright and
 * creating the `articles` table and its unique index in its place. No rows are copied, so anything
 * stored in `content` is gone after this runs. Once the schema statements finish, the spec object
 * gets the same database for its follow-up step.
 */
package com.dalvolia.indonesia.repository.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ContentMigration10To11 extends Migration {

    /**
     * Created once per migration object; its onPostMigrate runs only after the new table and index
     * exist, so it can rely on them.
     */
    public final RepositoryContent.Migration10To11Spec migrationSpec;

    public ContentMigration10To11() {
        super(10, 11);
        migrationSpec = new RepositoryContent.Migration10To11Spec();
    }

    @Override
    public final void migrate(@androidx.annotation.NonNull SupportSQLiteDatabase database) {
        // There is no IF EXISTS here, so if `content` is missing this statement throws and the
        // migration fails.
        database.execSQL("DROP TABLE `content`");
        // The self-referencing foreign key uses ON DELETE CASCADE: deleting an article also
        // deletes every article whose related_story_parent_id holds that article's id.
        database.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`id` BLOB NOT NULL, `identifier` TEXT NOT NULL, `comment` INTEGER, `created_timestamp` INTEGER, `created` TEXT, `publish_timestamp` INTEGER, `publish` TEXT, `summary` TEXT, `type_content` INTEGER, `subtitle` TEXT, `title` TEXT, `video_embed` TEXT, `video_hls` TEXT, `video_type` TEXT, `program_id` INTEGER, `audio_embed` TEXT, `audio_hls` TEXT, `audio_title` TEXT, `content_duration` INTEGER, `reporter` TEXT, `narasumber` TEXT, `penulis` TEXT, `host` TEXT, `fotografer` TEXT, `editor` TEXT, `images` TEXT, `data` TEXT, `news_id` INTEGER, `nama_kanal` TEXT, `id_parent_master` INTEGER, `id_kanal` INTEGER, `id_sub_kanal` INTEGER, `id_parent` INTEGER, `namasubkanal` TEXT, `namaParent` TEXT, `live_report` INTEGER, `live_update` INTEGER, `photos` TEXT, `related_quotes` TEXT, `other_story_parent_id` BLOB, `related_story_parent_id` BLOB, `url` TEXT, `type_channel` INTEGER, `tag` TEXT, `multiple_page` INTEGER, `you_may_listen_parent_id` BLOB, `is_audio_story` INTEGER, `is_topik` INTEGER, `topik_id` INTEGER, `wp_type` TEXT, `title_url` TEXT, `pro` TEXT, `kontra` TEXT, `columnist` TEXT, `columnists` TEXT, `other_columnist` TEXT, `page` INTEGER NOT NULL, `is_loaded` INTEGER NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`related_story_parent_id`) REFERENCES `articles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Two rows with the same identifier, wp_type and url break this index. SQLite treats NULLs
        // as distinct in a unique index, so rows with a null wp_type or url never clash here.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_articles_identifier_wp_type_url` ON `articles` (`identifier`, `wp_type`, `url`)");

        migrationSpec.onPostMigrate(database);
    }
}

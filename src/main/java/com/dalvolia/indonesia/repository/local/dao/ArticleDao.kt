/*
 * Room data-access interface over the articles table: Article lists are saved and read back per
 * identifier and page in display order, and removed by identifier, wp_type or url. Every method is
 * blocking, and Room rejects such calls on the main thread unless the database builder allows
 * them.
 */
package com.dalvolia.indonesia.repository.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ArticleWithRelated

import java.util.UUID

@Dao
interface ArticleDao {

    /**
     * REPLACE means a row whose primary key clashes is deleted and the new one inserted, so saving
     * an article again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addContent(data: Article)

    @Update
    fun updateArticle(data: Article)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addContents(data: List<Article>)

    @Delete
    fun deleteContent(vararg data: Article)

    @Query("SELECT * FROM articles")
    fun allContent(): List<Article>

    @Query("SELECT * FROM articles WHERE identifier = :identifier AND wp_type = :wpType AND page = :page ORDER BY page, `index` ASC")
    fun getContentByIdentifierAndWpType(identifier: String, wpType: String, page: Int): List<Article>

    @Query("SELECT * FROM articles WHERE identifier = :identifier AND page = :page ORDER BY page, `index` ASC")
    fun getContentByIdentifierWithPage(identifier: String, page: Int): List<Article>

    /**
     * Returns every page for the identifier, sorted by page and then by index, so page 1 rows come
     * before page 2 rows.
     */
    @Query("SELECT id, wp_type, images, id_parent_master, summary, subtitle, title, namaParent, nama_kanal, publish, publish_timestamp, `index`, news_id, url, is_topik, photos, content_duration, related_quotes, type_content, columnist, `index`, identifier, page, is_loaded  FROM articles WHERE identifier = :identifier ORDER BY page, `index` ASC")
    fun getContentByIdentifier(identifier: String): List<Article>

    @Query("SELECT id, wp_type, images, id_parent_master, summary, subtitle, title, namaParent, nama_kanal, publish, publish_timestamp, `index`, news_id, url, is_topik, photos, content_duration, related_quotes, type_content, columnist, `index`, identifier, page, is_loaded  FROM articles WHERE identifier = :identifier AND page = :page ORDER BY page, `index` ASC")
    fun getContentByIdentifierPage(identifier: String, page: Int): List<Article>

    @Query("DELETE FROM articles WHERE identifier = :identifier AND wp_type = :wpType")
    fun deleteContentByIdentifierAndWpType(identifier: String, wpType: String)

    /**
     * The argument is joined with '%', so every identifier that starts with it is removed: passing
     * home deletes home and home_2 alike.
     */
    @Query("DELETE FROM articles WHERE identifier LIKE :identifier|| '%'")
    fun deleteContentByIdentifier(identifier: String)

    @Query("SELECT * FROM articles WHERE identifier = :identifier AND url = :url LIMIT 1")
    fun getContentByIdentifierAndUrl(identifier: String, url: String): Article?

    @Query("SELECT * FROM articles WHERE wp_type = :wpType")
    fun getContentByWpType(wpType: String): List<Article>

    @Query("SELECT * FROM articles WHERE news_id = :id")
    fun getArticleByNewsId(id: Int): Article

    @Query("SELECT url FROM articles where identifier = :bookmark")
    fun allContentUrlBookmark(bookmark: String): List<String>

    @Query("DELETE FROM articles WHERE identifier LIKE :identifier AND url = :url")
    fun deleteBookmark(identifier:String, url:String?)

    @Transaction
    @Query("SELECT * FROM articles WHERE id = :id")
    fun getArticleById(id: UUID): ArticleWithRelated
}

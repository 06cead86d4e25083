/*
 * Room database that caches recommendation rows and A/B testing configuration by placement.
 * newInstance opens the "recommendation_db" file at schema version 1. Each DAO reads,
 * bulk-replaces and deletes rows in its own table. CachedContentsDao also wraps cached rows into a
 * RecommendationResponse, so callers can treat them like a network result.
 */
package com.dalvolia.indonesia.repository.local

import android.app.Application
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation
import com.dalvolia.indonesia.model.recomendation.response.RecommendationABTestingRoom
import com.dalvolia.indonesia.model.recomendation.response.RecommendationResponse
import com.dalvolia.indonesia.model.recomendation.response.ValueRecommendation

@Database(
    entities = [RecommendationABTestingRoom::class, DataRecommendation::class],
    version = 1
)
abstract class RepositoryRecommendationDB : RoomDatabase() {

    abstract fun cachedContentsDao(): CachedContentsDao

    abstract fun abConfigDao(): ABConfigDao

    companion object {
        fun newInstance(application: Application): RepositoryRecommendationDB {
            return Room.databaseBuilder(
                application,
                RepositoryRecommendationDB::class.java,
                "recommendation_db"
            ).build()
        }
    }

    @Dao
    interface CachedContentsDao {

        /**
         * This is a substring match on dbID, so placement "home" also returns rows whose dbID is
         * "home_top" or "my_home".
         */
        @Query("SELECT * FROM rec_cached WHERE dbID LIKE '%' || :placement || '%'")
        fun getCachedRecommendationList(placement: String): List<DataRecommendation>

        /**
         * It uses the same substring pattern as the query above, so it removes exactly the rows
         * that query would return.
         */
        @Query("DELETE FROM rec_cached WHERE dbID LIKE '%' || :placement || '%'")
        fun deleteByPlacement(placement: String)

        /**
         * Rows whose primary key already exists are overwritten, so re-inserting a batch updates
         * rows rather than failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun bulkInsert(vararg recs: DataRecommendation)

        fun getCachedRecommendations(placement: String): RecommendationResponse? {
            val dataRec = getCachedRecommendationList(placement)
            // An empty list becomes null, which signals that nothing is cached for this placement.
            return if (dataRec.isEmpty()) null
            else RecommendationResponse(value = ValueRecommendation(data = dataRec))
        }

    }

    @Dao
    interface ABConfigDao {
        /**
         * The rows come back in a fresh random order on each call.
         */
        @Query("SELECT * FROM rec_ab_config WHERE placement=:placement ORDER BY RANDOM()")
        fun getABConfig(placement: String): List<RecommendationABTestingRoom>

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun bulkInsert(vararg entities: RecommendationABTestingRoom)

        @Query("DELETE FROM rec_ab_config")
        fun deleteAll()
    }

}

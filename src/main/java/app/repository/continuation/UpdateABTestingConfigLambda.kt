/*
 * Rebuilds the stored A/B recommendation config: reflection walks the config's declared
 * properties, each RecommendationPlacement becomes rows from its internal and default lists, the
 * table is cleared and refilled, and the version is saved.
 */
package app.repository.continuation

import com.dalvolia.indonesia.model.recomendation.response.RecommendationABTestingConfig
import com.dalvolia.indonesia.model.recomendation.response.RecommendationABTestingRoom
import com.dalvolia.indonesia.model.recomendation.response.RecommendationPlacement
import com.dalvolia.indonesia.repository.RecommendationRepository
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties

suspend fun UpdateABTestingConfigLambda(
    repository: RecommendationRepository,
    config: RecommendationABTestingConfig
) {
    val roomConfig = mutableListOf<RecommendationABTestingRoom>()
    // Each row keeps the property name, so one with two internal and one default entry yields
    // three rows under that name.
    RecommendationABTestingConfig::class.declaredMemberProperties.forEach { member: KProperty1<RecommendationABTestingConfig, *> ->
        val value = member.get(config)
        value ?: return@forEach
        // Null values and non-placement values such as version add no rows.
        if (value is RecommendationPlacement) {
            value.`internal`?.forEach {
                roomConfig.add(
                    RecommendationABTestingRoom(
                        member.name,
                        "internal",
                        it.url,
                        it.trackingRec,
                        it.src
                    )
                )
            }
            value.default?.forEach {
                roomConfig.add(
                    RecommendationABTestingRoom(
                        member.name,
                        "default",
                        it.url,
                        it.trackingRec,
                        it.src
                    )
                )
            }
        }
    }

    // Clearing before inserting leaves only this config's rows, or none if roomConfig is empty.
    repository.recommendationDB.abConfigDao().deleteAll()
    repository.recommendationDB.abConfigDao().bulkInsert(*roomConfig.toTypedArray())
    // A null version is stored as 0.
    repository.settings.recommendationABTestingVersion = config.version ?: 0
}

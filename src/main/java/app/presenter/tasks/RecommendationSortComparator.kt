/*
 * Compares recommendations by rank.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation

/**
 * Orders recommendations by their rank, lowest first; items without a rank keep their order after
 * the ranked ones.
 */
class RecommendationSortComparator : Comparator<DataRecommendation> {
    override fun compare(first: DataRecommendation, second: DataRecommendation): Int {
        // A null rank counts as Int.MAX_VALUE, so ranks 3, null, 1 sort to 1, 3, null, and two
        // null ranks compare as equal.
        return (first.rank ?: Int.MAX_VALUE).compareTo(second.rank ?: Int.MAX_VALUE)
    }
}

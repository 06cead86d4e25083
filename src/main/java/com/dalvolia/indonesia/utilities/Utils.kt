package com.dalvolia.indonesia.utilities

object Utils {
    /**
     * Invokes [block] with the given values only when none of them is null.
     */
    fun <T : Any> ifNotNull(vararg variables: T?, block: (List<T>) -> Unit) {
        // An empty vararg list passes this check, so block then runs with an empty list.
        if (variables.all { it != null }) {
            block(variables.filterNotNull())
        }
    }
}

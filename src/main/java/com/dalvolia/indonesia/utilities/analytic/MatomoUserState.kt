/*
 * Holds the user id and completeDc that each tracking call reads; clearUser resets both to empty.
 */
package com.dalvolia.indonesia.utilities.analytic

object MatomoUserState {
    var userId: String = ""
    var completeDc: String = ""

    fun updateUser(userId: String, completeDc: String) {
        this.userId = userId
        this.completeDc = completeDc
    }

    fun clearUser() {
        this.userId = ""
        this.completeDc = ""
    }
}

/*
 * Reports login state from the local session store and passes account-info requests for a session
 * string straight to the remote API.
 */
package com.dalvolia.indonesia.repository

import com.dalvolia.indonesia.model.AlloResponse
import com.dalvolia.indonesia.repository.local.RepositorySession
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect

import javax.inject.Inject

class AccountRepository @Inject constructor(
        private val session: RepositorySession,
        private val remoteApi: RemoteApiConnect
) {

    val isLogin: Boolean
        get() {
            // True for any non-null stored session, whatever it contains.
            return session.getUserSession() != null
        }

    suspend fun getAlloInfo(session: String): AlloResponse? {
        return remoteApi.getAlloInfo(session)
    }
}

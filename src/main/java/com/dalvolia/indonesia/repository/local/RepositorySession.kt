/*
 * Keeps the signed-in user's session info and OAuth token as Gson JSON strings in
 * ControllerPreference. Setters serialise and getters parse. On error the session getter returns
 * null and the token getter returns an all-null token.
 */
package com.dalvolia.indonesia.repository.local

import com.dalvolia.indonesia.controller.ControllerPreference
import com.dalvolia.indonesia.model.ModelOauthToken
import com.dalvolia.indonesia.model.ModelUserSession
import com.google.gson.Gson

class RepositorySession(controllerPreference: ControllerPreference) {

    private val preferences: ControllerPreference = controllerPreference

    companion object {
        //LOCAL PREFERENCE
        const val SESSION_USER_TOKEN = "user_token"
        const val SESSION_USER_INFO = "user_info"
        const val SESSION_USER_STEP = "user_step"
    }

    fun clearSession() {
        // Only the token and info keys are removed here.
        preferences.clearPref(SESSION_USER_TOKEN)
        preferences.clearPref(SESSION_USER_INFO)
    }

    fun getUserSession(): ModelUserSession? {
        val json = preferences.getString(SESSION_USER_INFO, "")
        return try {
            val gson = Gson()
            gson.fromJson(json, ModelUserSession::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun setUserSession( value: ModelUserSession?) {
        // A null value is stored as the text "null", which getUserSession parses back to null.
        val json = Gson().toJson(value)
        preferences.setPref(SESSION_USER_INFO, json)
    }

    fun getUserToken(): ModelOauthToken {
        val json = preferences.getString(SESSION_USER_TOKEN, "")
        return try {
            val gson = Gson()
            // If parsing throws or yields null, the !! throws and the catch returns a
            // ModelOauthToken with all five fields null, so callers never receive null.
            gson.fromJson(json, ModelOauthToken::class.java)!!
        } catch (e: Exception) {
            ModelOauthToken(null, null, null, null, null)
        }
    }

    fun setUserToken(values: ModelOauthToken) {
        val json = Gson().toJson(values)
        preferences.setPref(SESSION_USER_TOKEN, json)
    }
}

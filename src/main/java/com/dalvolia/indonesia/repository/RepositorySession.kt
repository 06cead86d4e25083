/*
 * Keeps the OAuth token and user session as Gson JSON strings in preferences, next to an integer
 * step. The preference controller is held in a companion field, so each new instance replaces it
 * for all instances. clearSession removes the token and the session but keeps the step.
 */
package com.dalvolia.indonesia.repository

import com.dalvolia.indonesia.controller.ControllerPreference
import com.dalvolia.indonesia.model.ModelOauthToken
import com.dalvolia.indonesia.model.ModelUserSession
import com.google.gson.Gson

class RepositorySession(c:ControllerPreference){
    companion object{
        var controllerSession:ControllerPreference? = null
    }

    init {
        controllerSession = c
    }

    private val userTokenKey = "user_token"
    private val userInfoKey = "user_info"
    private val userStepKey = "user_step"

    /**
     * A missing entry yields an empty string, which Gson parses to null.
     */
    fun getUserToken(): ModelOauthToken? = Gson().fromJson(controllerSession?.getString(userTokenKey, ""), ModelOauthToken::class.java)

    fun setUserToken(values: ModelOauthToken){
        val gson = Gson().toJson(values)
        controllerSession?.setPref(userTokenKey, gson)
    }

    fun getUserSession(): ModelUserSession? = Gson().fromJson(controllerSession?.getString(userInfoKey, ""), ModelUserSession::class.java)

    /**
     * A null value is stored as the JSON text null, which reads back as null.
     */
    fun setUserSession(value: ModelUserSession?){
        val gson = Gson().toJson(value)
        controllerSession?.setPref(userInfoKey, gson)
    }

    /**
     * The step defaults to 0 when unset, and !! throws if no controller is held.
     */
    fun getUserStep() = controllerSession?.getInt(userStepKey, 0)!!

    fun setUserStep(step: Int){
        controllerSession?.setPref(userStepKey, step)
    }

    fun clearSession(){
        controllerSession?.clearPref(userTokenKey)
        controllerSession?.clearPref(userInfoKey)
    }
}

/*
 * Reads investment feature settings: visibility flags and JSON lists from remote config, and a
 * list of regex patterns kept in preferences. updateRegex fetches the patterns from the remote API
 * and saves them as a JSON string, which investmentRegex parses later, passing a built-in default
 * to the preference lookup. Each JSON getter returns an empty list rather than throwing on bad
 * input.
 */
package com.dalvolia.indonesia.repository

import com.dalvolia.indonesia.controller.ControllerPreference
import com.dalvolia.indonesia.model.investment.FaQ
import com.dalvolia.indonesia.model.investment.WhyMyInvestment
import com.dalvolia.indonesia.repository.remote.RemoteApiInvestment
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class InvestmentRepository @Inject constructor(
        private val remoteApi: RemoteApiInvestment,
        private val preference: ControllerPreference,
        private val remoteConfig: RepositoryRemoteConfig
) {

    val whyMyInvestment: List<WhyMyInvestment>
        get() {
            val type = object : TypeToken<List<WhyMyInvestment>>() {}.type
            val value = remoteConfig.getWhyMyInvestment()
            return try {
                // The !! turns a null parse result, which Gson gives for empty input, into an
                // exception that the catch maps to an empty list.
                Gson().fromJson<List<WhyMyInvestment>>(value, type)!!
            } catch (e: Exception) {
                emptyList()
            }
        }

    val isInvestmentBannerEnable: Boolean
        get() = remoteConfig.getMyInvestmentVisibility() && remoteConfig.getMyInvestmentBannerVisibility()

    val isMyInvestmentEnable: Boolean
        get() = remoteConfig.getMyInvestmentVisibility()

    val faq: List<FaQ>
        get() {
            val type = object : TypeToken<List<FaQ>>() {}.type
            val value = remoteConfig.getFaqInvestment()
            return try {
                Gson().fromJson<List<FaQ>>(value, type)!!
            } catch (e: Exception) {
                emptyList()
            }
        }

    val investmentRegex: List<String>
        get() {
            val type = object : TypeToken<List<String>>() {}.type
            // The stored or default string must be a JSON array of strings, or the parse falls
            // through to an empty list.
            val value = preference.getString(REGEX_KEY, "[\"app\\\\.investasiku\\\\.id(\\\\/.*)?\"]")
            return try {
                Gson().fromJson<List<String>>(value, type)!!
            } catch (e: Exception) {
                emptyList()
            }
        }

    suspend fun updateRegex() {
        try {
            val result = remoteApi.getRegex()
            // A null regex list in the response keeps the saved value. Any failure, including a
            // network error, is swallowed, so the previous patterns stay.
            result.regex?.let {
                val type = object : TypeToken<List<String>>() {}.type
                val value = Gson().toJson(it, type)
                preference.setPref(REGEX_KEY, value!!)
            }
        } catch (e: Exception) {
            //ignored
        }
    }

    companion object {
        const val REGEX_KEY = "investasiku_regex"
    }
}

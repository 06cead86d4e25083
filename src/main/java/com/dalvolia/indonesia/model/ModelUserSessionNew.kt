/*
 * Holds a user's profile fields and account status flags read from JSON through Gson, where each
 * property maps to the snake_case key named in its SerializedName annotation. Parcelize lets it be
 * passed between Android components as a Parcelable.
 */
package com.dalvolia.indonesia.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable and mutable, so callers must handle null for each flag and field
 * before use.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ModelUserSessionNew(
    @SerializedName("last_name")
    var last_name : String?,

    @SerializedName("first_name")
    var first_name : String?,

    @SerializedName("avatar")
    var avatar : String?,

    @SerializedName("is_verified_acc")
    var is_verified_acc : Boolean?,

    @SerializedName("id")
    var id : Int?,

    @SerializedName("email")
    var email : String?,

    @SerializedName("is_phone_verified")
    var is_phone_verified : Boolean?,

    @SerializedName("is_login")
    var is_login : Boolean?,

    @SerializedName("is_verify_adult")
    var is_verify_adult : Boolean?,

    @SerializedName("username")
    var username : String?
): Parcelable

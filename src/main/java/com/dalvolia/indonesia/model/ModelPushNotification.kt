/*
 * Describes a push-notification registration made of token, device, user and application strings.
 * Gson maps it and it is Parcelable.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All four properties are non-null Strings, and each must be passed to the constructor.
 */
@Parcelize
data class ModelPushNotification(

	@field:SerializedName("token")
	var token: String,

	@field:SerializedName("device")
	var device: String,

	@field:SerializedName("user")
	var user: String,


	@field:SerializedName("application")
	var application: String
) : Parcelable

/*
 * Wraps one nullable result string that Gson reads from the JSON key result.
 */
package com.dalvolia.indonesia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelNotification(

	@field:SerializedName("result")
	var result: String?
) : Parcelable

/*
 * Gson reads the programs from the JSON key data; the list stays null if that key is absent.
 */
package com.dalvolia.indonesia.model.listing

import com.google.gson.annotations.SerializedName

data class ModelListingCuapCuan(

	@SerializedName("data")
	val data:List<CuapCuanProgram>?=null

)

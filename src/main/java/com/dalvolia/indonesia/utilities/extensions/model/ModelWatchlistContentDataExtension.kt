/*
 * Joins the children's non-empty nameDetail values with "|"; null children give "".
 */
package com.dalvolia.indonesia.utilities.extensions.model

import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData

fun ModelWatchlistContentData.getAllStock(): String {
	return child?.map { it.nameDetail }?.filter { !it.isNullOrEmpty() }?.joinToString("|") ?: ""
}

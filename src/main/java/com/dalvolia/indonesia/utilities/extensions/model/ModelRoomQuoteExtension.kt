package com.dalvolia.indonesia.utilities.extensions.model

import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote

fun ModelRoomQuote.getCategoryName(): String = ModelRoomQuote.getCategoryName(categoryId)

/**
 * Category 5 shows the code and the others show the name. A null value becomes an empty string.
 */
fun ModelRoomQuote.getCodeName(): String =
	if (categoryId == 5) {
		code ?: ""
	} else {
		name ?: ""
	}

// Property forms of the getters above, as the callers read them.
@get:JvmName("categoryNameOf") val ModelRoomQuote.categoryName: String get() = getCategoryName()
@get:JvmName("codeNameOf") val ModelRoomQuote.codeName: String get() = getCodeName()

/*
 * Maps an article list's id to a feature icon and a short caption. Only ids 79, 93, 100 and 107
 * are known; any other id gives a null icon and an empty caption.
 */
package com.dalvolia.indonesia.utilities.extensions.model

import androidx.annotation.DrawableRes
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.model.ArticleList

@DrawableRes
fun ArticleList.getImage() =
	when (id) {
		79
		-> R.drawable.icon_fitur_2
		93
		-> R.drawable.icon_fitur_4
		100
		-> R.drawable.icon_fitur_1
		107
		-> R.drawable.icon_fitur_3
		else
		-> null
	}

fun ArticleList.getDescription(): String {
	return when (id) {
		79
		-> "Bincang Isu Ekonomi Kekinian"
		93
		-> "Curhat Bareng Sobat Cuan"
		100
		-> "Obrolan Saham Viral dan Trending"
		107
		-> "Ngobrol Bareng Expert Soal Keuangan dan Bisnis"
		else
		-> ""
	}
}

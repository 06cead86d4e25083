/*
 * Row of the Room table "stock" that can also be parcelled; its nullable id is the primary key.
 */
package com.dalvolia.indonesia.model

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Entity(tableName = "stock") @Parcelize
data class ModelStock(@PrimaryKey val id: Int?, val name: String?, val desc: String?) : Parcelable

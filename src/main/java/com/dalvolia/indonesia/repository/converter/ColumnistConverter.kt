/*
 * Room type converters that store a ModelColumnist, or a list of them, as a JSON text column and
 * read it back with Gson. Each "from" method serialises with a TypeToken, and each "to" method
 * parses with the matching TypeToken. A parse failure returns null instead of throwing into Room.
 */
package com.dalvolia.indonesia.repository.converter

import androidx.room.TypeConverter
import com.dalvolia.indonesia.model.ModelColumnist
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ColumnistConverter {

    @TypeConverter
    fun fromColumnist(columnist: ModelColumnist?): String? {
        val gson = Gson()
        val type = object : TypeToken<ModelColumnist>() {}.type
        // A null columnist is written as the text "null", which toColumnist reads back as null.
        return gson.toJson(columnist, type)
    }

    @TypeConverter
    fun fromColumnistInfo(columnistInfo: ArrayList<ModelColumnist>?): String? {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<ModelColumnist>>() {}.type
        return gson.toJson(columnistInfo, type)
    }

    @TypeConverter
    fun fromColumnists(columnists: List<ModelColumnist>?): String? {
        val gson = Gson()
        val type = object : TypeToken<List<ModelColumnist>>() {}.type
        return gson.toJson(columnists, type)
    }

    @TypeConverter
    fun toColumnist(columnist: String?): ModelColumnist? {
        val gson = Gson()
        val type = object : TypeToken<ModelColumnist>() {}.type
        var JsonObjResult: ModelColumnist? = null
        return try {
            JsonObjResult = gson.fromJson(columnist, type)
            JsonObjResult
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun toColumnistInfo(columnistInfo: String?): ArrayList<ModelColumnist>? {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps ArrayList<ModelColumnist> with its element type
        // at runtime, so Gson builds ModelColumnist objects rather than generic maps.
        val type = object : TypeToken<ArrayList<ModelColumnist>>() {}.type
        var JsonObjResult: ArrayList<ModelColumnist>? = null
        return try {
            JsonObjResult = gson.fromJson(columnistInfo, type)
            JsonObjResult
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun toColumnists(columnists: String?): List<ModelColumnist>? {
        val gson = Gson()
        val type = object : TypeToken<List<ModelColumnist>>() {}.type
        var JsonObjResult: List<ModelColumnist>? = null
        return try {
            JsonObjResult = gson.fromJson(columnists, type)
            JsonObjResult
        } catch (e: Exception) {
            null
        }
    }
}

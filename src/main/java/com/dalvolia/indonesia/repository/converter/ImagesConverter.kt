/*
 * Room type converters that turn lists of ModelImage into a JSON text column and back with Gson.
 * The ArrayList and List variants differ only in the declared collection type, and parse errors
 * are caught and returned as null.
 */
package com.dalvolia.indonesia.repository.converter

import androidx.room.TypeConverter
import com.dalvolia.indonesia.model.ModelImage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ImagesConverter {

    @TypeConverter
    fun fromImages(images: ArrayList<ModelImage>?): String? {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<ModelImage>>() {}.type
        return gson.toJson(images, type)
    }

    @TypeConverter
    fun fromImages2(images: List<ModelImage>?): String? {
        val gson = Gson()
        val type = object : TypeToken<List<ModelImage>>() {}.type
        return gson.toJson(images, type)
    }

    @TypeConverter
    fun toImages(images: String?): ArrayList<ModelImage>? {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<ModelImage>>() {}.type
        var JsonObjResult: ArrayList<ModelImage>? = null
        return try {
            JsonObjResult = gson.fromJson(images, type)
            JsonObjResult
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun toImages2(images: String?): List<ModelImage>? {
        val gson = Gson()
        // Gson writes both collection types as the same JSON array, so either reader accepts text
        // from either writer.
        val type = object : TypeToken<List<ModelImage>>() {}.type
        var JsonObjResult: List<ModelImage>? = null
        return try {
            JsonObjResult = gson.fromJson(images, type)
            JsonObjResult
        } catch (e: Exception) {
            null
        }
    }
}

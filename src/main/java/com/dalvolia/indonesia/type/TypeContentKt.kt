/*
 * Converts a channel Int to a Long content code; JvmName sets the class Java callers see to
 * TypeContentKt.
 */
@file:JvmName("TypeContentKt")

package com.dalvolia.indonesia.type

import com.dalvolia.indonesia.type.TypeChannel.Companion.CHANNEL_TYPE_PHOTO
import com.dalvolia.indonesia.type.TypeChannel.Companion.CHANNEL_TYPE_VIDEO

fun buildTypeContentCB(typeContent:Int): Long {
          return when (typeContent) {
               // Literal 4 equals CHANNEL_TYPE_INFOGRAPHIC's value; codes other than 2–4 give
               // NULL.
               4 -> TypeContent.AUDIO //audio box
               CHANNEL_TYPE_PHOTO -> TypeContent.PHOTO
               CHANNEL_TYPE_VIDEO -> TypeContent.VIDEO
               else -> TypeContent.NULL
          }
}

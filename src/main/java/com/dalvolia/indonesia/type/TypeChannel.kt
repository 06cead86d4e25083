/*
 * Int channel codes 1–4 and 6–8, which TypeContent's Int constructor and buildTypeContentCB match
 * to pick Long content codes.
 */
package com.dalvolia.indonesia.type

class TypeChannel {
    companion object {
        const val CHANNEL_TYPE_DEFAULT = 1
        const val CHANNEL_TYPE_PHOTO = 2
        const val CHANNEL_TYPE_VIDEO = 3
        const val CHANNEL_TYPE_INFOGRAPHIC = 4
        const val CHANNEL_TYPE_OPINION = 6
        const val CHANNEL_TYPE_PROFILE = 7
        const val CHANNEL_TYPE_TOPIC = 8
    }
}

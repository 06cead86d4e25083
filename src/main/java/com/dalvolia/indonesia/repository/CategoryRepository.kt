/*
 * Builds channel lists from locally stored settings plus a few fixed channels created in code,
 * without any network call. allChannel merges the stored channels with the extras groups, stamping
 * each extra with its group label and an offset type, then appends the fixed Photo and Infographic
 * entries. The fixed channels are new objects on each read. Name lookups search only the stored
 * main list or only the extras.
 */
package com.dalvolia.indonesia.repository

import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.verticalvideo.VerticalChannel
import com.dalvolia.indonesia.repository.local.RepositorySettings

import javax.inject.Inject

class CategoryRepository @Inject constructor(
        private val settings: RepositorySettings
) {

    val channelList: List<ModelChannel>
        get() {
            return settings.collectionChannelList
        }

    fun getAllVideoChannels(): List<VerticalChannel> {
        return settings.collectionVerticalChannelList
    }

    val allChannel: List<ModelChannel>
        get() {
            val listChannel = channelList
            val channelExtras = mutableListOf<ModelChannel>()
            settings.collectionChannelExtras.forEach {
                // Sets parent to the group label and shifts type by 5 on the channel objects
                // themselves, so a type of 2 becomes 7 and a null type stays null.
                it.items?.forEach { channel ->
                    channel.parent = it.lable
                    channel.type  = channel.type?.plus(5)
                    channelExtras.add(channel)
                }
            }
            // The result lists the stored main channels first, then the extras in group order,
            // then the Photo and Infographic channels.
            return listChannel + channelExtras  + listOf(ModelChannel(-5, "Photo", "foto", "Other", 2, 0), graphicChannel)
        }

    val latestChannel: ModelChannel
        get() {
            return ModelChannel(-10, "Home", "newsfeed", " ", 1, 0)
        }

    val videoChannel: ModelChannel
        get() {
            return ModelChannel(-1, "Video", "video", "Other", 3, 0)
        }

    val recommendationChannel: ModelChannel
        get() {
            return ModelChannel(-19, "Rekomendasi", null, null, 1, 0)
        }

    val topicChannel: ModelChannel
        get() {
            return ModelChannel(-14, "Topics", "topik", "Other", 8, 0)
        }

    val popularTags: List<String>
        get() {
            return  settings.popularTags
        }

    fun getChannelById(id: Int): ModelChannel? {
        return channelList.firstOrNull { it.id == id }
    }

    val graphicChannel : ModelChannel
        get() {
            return ModelChannel(-3, "Infographic", "infografis", "Other", 4, 0)
        }

    val cuapCuapCuanChannel: ModelChannel?
        get() {
            // Returns the first stored main channel whose name contains "cuan" in any letter case,
            // or null when none matches or names are null.
            return channelList.firstOrNull { it.name?.lowercase()?.contains("cuan") == true }
        }

    val opinionChannel: ModelChannel?
        get() {
            val channelExtras = mutableListOf<ModelChannel>()
            settings.collectionChannelExtras.forEach {
                channelExtras.addAll(it.items ?: emptyList())
            }
            // Searches only the extras groups, flattened in order; a group with null items adds
            // nothing.
            return channelExtras.firstOrNull { it.name?.lowercase()?.contains("opini") == true }
        }

    companion object {
        const val RESEARCH_ID = 127
        const val CUAP_CUAN_ID = 78
    }
}

/*
 * Audio detail item where every field except hls is nullable and defaults to null, so hls is the
 * only required argument.
 */
package com.dalvolia.indonesia.model.detail

data class ModelDetailAudio(
    var cover: String?=null,
    var title: String?=null,
    var date: String?=null,
    var host: String?=null,
    var narsum: String?=null,
    var hls: String
) : DetailArticleData

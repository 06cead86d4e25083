/*
 * A DetailArticleData entry with no fields; as a plain class, its instances compare by identity.
 */
package com.dalvolia.indonesia.model.detail

class ModelDetailDisclaimer : DetailArticleData

/*
 * Field-less detail item; it is not a data class, so two instances are equal only by identity.
 */
package com.dalvolia.indonesia.model.detail

class ModelDetailBlank : DetailArticleData

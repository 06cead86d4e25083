/*
 * Field-less detail item; it is not a data class, so equality depends on identity alone.
 */
package com.dalvolia.indonesia.model.detail

class ModelDetailComment : DetailArticleData

/*
 * Empty marker interface that gives most of the detail models in this package one common type.
 */
package com.dalvolia.indonesia.model.detail

interface DetailArticleData

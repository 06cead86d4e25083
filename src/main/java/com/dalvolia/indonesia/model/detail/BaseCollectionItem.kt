/*
 * Empty marker interface; ModelDetailCollection's items list accepts only types that implement it.
 */
package com.dalvolia.indonesia.model.detail

interface BaseCollectionItem

/*
 * Memberless marker interface typing the elements held by ModelItemCollection.
 */
package com.dalvolia.indonesia.model.item

interface CollectionItem

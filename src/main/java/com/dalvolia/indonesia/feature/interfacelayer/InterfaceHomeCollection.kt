/*
 * Subtype of InterfaceContentCollection that adds no members, so it inherits every default and the
 * abstract onRecommendationSeeAll.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface InterfaceHomeCollection : InterfaceContentCollection

package com.dalvolia.indonesia.model.cnbc2

/**
 * A row of the explore screen; implemented in several packages.
 */
interface ExploreContent

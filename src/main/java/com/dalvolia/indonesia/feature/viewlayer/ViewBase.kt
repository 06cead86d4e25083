package com.dalvolia.indonesia.feature.viewlayer

/**
 * Interface untuk Fragment atau Activity, tanpa logic
 */
interface ViewBase {

}

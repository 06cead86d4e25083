package com.dalvolia.indonesia.feature.viewlayer

/**
 * Interface untuk Activity, tanpa logic
 */
interface ViewActivityBase : ViewBase{

}

package com.dalvolia.indonesia.model

/**
 * Position is nullable, so readers must handle a missing value.
 */
interface ModelUIState {
    var loading: Boolean // Getter and setter for loading
    var hasLoaded: Boolean // Getter and setter for hasLoaded
    var position: Int? // Getter and setter for position
    var isLocalDataExist: Boolean // Getter and setter for isLocalDataExist
}

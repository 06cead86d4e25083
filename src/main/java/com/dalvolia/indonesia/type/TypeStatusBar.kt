/*
 * Lists the status bar styles that an activity can request.
 */
package com.dalvolia.indonesia.type

/**
 * Status bar style of an activity; ActivityBase picks the bar colour and icon tint from it.
 */
enum class TypeStatusBar {
    DEFAULT,
    DARK,
    YELLOW,
    FULLSCREEN_MEDIA
}

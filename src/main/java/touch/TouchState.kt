package touch

/**
 * What a touch on the gallery's zoomable photo (WidgetTouchImage) is doing.
 */
enum class TouchState { NONE, DRAG, ZOOM, FLING }

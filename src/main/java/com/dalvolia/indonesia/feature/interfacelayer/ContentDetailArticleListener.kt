/*
 * Two no-argument hooks, onHideCustomView and onPause, for a content detail article host.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface ContentDetailArticleListener {
    fun onHideCustomView()
    fun onPause()
}

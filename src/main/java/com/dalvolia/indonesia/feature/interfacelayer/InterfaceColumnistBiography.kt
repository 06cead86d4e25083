/*
 * Four columnist link callbacks, one each for Twitter, Facebook, Google and mail, and each takes a
 * nullable url.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface InterfaceColumnistBiography {
    fun onColumnistTwitterSelected(url: String?)
    fun onColumnistFacebookSelected(url: String?)
    fun onColumnistGoogleSelected(url: String?)
    fun onColumnistMailSelected(url: String?)
}

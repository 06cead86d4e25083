/*
 * Stands alone without extending ViewBase and is mixed into ViewChannelDetail and ViewHomeExplore
 * for login, message and dialog callbacks.
 */
package com.dalvolia.indonesia.feature.viewlayer

interface ViewNewsletterPopup {
  fun openLoginPage()

  fun showMessage(message: String)

  fun showDialog()
}

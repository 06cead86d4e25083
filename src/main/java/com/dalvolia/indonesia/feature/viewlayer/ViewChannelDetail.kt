/*
 * Combines ViewBase with the ViewNewsletterPopup login, message and dialog callbacks, and adds no
 * members of its own.
 */
package com.dalvolia.indonesia.feature.viewlayer

interface ViewChannelDetail : ViewBase, ViewNewsletterPopup {

}

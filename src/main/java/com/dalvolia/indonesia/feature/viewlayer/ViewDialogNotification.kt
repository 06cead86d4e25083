/*
 * Declares a notification dialog view type that adds nothing to ViewBase.
 */
package com.dalvolia.indonesia.feature.viewlayer

interface ViewDialogNotification : ViewBase{

}

/*
 * Columnist list callbacks: one passes a nullable ModelColumnist and the other takes no arguments.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.ModelColumnist

interface InterfaceColumnistCollection {
    fun onColumnistSelected(columnist: ModelColumnist?)
    fun onColumnistMoreSelected()
}

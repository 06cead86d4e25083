/*
 * Names the menu entries that a deep link can open.
 */
package com.dalvolia.indonesia.type

/**
 * Menu entries addressed by the app's deep links; the name is the last path segment.
 */
enum class EnumMenuId {
    MW_LOGIN
}

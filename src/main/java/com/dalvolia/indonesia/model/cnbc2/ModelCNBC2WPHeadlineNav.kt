/*
 * Declares a class with no members, state or supertype interface.
 */
package com.dalvolia.indonesia.model.cnbc2

class ModelCNBC2WPHeadlineNav

/*
 * Declares an empty model class with no properties, constructor parameters or methods.
 */
package com.dalvolia.indonesia.model

class AlloBanner

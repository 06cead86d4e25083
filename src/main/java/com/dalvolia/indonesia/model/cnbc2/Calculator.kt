/*
 * Marks an explore row that carries no data, only its type.
 */
package com.dalvolia.indonesia.model.cnbc2

class Calculator: ExploreContent

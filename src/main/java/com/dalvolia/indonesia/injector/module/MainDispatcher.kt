/*
 * Dagger qualifier separating the MainDispatcher binding from others of the same type, kept in
 * class files.
 */
package com.dalvolia.indonesia.injector.module

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher

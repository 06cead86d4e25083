/*
 * Dagger qualifier tagging a binding as DefaultDispatcher; binary retention suffices for
 * compile-time processing.
 */
package com.dalvolia.indonesia.injector.module

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

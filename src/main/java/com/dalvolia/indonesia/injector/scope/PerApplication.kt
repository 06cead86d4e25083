/*
 * Dagger scope: within a component carrying PerApplication, each binding annotated with it is
 * created once and reused.
 */
package com.dalvolia.indonesia.injector.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApplication

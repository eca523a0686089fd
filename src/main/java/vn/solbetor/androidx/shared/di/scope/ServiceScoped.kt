/*
 * Dagger scope kept at runtime; a binding with it gets one instance per component with this scope.
 */
package vn.solbetor.androidx.shared.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Scope
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ServiceScoped

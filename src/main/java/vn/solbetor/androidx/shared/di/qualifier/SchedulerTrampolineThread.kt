/*
 * Qualifier that lets Dagger tell apart same-typed bindings, marking the trampoline-thread one on
 * functions, properties, fields or parameters.
 */
package vn.solbetor.androidx.shared.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationTarget

@Qualifier
@Target(
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY_GETTER,
  AnnotationTarget.PROPERTY_SETTER,
  AnnotationTarget.FIELD,
  AnnotationTarget.VALUE_PARAMETER
)
annotation class SchedulerTrampolineThread

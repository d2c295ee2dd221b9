/*
 * Dagger map key that keys multibinding entries by a CoroutineWorker subclass. It may be placed on
 * functions and property accessors.
 */
package ru.ralnotra.android.common.worker.coupling

import androidx.work.CoroutineWorker
import dagger.MapKey
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@MapKey
annotation class WorkerKey(val value: KClass<out CoroutineWorker>)

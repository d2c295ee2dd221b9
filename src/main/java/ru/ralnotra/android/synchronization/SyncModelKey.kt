package ru.ralnotra.android.synchronization

import dagger.MapKey
import kotlin.reflect.KClass

/**
 * @see MapKey
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class SyncModelKey(val value: KClass<out SyncModel>)

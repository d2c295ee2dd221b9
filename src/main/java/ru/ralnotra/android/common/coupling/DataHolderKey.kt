/*
 * Function annotation, kept at runtime, that carries a DataHolder class as its key.
 */
package ru.ralnotra.android.common.coupling

import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DataHolderKey(val value: KClass<out DataHolder>)

/*
 * Marker annotation, kept at runtime, applied to toProduct in ProductUtils.
 */
package ru.ralnotra.android.common.model.catalog

@Retention(AnnotationRetention.RUNTIME)
internal annotation class InternalProductUtils

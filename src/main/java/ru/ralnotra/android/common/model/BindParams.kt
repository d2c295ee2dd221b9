/*
 * Pairs bound data with an invalidate flag that is passed up to InvalidateParams.
 */
package ru.ralnotra.android.common.model

data class BindParams<T>(
    val bind: BoundData<T>,
    override val invalidate: Boolean = false
) : InvalidateParams(invalidate)

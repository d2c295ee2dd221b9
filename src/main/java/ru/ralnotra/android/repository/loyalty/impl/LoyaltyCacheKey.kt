/*
 * Identifies loyalty cache entries by token and city, either of which may be null.
 */
package ru.ralnotra.android.repository.loyalty.impl

data class LoyaltyCacheKey(
    val token: String?,
    val city: String?)

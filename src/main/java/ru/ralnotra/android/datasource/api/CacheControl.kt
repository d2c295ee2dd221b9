/*
 * Cache-Control directive strings: 300-second and 1800-second max-age, and no-cache.
 */
package ru.ralnotra.android.datasource.api

object CacheControl {

    const val MAX_AGE_300 = "max-age=300"

    const val MAX_AGE_1800 = "max-age=1800"

    const val NO_CACHE = "no-cache"
}

package ru.ralnotra.android.repository.catalog.impl

import java.util.concurrent.TimeUnit

/**
 * Five minutes, which is 300000 ms.
 */
private val CATALOG_CACHE_TTL_MILLIS = TimeUnit.MINUTES.toMillis(5)

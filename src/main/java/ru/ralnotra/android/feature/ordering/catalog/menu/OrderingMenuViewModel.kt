package ru.ralnotra.android.feature.ordering.catalog.menu

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val BIG_FEST_BANNER_ID = "cc1a7353-342d-4915-a30f-d2ca1137b520"

@VisibleForTesting
const val MONOPOLY_BANNER_ID = "35ceb0a6-4937-43f1-8928-6673401d8f68"

private const val MONOPOLY_ANALYTICS_BANNER_ID = "stickermania"

/**
 * Upper bound on how many banners are kept.
 */
private const val BANNER_COUNT_MAX = 8

package ru.ralnotra.android.feature.ordering.reorder.products

/**
 * Upper bound used for product counts on this screen.
 */
private const val PRODUCT_COUNT_MAX = 10

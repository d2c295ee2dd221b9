package ru.ralnotra.android.feature.ordering.search

/**
 * Filter ids compared as plain strings; renaming them changes which filter matches.
 */
private const val FILTER_ID_ALL = "all"

private const val FILTER_ID_PRODUCTS = "products"

private const val FILTER_ID_OFFERS = "offers"

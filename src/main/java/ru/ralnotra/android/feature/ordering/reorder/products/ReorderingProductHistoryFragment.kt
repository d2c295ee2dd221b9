package ru.ralnotra.android.feature.ordering.reorder.products

/**
 * Tags that keep the product-unavailable and reorder-unavailable dialogs apart.
 */
private const val TAG_PRODUCT_UNAVAILABLE_DIALOG = "productUnavailableDialog"
private const val TAG_REORDER_UNAVAILABLE_DIALOG = "reorderUnavailableDialog"

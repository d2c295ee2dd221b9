package ru.ralnotra.android.feature.ordering.reorder.orders

/**
 * Fragment tags for the dialogs this screen shows; a dialog is found again under the same tag
 * after recreation.
 */
private const val TAG_ORDER_UNAVAILABLE_DIALOG = "orderUnavailableDialog"
private const val TAG_REORDER_UNAVAILABLE_DIALOG = "reorderUnavailableDialog"
private const val TAG_ERROR_DIALOG = "errorDialog"

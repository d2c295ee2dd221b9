/*
 * Distinguishes opening from a product snippet versus from a cart link.
 */
package ru.ralnotra.android.common.model.ordering

enum class McComboNavigationTag {
    OPENED_FROM_PRODUCT_SNIPPET,
    OPENED_FROM_CART_LINK
}

package ru.ralnotra.android.common.model.ordering

/**
 * Where a delivery cart stands against the partner's delivery price tiers: below the minimum
 * order sum, above the maximum, at the cheapest tier, or under a threshold to a cheaper one.
 */
enum class CartDeliveryState {
    MIN_STATE,
    MAX_STATE,
    CHEAP_STATE,
    THRESHOLD_STATE
}

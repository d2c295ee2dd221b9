/*
 * Marks history card rows as order card items, which supply the id they override.
 */
package ru.ralnotra.android.feature.ordering.orders.history.card

import ru.ralnotra.android.feature.ordering.orders.card.OrderCardItem

interface OrderHistoryCardItem : OrderCardItem

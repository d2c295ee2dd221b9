/*
 * Holds a delivery cost range as two Double bounds, fromValue and toValue.
 */
package ru.ralnotra.android.common.model.ordering

data class DeliveryCost(
        val fromValue: Double,
        val toValue: Double
)

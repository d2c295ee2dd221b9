/*
 * Distinguishes the standard payment button from the SBER variant.
 */
package ru.ralnotra.android.common.model.ordering

enum class PaymentTypeBtn {
    STANDARD,
    SBER
}

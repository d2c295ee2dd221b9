/*
 * Represents the loyalty state: available with data, available without data, not signed in, or
 * unavailable with an optional failure.
 */
package ru.ralnotra.android.domain.loyalty

import ru.ralnotra.android.common.model.Failure

sealed class LoyaltyStatus {
    class Available(val data: LoyaltyData) : LoyaltyStatus() {
        /**
         * Compares by data only, so two Available instances holding equal LoyaltyData are equal.
         * LossIsImminent is a plain class, so equal data also requires the same LossIsImminent
         * instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Available

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }
    }

    class AvailableNoData : LoyaltyStatus() {
        /**
         * Identity-based, so every AvailableNoData instance differs from any other, even though it
         * holds no fields.
         */
        override fun hashCode(): Int {
            return System.identityHashCode(this)
        }

        override fun equals(other: Any?): Boolean {
            return this === other
        }
    }

    object Unauthorized : LoyaltyStatus()
    class Unavailable(val failure: Failure? = null) : LoyaltyStatus()
}

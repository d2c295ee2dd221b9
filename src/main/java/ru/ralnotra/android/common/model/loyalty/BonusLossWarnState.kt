/*
 * Records whether the bonus-loss warning was ever shown: NeverShown is a single object, while
 * LastShowInfo keeps the days-until-loss value and the stamp from the last showing and compares by
 * both.
 */
package ru.ralnotra.android.common.model.loyalty

sealed class BonusLossWarnState {
    object NeverShown : BonusLossWarnState()

    class LastShowInfo(
        val lastShownDaysUntilLoss: Int,
        val temporalLossStamp: Int
    ) : BonusLossWarnState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LastShowInfo) return false

            if (lastShownDaysUntilLoss != other.lastShownDaysUntilLoss) return false
            if (temporalLossStamp != other.temporalLossStamp) return false

            return true
        }

        override fun hashCode(): Int {
            // For example, 3 days and stamp 100 hash to 3 * 31 + 100 = 193.
            var result = lastShownDaysUntilLoss
            result = 31 * result + temporalLossStamp
            return result
        }

        override fun toString(): String {
            return "LastShowInfo(lastShownDaysUntilLoss=$lastShownDaysUntilLoss, temporalLossStamp=$temporalLossStamp)"
        }
    }
}

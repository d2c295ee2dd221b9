/*
 * Computes the change between each new bonus count and the count held in a shared reference, and
 * stores the new count when it differs.
 */
package ru.ralnotra.android.repository.loyalty.impl

import kotlin.jvm.internal.Ref

/**
 * Возвращает дельту между last known и current значениями количества бонусов.
 */
private class BonusCountDelta(
    private val lastKnownBonusCount: Ref.ObjectRef<Int?>
) : (Int) -> Int {
    override fun invoke(bonusCount: Int): Int {
        // On the first call the stored count is null, so the delta is 0. With 10 stored, a new
        // count of 15 gives 5.
        val bonusIncrease = bonusCount - (lastKnownBonusCount.element ?: bonusCount)
        if (bonusIncrease != 0 || lastKnownBonusCount.element == null) {
            lastKnownBonusCount.element = bonusCount
        }

        return bonusIncrease
    }
}

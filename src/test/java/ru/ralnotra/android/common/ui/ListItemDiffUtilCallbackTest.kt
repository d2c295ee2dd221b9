/*
 * Checks ListItemDiffUtilCallback on LoyaltyTransaction rows. Identity follows the id, and content
 * equality changes when the amount does.
 */
package ru.ralnotra.android.common.ui

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction

class ListItemDiffUtilCallbackTest {

    private val callback = ListItemDiffUtilCallback<LoyaltyTransaction>()

    /**
     * Only the id and amount vary; every other constructor value is fixed.
     */
    private fun transaction(id: String, amount: Int) =
        LoyaltyTransaction(id, 1_000L, "Заказ", amount, LoyaltyTransaction.Category.SPEND)

    @Test
    fun aRowWithTheSameIdIsTheSameItemAndItsContentsChangeWithItsContentHash() {
        val old = transaction("t1", 100)

        // The same id with a different amount counts as the same item, so DiffUtil reports a
        // change rather than a removal and an insertion.
        assertTrue(callback.areItemsTheSame(old, transaction("t1", 250)))
        assertTrue(callback.areContentsTheSame(old, transaction("t1", 100)))
        assertFalse(callback.areContentsTheSame(old, transaction("t1", 250)))
        assertFalse(callback.areItemsTheSame(old, transaction("t2", 100)))
    }
}

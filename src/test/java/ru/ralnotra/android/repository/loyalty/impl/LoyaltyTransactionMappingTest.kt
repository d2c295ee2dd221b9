/*
 * Checks the mapping from LoyaltyTransactionDto to LoyaltyTransaction: category from the type
 * string, order number, amount and time conversion. It also checks that an unknown type yields a
 * null category and that a missing id drops the whole transaction.
 */
package ru.ralnotra.android.repository.loyalty.impl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction
import ru.ralnotra.android.datasource.api.model.LoyaltyTransactionDto

class LoyaltyTransactionMappingTest {

    @Test
    fun deliveryPointsKeepTheirOrderNumberAndTime() {
        val transaction = LoyaltyTransactionDto("t1", null, 35, 1_700_000_000L, "A-17", "delivery_order")
            .toLoyaltyTransaction()!!

        assertEquals(LoyaltyTransaction.Category.DELIVERY, transaction.category)
        assertEquals("A-17", transaction.orderNumber)
        // The DTO's time is in seconds and is multiplied by 1_000, so 1_700_000_000 becomes
        // 1_700_000_000_000 ms.
        assertEquals(1_700_000_000_000L, transaction.timeInMillis)
        assertEquals(35, transaction.amount)
    }

    @Test
    fun unknownTypeHasNoCategoryAndMissingIdIsDropped() {
        // "lottery" matches no category, yet the transaction is kept with a null category.
        assertNull(LoyaltyTransactionDto("t2", null, 5, 1L, null, "lottery").toLoyaltyTransaction()!!.category)
        // A null id maps to null even for a known type such as "spent".
        assertNull(LoyaltyTransactionDto(null, null, 5, 1L, null, "spent").toLoyaltyTransaction())
    }
}

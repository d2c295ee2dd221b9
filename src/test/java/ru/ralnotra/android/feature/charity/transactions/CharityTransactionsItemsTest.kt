/*
 * Checks the rows the charity transactions view model builds from a charity history: the order of
 * header, total rows, spacers and transaction rows, the placeholder when there are no
 * transactions, and no rows at all for a disabled charity. createItems is called directly with
 * prepared histories. The repositories are therefore small objects whose suspend methods throw if
 * reached, and only the cached state and the user flags return LiveData.
 */
package ru.ralnotra.android.feature.charity.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.charity.CharityConfiguration
import ru.ralnotra.android.common.model.charity.CharityHistory
import ru.ralnotra.android.common.model.charity.CharityState
import ru.ralnotra.android.common.model.charity.CharityTransaction
import ru.ralnotra.android.common.model.charity.CharityUserData
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.UserRepository
import ru.ralnotra.android.domain_charity.CharityRepository
import ru.ralnotra.android.domain_charity.GetCharityHistoryUseCase
import ru.ralnotra.android.domain_charity.GetCharityStateUseCase
import ru.ralnotra.android.feature.charity.transactions.item.EmptyItem
import ru.ralnotra.android.feature.charity.transactions.item.TransactionItem

@RunWith(RobolectricTestRunner::class)
class CharityTransactionsItemsTest {

    /**
     * Every suspend call throws, so any such call made while building rows fails the test; the
     * cached state is an empty LiveData.
     */
    private object NoCharity : CharityRepository {
        override suspend fun updateUserEmail(email: String): Result<String> = error("not used")
        override suspend fun getCharity(): Result<CharityState> = error("not used")
        override suspend fun getTransactions(configId: Long): Result<List<CharityTransaction>> = error("not used")
        override fun getCharityCached(withRefresh: Boolean): LiveData<Result<CharityState>> = MutableLiveData()
    }

    /**
     * An authorized user with migration done; the informer is empty and clearing it does nothing.
     */
    private object User : UserRepository {
        override val informer: LiveData<String> = MutableLiveData()
        override val isUserAuthorized: LiveData<Boolean> = MutableLiveData(true)
        override fun clearInformerData() = Unit
        override val isMigrationDoneLive: LiveData<Boolean> = MutableLiveData(true)
    }

    /**
     * Built through the real history and state use cases, though the tests hand histories in
     * directly.
     */
    private val viewModel = CharityTransactionsViewModel(
        GetCharityHistoryUseCase(GetCharityStateUseCase(NoCharity, IsUserAuthorizedUseCase(User)), NoCharity)
    )

    /**
     * An available charity with a total of 120.0 and 15.0 per week.
     */
    private val available = CharityState.Available(
        CharityConfiguration(7, 0, 0, 1, "rules", "1%", Image("", "")),
        CharityUserData(totalAmount = 120.0, amountPerWeek = 15.0, email = null)
    )

    @Test
    fun transactionRowsStandBetweenSpacersAfterTheHighlightedTotalAndTheWeeklyAmount() {
        // One transaction with id t1 and amount 5.0.
        val items = viewModel.createItems(
            CharityHistory(available, listOf(CharityTransaction("t1", 1_700_000_000_000, 5.0)))
        )

        // Rows by id: header, total, weekly amount, a spacer, each transaction under its own id,
        // then a second spacer.
        assertEquals(
            listOf("header", "transaction_total", "transaction_per_week", "space", "t1", "space_2"),
            items.map { it.id }
        )
        // The total row is highlighted; an ordinary transaction row is not.
        assertTrue((items[1] as TransactionItem).isHighlighted)
        assertEquals(false, (items[4] as TransactionItem).isHighlighted)
    }

    @Test
    fun noTransactionsShowsThePlaceholderAndADisabledCharityShowsNothing() {
        // With no transactions the list has four rows in all, the last being EmptyItem.
        val items = viewModel.createItems(CharityHistory(available, emptyList()))

        assertEquals(EmptyItem, items.last())
        assertEquals(4, items.size)
        // A disabled charity yields no rows, not even the header.
        assertTrue(viewModel.createItems(CharityHistory(CharityState.Disabled, emptyList())).isEmpty())
    }
}

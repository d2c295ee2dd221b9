/*
 * Turns the result of one charity-history use case into the state of a transaction list screen.
 * The refresh trigger drives charityHistoryResult, and items, errorMessage, snackbarMessageEvent
 * and loading all observe that same result. A successful history is built into list rows on the IO
 * dispatcher. An error becomes a full-screen error message when no rows are shown, or a snackbar
 * event when rows from an earlier load are still present. onRetryClick, or the snackbar's
 * no-connection retry action, sets refresh again and reruns the whole chain.
 */
package ru.ralnotra.android.feature.charity.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.charity.CharityHistory
import ru.ralnotra.android.common.model.charity.CharityState
import ru.ralnotra.android.common.model.charity.CharityTransaction
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.SnackbarMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.ui.toSnackbarMessage
import ru.ralnotra.android.domain_charity.CharityPriceFormatter
import ru.ralnotra.android.domain_charity.GetCharityHistoryUseCase
import ru.ralnotra.android.feature.charity.R
import ru.ralnotra.android.feature.charity.transactions.item.EmptyItem
import ru.ralnotra.android.feature.charity.transactions.item.HeaderItem
import ru.ralnotra.android.feature.charity.transactions.item.SpaceItem
import ru.ralnotra.android.feature.charity.transactions.item.TransactionItem

class CharityTransactionsViewModel @Inject constructor(
    getCharityHistoryUseCase: GetCharityHistoryUseCase
) : ViewModel() {

    private val priceFormatter = CharityPriceFormatter()
    /**
     * Pattern of day, full month name, hour and minute in the Russian locale; used only by toItem
     * to fill each transaction's date template.
     */
    private val dateFormat = SimpleDateFormat("dd MMMM, HH:mm", Locale.forLanguageTag("ru-RU"))
    /**
     * The initial Unit makes the use case run as soon as charityHistoryResult gets an active
     * observer. Each later assignment starts a fresh liveData block, and switchMap drops the
     * previous one.
     */
    private val refresh = MutableLiveData(Unit)
    private val charityHistoryResult =
        refresh.switchMap { liveData { emit(getCharityHistoryUseCase()) } }

    /**
     * Only successes update the value, so after an error the last loaded rows stay on screen;
     * errorMessage and snackbarMessageEvent rely on this to choose how to report the error.
     */
    val items: LiveData<List<ListItem>> = MediatorLiveData<List<ListItem>>().apply {
        addSource(charityHistoryResult.switchMap { result ->
            when (result) {
                is Result.Success -> {
                    // Row building runs off the main thread and emits exactly once per successful
                    // result.
                    liveData(Dispatchers.IO) {
                        emit(createItems(result.data).asSuccess())
                    }
                }
                is Result.Error -> MutableLiveData<Result<List<ListItem>>>(result)
            }
        }) { result ->
            if (result is Result.Success) {
                value = result.data
            }
        }
    }
    val errorMessage: LiveData<ErrorMessage?> = MediatorLiveData<ErrorMessage?>().apply {
        addSource(charityHistoryResult) { result ->
            if (result is Result.Error) {
                // An error with no rows shown is reported full screen; when rows exist the message
                // is cleared and snackbarMessageEvent reports the error instead.
                value = if (items.value.isNullOrEmpty()) {
                    ConflictFailure.Invalid.toErrorMessage()
                } else {
                    null
                }
            }

            if (result is Result.Success) {
                // A disabled state shows the same error, because createItems returns no rows for
                // it.
                value = if (result.data.charityState is CharityState.Disabled) {
                    ConflictFailure.Invalid.toErrorMessage()
                } else {
                    null
                }
            }
        }
    }

    val snackbarMessageEvent: LiveData<Event<SnackbarMessage>> = MediatorLiveData<Event<SnackbarMessage>>().apply {
        addSource(charityHistoryResult) { result ->
            if (result is Result.Error) {
                // This condition is the opposite of the one in errorMessage, so each error
                // surfaces either full screen or as a snackbar.
                if (items.value.isNullOrEmpty().not()) {
                    value = Event(ConflictFailure.Invalid.toSnackbarMessage())
                }
            }
        }
    }

    /**
     * Becomes true on every refresh and false when rows arrive or an error comes back; a disabled
     * state emits an empty list into items, so it also ends loading.
     */
    private val _loading = MediatorLiveData<Boolean>().apply {
        addSource(refresh) {
            value = true
        }
        addSource(items) {
            value = false
        }
        addSource(charityHistoryResult) { result ->
            if (result is Result.Error) {
                value = false
            }
        }
    }
    val loading: LiveData<Boolean> = _loading

    fun onRetryClick() {
        refresh.value = Unit
    }

    fun onSnackbarActionClick(snackbarMsg: SnackbarMessage) {
        // Only the no-connection retry action reloads the history; any other snackbar action is
        // ignored.
        if (snackbarMsg.action?.resId == ru.ralnotra.android.common.ui.R.string.common_ui_no_connection_retry1) {
            onRetryClick()
        }
    }

    /**
     * For an Available state with three transactions this yields eight rows: header, total, per
     * week, space, the three transactions, then space_2. With no transactions it yields four rows,
     * ending with EmptyItem. When userData is null, both amounts show 0.0.
     */
    fun createItems(history: CharityHistory): List<ListItem> {
        return when (val charityState = history.charityState) {
            is CharityState.Available -> {
                mutableListOf<ListItem>().apply {
                    add(
                        HeaderItem(
                            id = "header",
                            text = ResourceString(R.string.feature_charity_transactions_header)
                        )
                    )
                    add(
                        TransactionItem(
                            id = "transaction_total",
                            date = ResourceString(R.string.feature_charity_transactions_item_total),
                            amount = (charityState.userData?.totalAmount ?: 0.0).toPriceResource(),
                            isHighlighted = true
                        )
                    )
                    add(
                        TransactionItem(
                            id = "transaction_per_week",
                            date = ResourceString(R.string.feature_charity_transactions_item_per_week),
                            amount = (charityState.userData?.amountPerWeek ?: 0.0).toPriceResource()
                        )
                    )
                    if (history.transactions.isNotEmpty()) {
                        add(SpaceItem(id = "space"))
                        addAll(history.transactions.map { it.toItem() })
                        add(SpaceItem(id = "space_2"))
                    } else {
                        add(EmptyItem)
                    }
                }
            }
            CharityState.Disabled -> {
                emptyList()
            }
        }
    }

    /**
     * The row id comes from the transaction itself, while the other rows use fixed ids.
     */
    private fun CharityTransaction.toItem(): TransactionItem {
        return TransactionItem(
            id = id,
            date = ResourceString(
                R.string.feature_charity_transactions_item_date_template,
                arrayOf(dateFormat.format(date))
            ),
            amount = amount.toPriceResource()
        )
    }

    /**
     * Formats the number with priceFormatter and places it into the common ruble price string.
     */
    private fun Double.toPriceResource(): ResourceString =
        ResourceString(
            ru.ralnotra.android.common.ui.R.string.common_ui_price_rub,
            arrayOf(priceFormatter.format(this))
        )
}

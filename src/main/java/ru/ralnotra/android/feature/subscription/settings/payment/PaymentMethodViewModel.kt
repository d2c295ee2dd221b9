/*
 * Drives a payment-method pick list that lets the user delete saved cards. A long press on a card
 * id stores it as pending and asks for confirmation. Confirming, or retrying after a no-connection
 * alert, runs the deletion use case. On success the id goes to the shared card-deleted stream and
 * the row-removal animation event. The row leaves the list only once the view reports the
 * animation finished. That report adds the id to `deletedCardIds`, which makes the items mediator
 * filter the list and re-pick the selection. Call `startWithArgs` before user input so that
 * `blockDeletion` and `defaultItem` take effect.
 */
package ru.ralnotra.android.feature.subscription.settings.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toAlertMessage
import ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase
import ru.ralnotra.android.feature.subscription.settings.payment.items.PickItem
import ru.ralnotra.android.feature.subscription.settings.payment.items.PickItemViewModel
import ru.ralnotra.android.common.ui.R as CommonUiR
import ru.ralnotra.android.feature.checkout.shared.R as CheckoutR

class PaymentMethodViewModel @Inject constructor(
    private val deleteSavedCardUseCase: DeleteSavedCardUseCase,
    private val analytics: Analytics
) : PickItemViewModel(analytics) {

    private var blockDeletion = false
    private var defaultItem: PickItem? = null

    /**
     * Only `onItemLongClick` writes this, and nothing clears it, so a retry deletes the last
     * long-pressed card.
     */
    private var pendingDeletedCardId: String? = null
    private val deletedCardIds = MutableLiveData<MutableSet<String>>()

    /**
     * Extends the parent's mediator. Every change to `deletedCardIds` drops all deleted ids and
     * then re-checks only the row that `findSelected` picks. Example: rows A (checked), B and C
     * with A deleted leave B and C unchecked, so `findDefault` chooses between them. A null list
     * stays null.
     */
    override val _items: MediatorLiveData<List<PickItem>> = super._items.apply {
        addSource(deletedCardIds) { deletedIds ->
            value = value?.filter { it.id !in deletedIds }?.let { remainingItems ->
                val selected = remainingItems.findSelected(defaultItem)
                remainingItems.map {
                    it.copy(isChecked = it.id == selected?.id)
                }
            }
        }
    }

    private val _alertEvent = MutableLiveData<Event<AlertMessage>>()
    private val _deleteCardConfirmEvent = MutableLiveData<Event<AlertMessage>>()
    private val _deleteCardProgress = MutableLiveData<Boolean>()
    private val _animateRemoveItemEvent = MutableLiveData<Event<String>>()

    val alertEvent: LiveData<Event<AlertMessage>> get() = _alertEvent
    val deleteCardConfirmEvent: LiveData<Event<AlertMessage>> get() = _deleteCardConfirmEvent
    val deleteCardProgress: LiveData<Boolean> get() = _deleteCardProgress
    internal val animateRemoveItemEvent: LiveData<Event<String>> get() = _animateRemoveItemEvent

    internal fun startWithArgs(defaultItem: PickItem?, blockDeletion: Boolean) {
        this.defaultItem = defaultItem
        this.blockDeletion = blockDeletion
    }

    override fun onItemLongClick(item: PickItem) {
        // When deletion is blocked, a long press does nothing: no pending id is stored and no
        // prompt is shown.
        if (blockDeletion) return
        if (isPaymentMethodIdCard(item.id)) {
            pendingDeletedCardId = item.id
            _deleteCardConfirmEvent.value = Event(
                AlertMessage(
                    title = null,
                    message = ResourceString(CheckoutR.string.feature_checkout_card_deletion_message),
                    positiveAction = ResourceString(CheckoutR.string.feature_checkout_card_deletion_confirm),
                    negativeAction = ResourceString(CheckoutR.string.feature_checkout_card_deletion_cancel)
                )
            )
        }
    }

    internal fun onAlertPositiveClick(alertMessage: AlertMessage) {
        // Reacts only to alerts whose positive action is the no-connection retry string, which
        // `toAlertMessage` may produce for a failed deletion.
        if (alertMessage.positiveAction.resId == CommonUiR.string.common_ui_no_connection_retry) {
            pendingDeletedCardId?.let { deleteCard(it) }
        }
    }

    internal fun onDeleteCardConfirmed() {
        pendingDeletedCardId?.let { deleteCard(it) }
    }

    private fun deleteCard(cardId: String) {
        viewModelScope.launch {
            // The progress flag surrounds only the use-case call. On success both events fire, but
            // the list itself changes later, in `onItemRemoveAnimationFinished`.
            _deleteCardProgress.value = true
            val result = deleteSavedCardUseCase(cardId, "card")
            _deleteCardProgress.value = false
            when (result) {
                is Result.Success -> {
                    _cardDeletedEvent.value = Event(cardId)
                    _animateRemoveItemEvent.value = Event(cardId)
                }
                is Result.Error -> {
                    _alertEvent.value = Event(result.failure.toAlertMessage())
                }
            }
        }
    }

    internal fun onItemRemoveAnimationFinished(cardId: String) {
        // Mutates the existing set and reassigns it so observers fire; the set is created on the
        // first deletion.
        deletedCardIds.value = deletedCardIds.value?.apply { add(cardId) } ?: mutableSetOf(cardId)
    }
}

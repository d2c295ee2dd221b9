/*
 * Backs a table-number entry screen for at-table pickup. It loads the allowed table range of the
 * bound restaurant, trims and checks what the user types, and saves an OnTray pickup type when the
 * number passes. The range is kept observed, so onDoneClicked and onClose can read its current
 * value directly. start seeds and checks the input once the range arrives, onInput clears the
 * error on each change, onDoneClicked checks and saves, and onClose may replace a stored at-table
 * choice whose table is out of range.
 */
package ru.ralnotra.android.feature.ordering.checkout.pickup.table

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase
import ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

class TableInputViewModel @Inject constructor(
    getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val setSelectedPickUpTypeUseCase: SetSelectedPickUpTypeUseCase,
    private val getSelectedPickUpTypeUseCase: GetSelectedPickUpTypeUseCase,
    private val analytics: Analytics
) : LifecycleViewModel(),
    ScreenModel by AnalyticsScreenModel(analytics, "TableInput") {

    companion object {
        private const val MAX_INPUT_LENGTH = 3
    }

    private val bind = getOrderingBoundDataUseCase()

    /**
     * For a restaurant binding this is the restaurant's tableNumbers; any other binding type gives
     * null, and then validation only checks for a non-blank integer.
     */
    private val tableIntRange = (bind.switchMap {
            when (it.bindType) {
                BoundData.BindType.RESTAURANT -> getFullRestaurantUseCase.invoke(it.bindId)
                else -> MutableLiveData<RestaurantExt?>(null)
            }
        }).map { ext -> ext?.restaurant?.tableNumbers }

    private val _input = MutableLiveData<String?>(null)
    val input: LiveData<String?>
        get() = _input
    private val _inputError = MutableLiveData<ResourceString?>(null)
    val inputError: LiveData<ResourceString?>
        get() = _inputError
    val isDoneEnabled: LiveData<Boolean>
    val maxInputLength: LiveData<Int> = MutableLiveData(MAX_INPUT_LENGTH)

    private var validateOnStartJob: Job? = null
    /**
     * Set true only when the check in start fails, and reset by a successful Done, so onClose acts
     * only in that case.
     */
    private var clearTableNumberOnClose = false

    init {
        // Both counters start at -1 and reach 0 on their source's first emission. isDoneEnabled
        // stays unset until both sources have emitted; after that it is true only with no error
        // and non-blank input.
        var inputVersion = -1
        var inputErrorVersion = -1
        isDoneEnabled = MediatorLiveData<Boolean>().apply {
            addSource(_input) { input ->
                inputVersion++
                if (inputErrorVersion >= 0) {
                    value = _inputError.value == null && !input.isNullOrBlank()
                }
            }
            addSource(_inputError) { inputError ->
                inputErrorVersion++
                if (inputVersion >= 0) {
                    value = inputError == null && !_input.value.isNullOrBlank()
                }
            }
        }

        // Keeps the table range loaded so its current value is available on demand
        tableIntRange.observe(this, Observer {})
    }

    fun start(initialInput: String?) {
        // Null or blank initial input leaves input, error and the close flag untouched.
        if (initialInput.isNullOrBlank()) return
        _input.value = trimInput(initialInput)
        // A repeated start cancels the pending check, so only the latest input sets the error.
        validateOnStartJob?.cancel()
        validateOnStartJob = viewModelScope.launch {
            // Waits for the first range emission, which may be null; null makes the check fall
            // back to the plain number rules.
            val range = tableIntRange.asFlow().first()
            if (!isActive) return@launch
            val inputError = validateTableNumber(_input.value ?: "", range)
            clearTableNumberOnClose = inputError != null
            _inputError.value = inputError
        }
    }

    fun onInput(input: String?) {
        val newInput = trimInput(input)
        // The length test catches truncation: with "123" stored, typing "1234" trims to an equal
        // "123", but the lengths 3 and 4 differ, so the trimmed value is posted again to the view.
        if (_input.value != newInput || newInput?.length != input?.length) {
            _inputError.value = null
            _input.value = newInput
        }
    }

    fun onDoneClicked(closeNavCallback: () -> Unit) {
        val input = _input.value ?: ""
        val currentTableIntRange = tableIntRange.value
        val tableNumberError = validateTableNumber(input, currentTableIntRange)
        if (tableNumberError == null) {
            clearTableNumberOnClose = false
            val pickUpType = PickUpType.AtTable.OnTray(input)
            // NonCancellable lets the save finish even if the scope is cancelled once the screen
            // closes.
            viewModelScope.launch(NonCancellable) {
                setSelectedPickUpTypeUseCase(pickUpType)
            }
            closeNavCallback()
        }
        // Runs on both paths, so success clears any earlier error and failure shows the new one.
        _inputError.value = tableNumberError
    }

    fun onClose() {
        if (clearTableNumberOnClose) {
            val currentTableIntRange = tableIntRange.value
            // The range is read before launching, so the check uses the value at close time.
            viewModelScope.launch(NonCancellable) {
                val alreadySelectedPickUpType =
                    withTimeoutOrNull(1000) {
                        getSelectedPickUpTypeUseCase.invoke().asFlow().first()
                    }

                if (alreadySelectedPickUpType is PickUpType.AtTable
                    && !alreadySelectedPickUpType.isTableAvailable(currentTableIntRange)
                ) {
                    setSelectedPickUpTypeUseCase(PickUpType.AtTable.OnTray())
                }
            }
        }
    }

    /**
     * Caps input at maxInputLength, which is 3: "12345" becomes "123", and null stays null.
     */
    private fun trimInput(input: String?) = input?.take(
        maxInputLength.value ?: MAX_INPUT_LENGTH
    )

    /**
     * With range 1..40, "41", "ab" or "" give the range error, formatted with 1 and 40, while "7"
     * gives null. Without a range, blank input gives the empty-field error, non-numeric input
     * gives the incorrect-field error, and any integer passes.
     */
    private fun validateTableNumber(input: String, currentTableIntRange: IntRange?): ResourceString? =
        if (currentTableIntRange != null) {
            val table = input.toIntOrNull()
            if (table == null || table !in currentTableIntRange) {
                ResourceString(
                    ru.ralnotra.android.feature.ordering.R.string.feature_ordering_pick_up_at_table_input_error,
                    arrayOf(currentTableIntRange.first, currentTableIntRange.last)
                )
            } else {
                null
            }
        } else {
            when {
                input.isBlank() -> {
                    ResourceString(ru.ralnotra.android.common.ui.R.string.common_ui_field_cannot_stay_empty)
                }
                input.toIntOrNull() == null -> {
                    ResourceString(ru.ralnotra.android.common.ui.R.string.common_ui_field_incorrect)
                }
                else -> {
                    null
                }
            }
        }
}

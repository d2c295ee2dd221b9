/*
 * Builds the checkout's list of payment methods and the current choice among them from four
 * inputs: the incoming methods, ids of cards deleted during the session, an optional selector for
 * the default, and a one-time SberPay readiness check. filteredPaymentInfo combines those inputs,
 * dropping deleted saved methods and the Sber methods while the SDK is not ready, and picks a
 * default. currentPaymentMethod adds the user's manual choice on top of that result.
 * itemsToDisplay turns both into items with the selected one flagged. Callers change state only
 * through selectPaymentMethod and markCardAsDeleted, which write LiveData values and so belong on
 * the main thread.
 */
package ru.ralnotra.android.feature.checkout

import android.content.Context
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.sourceObserver
import spay.sdk.SPaySdkApp

/**
 * context is used only to ask the SberPay SDK whether it is ready. Nothing is computed until
 * something observes currentPaymentMethod or itemsToDisplay, because a MediatorLiveData listens to
 * its sources only while it has active observers.
 */
class PaymentMethodsHandler(
    context: Context,
    paymentMethodsSource: LiveData<PaymentMethodInfo>,
    defaultSelectors: LiveData<PaymentMethodSelector?>? = null
) {

    /**
     * A LiveData created with an initial null still delivers that null to a new observer, so
     * without a caller-supplied selector the selector counters reach 0 at once. A supplied
     * LiveData that never emits keeps both mediators silent.
     */
    private val _defaultSelectorsSource: LiveData<PaymentMethodSelector?> = defaultSelectors ?: MutableLiveData(null)

    /**
     * The liveData builder runs the check when first observed and emits a single Boolean. Until it
     * has emitted, filteredPaymentInfo produces nothing.
     */
    private val isSberCheckoutReady: LiveData<Boolean> = liveData {
        emit(SPaySdkApp.getInstance().isReadyForSPaySdk(context))
    }

    /**
     * Starts at null, meaning no manual choice. Only selectPaymentMethod writes it, so once set it
     * is never cleared back to null.
     */
    private val manuallySelectedPaymentMethod = MutableLiveData<PaymentMethod?>(null)

    /**
     * Grows only through markCardAsDeleted. The ids are matched against cards and both kinds of
     * bindings. The initial empty set lets its counter reach 0 on first observation.
     */
    private val deletedCardIds: MutableLiveData<Set<String>> = MutableLiveData(setOf())

    /** A saved card or binding whose id is among the deleted ones, as the filter below drops it. */
    private fun PaymentMethod.isDeleted(): Boolean = when (this) {
        is PaymentMethod.Card -> id in deletedCardIds.value.orEmpty()
        is PaymentMethod.YookassaSbpBindings -> id in deletedCardIds.value.orEmpty()
        is PaymentMethod.YookassaSberPayBindings -> id in deletedCardIds.value.orEmpty()
        else -> false
    }

    /**
     * Each of the four observers below bumps its own counter. Once all four have emitted, an
     * observer rebuilds the whole result from its own new value plus the others' current values.
     * The !! reads rest on that gate.
     */
    private val filteredPaymentInfo: LiveData<PaymentMethodInfo> = MediatorLiveData<PaymentMethodInfo>().also { result ->
        var updateTimesInfo = -1
        var updateTimesDeletedIds = -1
        var updateTimesDefaultSelectorPaymentMethod = -1
        var updateTimesIsSberCheckoutReady = -1

        result.addSource(
            paymentMethodsSource,
            sourceObserver {
                updateTimesInfo += 1
                if (checkAll(updateTimesInfo, updateTimesDeletedIds, updateTimesDefaultSelectorPaymentMethod, updateTimesIsSberCheckoutReady)) {
                    val deletedIds = deletedCardIds.value!!
                    val defaultSelector = _defaultSelectorsSource.value
                    val isSberCheckoutReady = isSberCheckoutReady.value!!

                    // Example: methods Card a, Card b, SberPay and one other kind, deleted ids
                    // {a}, SDK not ready. The result is Card b and the other method.
                    val filteredItems = it.availableMethods.filter { item ->
                        when (item) {
                            is PaymentMethod.Card -> item.id !in deletedIds
                            is PaymentMethod.YookassaSbpBindings -> item.id !in deletedIds
                            is PaymentMethod.YookassaSberPayBindings -> item.id !in deletedIds
                            // Both Sber methods follow the readiness flag alone; every kind not
                            // listed is always kept.
                            PaymentMethod.SberPay, PaymentMethod.YookassaSber -> isSberCheckoutReady
                            else -> true
                        }
                    }

                    // A selector match in the filtered list wins. Otherwise findDefault is applied
                    // to the filtered list with the source's own default.
                    val defaultMethod: PaymentMethod? = (defaultSelector?.findSelected(filteredItems) ?: filteredItems.findDefault(it.defaultMethod))

                    // toSet collapses equal methods, so availableMethods can hold fewer entries
                    // than the filtered list.
                    result.value = PaymentMethodInfo(
                        availableMethods = filteredItems.toSet(),
                        defaultMethod = defaultMethod,
                        paymentService = it.paymentService
                    )
                }
            })

        result.addSource(
            deletedCardIds,
            sourceObserver {
                updateTimesDeletedIds += 1
                if (checkAll(updateTimesInfo, updateTimesDeletedIds, updateTimesDefaultSelectorPaymentMethod, updateTimesIsSberCheckoutReady)) {
                    // Same rebuild, triggered by a deletion. The new id set arrives as it, and the
                    // methods come from the source's current value.
                    val info = paymentMethodsSource.value!!
                    val defaultSelector = _defaultSelectorsSource.value
                    val isSberCheckoutReady = isSberCheckoutReady.value!!

                    val filteredItems = info.availableMethods.filter { item ->
                        when (item) {
                            is PaymentMethod.Card -> item.id !in it
                            is PaymentMethod.YookassaSbpBindings -> item.id !in it
                            is PaymentMethod.YookassaSberPayBindings -> item.id !in it
                            PaymentMethod.SberPay, PaymentMethod.YookassaSber -> isSberCheckoutReady
                            else -> true
                        }
                    }

                    val defaultMethod: PaymentMethod? = (defaultSelector?.findSelected(filteredItems) ?: filteredItems.findDefault(info.defaultMethod))

                    result.value = PaymentMethodInfo(
                        availableMethods = filteredItems.toSet(),
                        defaultMethod = defaultMethod,
                        paymentService = info.paymentService
                    )
                }
            })

        result.addSource(
            _defaultSelectorsSource,
            sourceObserver {
                updateTimesDefaultSelectorPaymentMethod += 1
                if (checkAll(updateTimesInfo, updateTimesDeletedIds, updateTimesDefaultSelectorPaymentMethod, updateTimesIsSberCheckoutReady)) {
                    val info = paymentMethodsSource.value!!
                    val deletedIds = deletedCardIds.value!!
                    val isSberCheckoutReady = isSberCheckoutReady.value!!

                    val filteredItems = info.availableMethods.filter { item ->
                        when (item) {
                            is PaymentMethod.Card -> item.id !in deletedIds
                            is PaymentMethod.YookassaSbpBindings -> item.id !in deletedIds
                            is PaymentMethod.YookassaSberPayBindings -> item.id !in deletedIds
                            PaymentMethod.SberPay, PaymentMethod.YookassaSber -> isSberCheckoutReady
                            else -> true
                        }
                    }

                    // The new selector arrives as it and may be null. In that case only
                    // findDefault decides the default.
                    val defaultMethod: PaymentMethod? = it?.findSelected(filteredItems) ?: filteredItems.findDefault(info.defaultMethod)

                    result.value = PaymentMethodInfo(
                        availableMethods = filteredItems.toSet(),
                        defaultMethod = defaultMethod,
                        paymentService = info.paymentService
                    )
                }
            })

        result.addSource(
            isSberCheckoutReady,
            sourceObserver {
                updateTimesIsSberCheckoutReady += 1
                if (checkAll(updateTimesInfo, updateTimesDeletedIds, updateTimesDefaultSelectorPaymentMethod, updateTimesIsSberCheckoutReady)) {
                    // Here the readiness result arrives as it and is used directly for both Sber
                    // methods.
                    val info = paymentMethodsSource.value!!
                    val deletedIds = deletedCardIds.value!!
                    val defaultSelector = _defaultSelectorsSource.value

                    val filteredItems = info.availableMethods.filter { item ->
                        when (item) {
                            is PaymentMethod.Card -> item.id !in deletedIds
                            is PaymentMethod.YookassaSbpBindings -> item.id !in deletedIds
                            is PaymentMethod.YookassaSberPayBindings -> item.id !in deletedIds
                            PaymentMethod.SberPay, PaymentMethod.YookassaSber -> it
                            else -> true
                        }
                    }

                    val defaultMethod: PaymentMethod? = defaultSelector?.findSelected(filteredItems) ?: filteredItems.findDefault(info.defaultMethod)

                    result.value = PaymentMethodInfo(
                        availableMethods = filteredItems.toSet(),
                        defaultMethod = defaultMethod,
                        paymentService = info.paymentService
                    )
                }
            })
    }

    /**
     * Chooses the method shown as selected and records whether it came from the user or from a
     * default. It waits until filtered info, manual choice and selector have each emitted once,
     * using the same counter gate as above.
     */
    val currentPaymentMethod: LiveData<PaymentMethodCurrentSelection> = MediatorLiveData<PaymentMethodCurrentSelection>().also { result ->
        var updateTimesFilteredPaymentInf = -1
        var updateTimesManuallySelectedPaymentMethod = -1
        var updateTimesDefaultSelectorPaymentMethod = -1

        result.addSource(
            filteredPaymentInfo,
            sourceObserver {
                updateTimesFilteredPaymentInf += 1
                if (checkAll(updateTimesFilteredPaymentInf, updateTimesManuallySelectedPaymentMethod, updateTimesDefaultSelectorPaymentMethod)) {
                    val manuallySelectedPaymentMethod = manuallySelectedPaymentMethod.value
                    val defaultSelector = _defaultSelectorsSource.value

                    val updatedPaymentMethod =
                        if (manuallySelectedPaymentMethod != null && !manuallySelectedPaymentMethod.isDeleted()) {
                            // The manual choice is kept unless it is a saved method that was
                            // deleted since.
                            PaymentMethodCurrentSelection(method = manuallySelectedPaymentMethod, isSelectedByDefault = false)
                        } else {
                            // Without a usable manual choice, the selector is applied to the current
                            // filtered methods. If it finds nothing, the filtered info's default
                            // is used.
                            val defaultMethod = defaultSelector?.findSelected(it.availableMethods) ?: it.defaultMethod
                            // The method may be null when neither the selector nor the filtered
                            // info supplies one.
                            PaymentMethodCurrentSelection(method = defaultMethod, isSelectedByDefault = true)
                        }

                    result.value = updatedPaymentMethod
                }
            })

        result.addSource(
            manuallySelectedPaymentMethod,
            sourceObserver {
                updateTimesManuallySelectedPaymentMethod += 1
                if (checkAll(updateTimesFilteredPaymentInf, updateTimesManuallySelectedPaymentMethod, updateTimesDefaultSelectorPaymentMethod)) {

                    // A new manual choice is taken as given, without the isDeleted check the other
                    // two observers apply.
                    val info = filteredPaymentInfo.value!!
                    val defaultSelector = _defaultSelectorsSource.value

                    // A null emission means there is no manual choice, so the selection falls back
                    // to the default and is marked isSelectedByDefault = true.
                    val manuallySelectedPaymentMethod =
                        it?.let { selectedMethod ->
                            PaymentMethodCurrentSelection(method = selectedMethod, isSelectedByDefault = false)
                        } ?: run {
                            // Reached only while there is no manual choice. The selector is
                            // reapplied to the already filtered methods.
                            val defaultMethod = defaultSelector?.findSelected(info.availableMethods) ?: info.defaultMethod
                            PaymentMethodCurrentSelection(method = defaultMethod, isSelectedByDefault = true)
                        }

                    result.value = manuallySelectedPaymentMethod
                }
            })

        result.addSource(
            _defaultSelectorsSource,
            sourceObserver {
                updateTimesDefaultSelectorPaymentMethod += 1

                if (checkAll(updateTimesFilteredPaymentInf, updateTimesManuallySelectedPaymentMethod, updateTimesDefaultSelectorPaymentMethod)) {
                    // A selector change reaches this mediator and filteredPaymentInfo separately,
                    // so info may not yet reflect the new selector. The new value in it is
                    // therefore applied to info.availableMethods directly, and info.defaultMethod
                    // is only the fallback.
                    val info = filteredPaymentInfo.value!!
                    val manuallySelectedPaymentMethod = manuallySelectedPaymentMethod.value


                    val updatedPaymentMethod =
                        if (manuallySelectedPaymentMethod != null && !manuallySelectedPaymentMethod.isDeleted()) {
                            PaymentMethodCurrentSelection(method = manuallySelectedPaymentMethod, isSelectedByDefault = false)
                        } else {
                            val defaultMethod = it?.findSelected(info.availableMethods) ?: info.defaultMethod
                            PaymentMethodCurrentSelection(method = defaultMethod, isSelectedByDefault = true)
                        }

                    result.value = updatedPaymentMethod
                }
            })
    }

    /**
     * Each available method becomes one item, flagged when it equals the current selection's
     * method. Items keep the iteration order of the availableMethods set. With a null selection no
     * item is flagged.
     */
    val itemsToDisplay: LiveData<List<OrderingPaymentMethodItem>> =
        combineLatest(filteredPaymentInfo, currentPaymentMethod)
            .map { (info, selectedMethod) ->
                info.availableMethods.map { boundPaymentMethod ->
                    boundPaymentMethod.toPaymentItem(selectedMethod.method == boundPaymentMethod)
                }
            }

    /**
     * Marks method as the user's choice, so currentPaymentMethod reports it with
     * isSelectedByDefault = false until filtering removes it as a deleted saved method. Setting
     * value is setValue, which must run on the main thread.
     */
    @MainThread
    fun selectPaymentMethod(method: PaymentMethod) {
        manuallySelectedPaymentMethod.value = method
    }

    /**
     * Adding an id that is already present yields an equal set. It is still written, and both
     * mediators recompute from it.
     */
    fun markCardAsDeleted(cardId: String) {
        val currentCardIds = deletedCardIds.value
        // The fallback to a one-element set applies only to a null value, which the initial empty
        // set does not produce.
        val newValue = currentCardIds?.let { it + cardId } ?: setOf(cardId)
        // Assigning value is setValue, so this method too must be called on the main thread.
        deletedCardIds.value = newValue
    }

    // Every source counter starts at -1; the combined value is only produced once each source has emitted.
    private fun checkAll(vararg updateTimes: Int): Boolean = updateTimes.all { it >= 0 }

}

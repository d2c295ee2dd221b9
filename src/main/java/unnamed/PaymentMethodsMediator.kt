/*
 * Builds a payment method selection and a display list from method info, binding ids, SPay SDK
 * readiness and the user's choice. Info, bindings and readiness feed a local mediator that filters
 * methods. That mediator and selectedPaymentMethod feed a second mediator whose
 * PaymentMethodSelection is published as result. items pairs the filtered info with that selection
 * to reorder the list.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo
import spay.sdk.SPaySdkApp

class PaymentMethodsMediator (
    context: Context,
    data: LiveData<PaymentMethodInfo>,
    useBrandMapping: Boolean
) {

    /**
     * Starts false; postValue lets the SDK callback report from any thread, and the value is
     * applied on the main thread.
     */
    val isSPayReady = MutableLiveData(false)

    init {
        SPaySdkApp.getInstance().isReadyForSPaySdk(context) { isReady ->
            isSPayReady.postValue(isReady)
        }
    }

    /**
     * Null means no choice was made, so the selection falls back to the filtered default.
     */
    val selectedPaymentMethod = MutableLiveData<PaymentMethod?>(null)

    /**
     * Methods of the three binding types whose id is in this set are dropped.
     */
    val bindingIds = MutableLiveData<Set<String>>(emptySet())

    val result: MediatorLiveData<PaymentMethodSelection>

    val items: LiveData<List<PaymentMethodItem>>

    init {

        // The receiver set and the readiness flag are asserted non-null only when a method of the
        // matching type is present.
        fun Set<String>?.processBindings(info: PaymentMethodInfo, isSPayReady: Boolean?): PaymentMethodInfo {
            val filteredMethods = info.availableMethods.filter { method ->
                when (method) {
                    is PaymentMethod.CardBindings -> method.id !in this!!
                    is PaymentMethod.SbpBindings -> method.id !in this!!
                    is PaymentMethod.SberPayBindings -> method.id !in this!!
                    is PaymentMethod.SberPaySingleUse -> isSPayReady!!
                    else -> true
                }
            }
            // Without brand mapping the default is kept only if an equal method survived
            // filtering, otherwise it becomes null.
            val defaultMethod = if (!useBrandMapping) {
                filteredMethods.firstOrNull { it == info.defaultMethod }
            } else {
                filteredMethods.findMatching(info.defaultMethod)
            }
            return PaymentMethodInfo(filteredMethods.toList(), defaultMethod, null, null, null, null)
        }

        // Each source only publishes once every other source has emitted at least once.
        val result = MediatorLiveData<PaymentMethodInfo>()
        // Each counter starts at -1 and rises on every emission, so 0 or more means that source
        // has emitted.
        var infoVersion = -1
        var bindingsVersion = -1
        var sPayVersion = -1
        result.addSource(data, { info ->
            infoVersion++
            if (bindingsVersion < 0 || sPayVersion < 0) return@addSource
            result.value = bindingIds.value.processBindings(info, isSPayReady.value)
        })
        result.addSource(bindingIds, { bindings ->
            bindingsVersion++
            if (infoVersion < 0 || sPayVersion < 0) return@addSource
            // Reads the other sources' latest values directly, since the guard ensures each has
            // emitted.
            result.value = bindings.processBindings(data.value!!, isSPayReady.value)
        })
        result.addSource(isSPayReady, { isSPayReady ->
            sPayVersion++
            if (infoVersion < 0 || bindingsVersion < 0) return@addSource
            result.value = bindingIds.value.processBindings(data.value!!, isSPayReady)
        })

        // The boolean in each selection is true when the info's default was used and false for a
        // user choice.
        val reduced = MediatorLiveData<PaymentMethodSelection>()
        var result_infoVersion = -1
        var result_methodVersion = -1
        reduced.addSource(result, { info ->
            result_infoVersion++
            if (result_methodVersion < 0) return@addSource
            // A choice is matched first by equality, then by orderRequestName, so a choice made
            // against older info still maps to the refreshed method; if neither matches, the
            // selection holds null with the flag false.
            reduced.value = selectedPaymentMethod.value?.let { paymentMethod ->
                val selectedMethod = info.availableMethods.find { it == paymentMethod } ?: info.availableMethods.find { it.orderRequestName == paymentMethod.orderRequestName }
                PaymentMethodSelection(selectedMethod, false)
            } ?: PaymentMethodSelection(info.defaultMethod, true)
        })
        reduced.addSource(selectedPaymentMethod, { paymentMethod ->
            result_methodVersion++
            if (result_infoVersion < 0) return@addSource
            reduced.value = paymentMethod?.let {
                val selectedMethod = result.value!!.availableMethods.find { it == paymentMethod } ?: result.value!!.availableMethods.find { it.orderRequestName == paymentMethod.orderRequestName }
                PaymentMethodSelection(selectedMethod, false)
            } ?: PaymentMethodSelection(result.value!!.defaultMethod, true)
        })
        // Exposes the selection, not the filtered info, as the result property.
        this.result = reduced

        // Here result is the local filtered-info mediator, which shadows the property.
        items = result
            .zipLatestPair(reduced)
            .map {
                val methods = it.first.availableMethods.toMutableList()
                val defaultMethod = it.first.defaultMethod
                val (selectedMethod, userSelection) = it.second
                val exists = selectedMethod in methods
                if (exists) methods.remove(selectedMethod)
                // A default-based selection that is listed leaves the info unchanged; a listed
                // user choice moves to the front, e.g. [A, B, C] with C chosen gives [C, A, B]; no
                // selection keeps the list and default; an unlisted choice is prepended and
                // becomes the default.
                val info = when {
                    exists && userSelection -> it.first
                    exists -> {
                        methods.add(0, selectedMethod!!)
                        PaymentMethodInfo(methods.toList(), defaultMethod, null, null, null, null)
                    }
                    selectedMethod == null -> {
                        PaymentMethodInfo(methods.toList(), defaultMethod, null, null, null, null)
                    }
                    else -> {
                        methods.add(0, selectedMethod)
                        PaymentMethodInfo(methods.toList(), selectedMethod, null, null, null, null)
                    }
                }
                // Each method is flagged when it equals the resulting default.
                info.availableMethods.map { method -> PaymentMethodItem(method, method == info.defaultMethod) }
            }
    }
}

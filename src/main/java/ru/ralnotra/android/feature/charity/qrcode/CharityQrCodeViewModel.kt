/*
 * Supplies CodeViewModel with a loyalty-code source and a fixed refresh delay. It also turns
 * ordering availability into a hint for the view, and derives one-shot navigation events from the
 * code data.
 */
package ru.ralnotra.android.feature.charity.qrcode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.loyalty.LoyaltyCode
import ru.ralnotra.android.common.util.filter
import ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase
import ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable
import ru.ralnotra.android.feature.offers.shared.code.CodeViewModel

private const val CODE_CHECK_DELAY_MS = 5_000L

internal class CharityQrCodeViewModel @Inject constructor(
    app: Application,
    private val getLoyaltyCodeUseCase: GetLoyaltyCodeUseCase,
    isOrderingAvailable: IsBoundOrderingAvailable
) : CodeViewModel<LoyaltyCode>(app) {

    private val _mopNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val mopNavigationEvent: LiveData<Event<Unit>> = _mopNavigationEvent

    internal val isMopAvailable: LiveData<Boolean> = isOrderingAvailable()

    /**
     * Available wraps a callback that fires mopNavigationEvent, so the view only has to run the
     * hint's action.
     */
    internal val mopNavigationHint: LiveData<MopNavigationHint> = isMopAvailable.map { isAvailable ->
        if (isAvailable) {
            MopNavigationHint.Available { _mopNavigationEvent.invoke() }
        } else {
            MopNavigationHint.NotAvailable
        }
    }

    /**
     * distinctUntilChanged drops repeated identical values, so a scanned code yields one event
     * until the value changes. Null data and a codeScanned that is false or null are filtered out.
     */
    internal val codeScannedNavigationEvent: LiveData<Event<Unit>> = timeBasedCode
        .distinctUntilChanged()
        .filter { data -> data?.data?.codeScanned == true }
        .map { Event(Unit) }

    /**
     * Elapsed time is ignored, so every refresh waits 5000 ms.
     */
    override fun getRefreshDelay(elapsedMs: Long) = CODE_CHECK_DELAY_MS

    /**
     * A getter, so each read calls the use case anew; map { it } passes values through unchanged.
     */
    override val resultCode: LiveData<Result<LoyaltyCode>> get() = getLoyaltyCodeUseCase().map { it }

    override fun onCodeGenerated() {
        //do nothing
    }
}

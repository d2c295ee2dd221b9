/*
 * One Function1 whose behavior is picked by caseId, casting receiver and value to the types each
 * case expects. The cases turn a code into LiveData of its encoded form, wrap a list result into
 * BoundData, or return 56dp in pixels. Others open an offer image with the fragment's bounds, open
 * a link, or by default call the receiver as a View callback. A receiver or value of the wrong
 * type throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Code
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.offers.Offer

class SwitchingFunction(
    val receiver: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? =
        when (caseId) {
            // Null data or a null code yields a LiveData holding null, so no coroutine is started.
            0 -> (receiver as AbstractCodeViewModel<*>).run {
                (value as TimeBasedData<Code>?)
                    ?.data
                    ?.code
                    ?.let {
                        liveData<String?> {
                            emit((EncodedCodeFlow(it)).await())
                        }
                    }
                    ?: MutableLiveData(null)
            }
            1 -> (receiver as BindParams<*>).run {
                // Success data must be a List, errors pass through unchanged, and any other
                // subtype is reported and returns null.
                when (val result = value as Result<*>) {
                    is Result.Success -> {
                        (result.data as List<*>).let {
                            Result.Success(
                                BoundData(
                                    bind.bindType,
                                    bind.text,
                                    it,
                                    bind.isActive
                                )
                            )
                        }
                    }
                    is Result.Error -> result
                    else -> {
                        NoWhenBranchFailures.reportUnexpected()
                        null
                    }
                }
            }
            2 -> (receiver as DensityConverter).run {
                // The value is only cast, so the result is always 56dp converted to pixels.
                value as Float
                dpToPx(56f)
            }
            3 -> (receiver as OrderingOffersFragment).run fragment@{
                (value as BoundData<*>).run {
                    // The new BoundData carries the offer's id in place of the offer, along with
                    // the fragment bounds.
                    val bounds = getFragmentBounds(this@fragment)
                    navigator.showOfferImage(
                        BoundData(
                            bindType,
                            text,
                            (offer as Offer).id,
                            isActive
                        ),
                        bounds
                    )
                }
                Unit
            }
            4 -> (receiver as StartFragment).run {
                (value as Link)
                    .let {
                        navigator.openLink(it)
                    }
                Unit
            }
            else -> {
                (receiver as Function1<View, *>).invoke(value as View)
                Unit
            }
        }
}

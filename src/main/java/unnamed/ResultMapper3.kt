/*
 * A single function object whose mode picks one of three conversions. In mode 0 a pair of a Result
 * and an optional RestaurantExt becomes LiveData of schedule channels, or a LiveData holding null
 * when no restaurant is given. In mode 1 a Result becomes a list, which is empty on error. Any
 * other mode maps each of the seven listed paymentAuth state types to its counterpart, carrying
 * the fields a, b and c across.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import java.util.Calendar
import java.util.TimeZone

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class ResultMapper3(
    val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        when (mode) {
            0 -> {
                val pair = argument as Pair<*, *>
                val result = pair.first as Result<*>
                val restaurant = pair.second as RestaurantExt?

                if (restaurant != null) {
                    // The UTC calendar is created once per call and shared by every emission of
                    // the LiveData below.
                    val timeZone = TimeZone.getTimeZone("UTC")
                    val instance = Calendar.getInstance(timeZone)
                    // The block runs when the LiveData is observed: an error emits a single null,
                    // and a success emits each schedule channel in order.
                    return liveData<Any?>(
                        context = LayoutDefaults.defaultAlignment
                    ) {
                        when (result) {
                            is Result.Error -> emit(null)
                            is Result.Success -> restaurant
                                .getScheduleChannels(instance, timeZone, result.data)
                                .forEach { emit(it) }
                        }
                    }
                }
                // Without a restaurant the result is ignored, and observers see null at once.
                return MutableLiveData<Any?>(null)
            }
            1 -> {
                val result = argument as Result<*>


                // A Result that is neither Success nor Error throws NoWhenBranchMatchedException.
                return when (result) {
                    is Result.Success -> result.data as List<*>
                    is Result.Error -> emptyList<Any?>()
                    else -> throw NoWhenBranchMatchedException()
                }


            }
            else -> {
                val state = argument as ru.evtatia.sdk.kassa.payments.paymentAuth.b0

                // An input of any subtype not listed here throws NoWhenBranchMatchedException.
                return when (state) {
                    is ru.evtatia.sdk.kassa.payments.paymentAuth.t ->
                        ru.evtatia.sdk.kassa.payments.paymentAuth.i.a
                    is ru.evtatia.sdk.kassa.payments.paymentAuth.x ->
                        ru.evtatia.sdk.kassa.payments.paymentAuth.m(state.a)
                    is ru.evtatia.sdk.kassa.payments.paymentAuth.n ->
                        ru.evtatia.sdk.kassa.payments.paymentAuth.c(state.a)
                    is ru.evtatia.sdk.kassa.payments.paymentAuth.p ->
                        ru.evtatia.sdk.kassa.payments.paymentAuth.e(state.a, state.b)
                    is ru.evtatia.sdk.kassa.payments.paymentAuth.r ->
                        ru.evtatia.sdk.kassa.payments.paymentAuth.g(state.a, state.b)
                    is ru.evtatia.sdk.kassa.payments.paymentAuth.v ->
                        ru.evtatia.sdk.kassa.payments.paymentAuth.k(state.a, state.b)
                    is ru.evtatia.sdk.kassa.payments.paymentAuth.z ->
                        ru.evtatia.sdk.kassa.payments.paymentAuth.o(state.a, state.b, state.c)
                    else -> throw NoWhenBranchMatchedException()

                }
            }
        }


    }
}

/*
 * Holds several unrelated single-argument actions in one function class: the kind chosen at
 * construction decides how the untyped receiver and argument are cast and what runs. A receiver or
 * argument whose type does not fit its kind makes the cast throw when invoked.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

import android.os.Bundle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.evtatia.sdk.kassa.payments.di.f
import ru.evtatia.sdk.kassa.payments.paymentOptionList.h0

// Single-argument callback; [kind] selects which action runs against [receiver].
class ReceiverFunction(
    val receiver: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                receiver as ColorState
                receiver.value = p1 as PlacementInfo

                // Side-effect branches end in Unit so the when still yields a value for the Any?
                // result.
                Unit
            }
            1 -> {
                receiver as BindUseCase
                val key = p1 as String

                // Runs exec inside a liveData builder and maps each emitted result through
                // BindResultMapper, built from the receiver and key.
                liveData { emit(receiver.exec()) }.map(BindResultMapper(receiver, key))
            }
            2 -> {
                receiver as String
                p1 as Result<List<PrizeEntry>>

                // Finds the prize whose majorPrize id equals the receiver; a Success list lacking
                // that id becomes Error(ConflictFailure.Empty), and an Error passes through
                // unchanged.
                when (p1) {
                    is Result.Success<*> -> p1.data.find { it.majorPrize.id == receiver }
                        ?.let { Result.Success(it) }
                        ?: Result.Error(ConflictFailure.Empty)
                    is Result.Error -> p1
                }
            }
            3 -> {
                receiver as OfferSectionsFragment
                p1 as IDetail

                receiver.sectionsViewModel.selectDetail(p1)

                Unit
            }
            4 -> {
                receiver as Holder
                // Yields true when the holder has no Bundle or the Bundle lacks the key, since !=
                // true maps a null result to true.
                val key = p1 as String
                (receiver.value as Bundle?)?.containsKey(key) != true
            }
            5 -> {
                receiver as ChannelResolver
                receiver.resolve(p1 as DistributionChannel)
            }
            6 -> {
                receiver as Collection<*>
                receiver.contains(p1)
            }
            7 -> {
                receiver as MainFragment
                p1 as OrderingProductNavigationData
                receiver.viewModel.navigateOrdering(
                    p1,
                    OrderingNavigationBehaviour(OrderingNavigationMode.TO_ORDERING, 6),
                    navigationOrigin(receiver),
                    null,
                    null
                )

                Unit
            }
            8 -> {
                receiver as VehicleColorFragment
                val text = p1 as IResourceString
                val binding = receiver.binding
                // A null binding leaves the text untouched.
                if (binding != null) {
                    binding.textView.text = text.resolve(receiver.resources)
                }

                Unit
            }
            else -> {
                // Any kind outside 0 to 8 reaches this branch, so it needs an f receiver.
                receiver as f

                p1 as StateConsumer

                val builder = StateOutput.Builder(h0(receiver.l.a().evtaTiaLogoUrlLight))
                // Both lambdas are registered on the same builder before the output takes its
                // commands and state.
                addSource(builder) { p1.show(builder.state) }
                addSource(builder) { loadPaymentOptions(receiver) }
                StateOutput(builder.commands, builder.state)
            }
        }
    }
}

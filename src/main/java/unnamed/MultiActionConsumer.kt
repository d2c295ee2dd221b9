/*
 * Dispatches on an integer action to one of four callbacks, casting the target and the input to
 * the types that branch expects.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.feature.offers.shared.OfferId

/** Runs one of several callbacks on [target], chosen by [action]. */
class MultiActionConsumer(private val target: Any?, private val action: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // Wrong target or input types throw ClassCastException, and any action other than 0, 1 or
        // 2 takes the last branch.
        return when (action) {
            // A non-null code gets live data from StateLoader mapped through CodeStateMapper; a
            // null code gets fixed live data of stateOf(null, false).
            0 -> {
                val provider = target as CodeStateProvider
                val code = input as String?
                code?.let { liveData(block = CodeStateProvider.StateLoader(provider, null)).map(CodeStateMapper(provider, it)) }
                    ?: MutableLiveData(CodeStateProvider.stateOf(code, false))
            }
            1 -> {
                val screen = target as ItemSelectionScreen
                val item = input as SelectableItem
                screen.selectionViewModel.onItemSelected(item)
                Unit
            }
            2 -> {
                val screen = target as OfferBindingScreen
                val data = input as BoundData<*>
                val viewModel = screen.bindingViewModel
                val type = data.bindType
                val key = data.bindId
                // data.data must be an OfferId; its id replaces it in the new BoundData, and its
                // source is passed to bindOffer separately.
                val offerId = (data.data as OfferId).id
                val active = data.isActive
                viewModel.bindOffer(BoundData(type, key, offerId, active), (data.data as OfferId).source)
                Unit
            }
            else -> {
                val screen = target as MaskedInputScreen
                val text = input as String
                // Blank text clears the field; other text is set only when it differs from the
                // string read through formatWatcher, which skips a redundant update.
                if (text.isBlank()) {
                    screen.inputBinding?.inputField?.setText(null)
                } else if ((screen.formatWatcher.value as ru.tinkoff.decoro.watchers.a).a().D() != text) {
                    screen.inputBinding?.inputField?.setText(text)
                }
                Unit
            }
        }
    }
}

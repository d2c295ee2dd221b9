/*
 * Function reference that treats its bound receiver as a StartViewModel, fires its adventEvents
 * and then records a click analytics event tagged with the view model's current screen name.
 */
package unnamed
import ru.ralnotra.android.feature.start.StartViewModel

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.ralnotra.android.common.coupling.invoke

class BigfestHowToTakePartClickAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Unit {
    override fun invoke() {
        // The cast fails unless the reference was created with a StartViewModel as its receiver.
        val viewModel = receiver as StartViewModel
        viewModel.adventEvents.invoke()
        viewModel.analytics
            .trackEvent(
                "bigfest_how_to_take_part_button", mapOf(
                    "block_name" to "bigfest",
                    "element_id" to "how_to",
                    "screen_name" to viewModel.screen.name,
                    "view_clicked" to true
                )
            )
    }
}

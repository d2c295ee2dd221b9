/*
 * This function reference posts a new Event carrying Unit to the snackbar events of its receiver.
 * The receiver must be a StartViewModel, or the cast throws.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.ralnotra.android.feature.start.StartViewModel

import kotlin.jvm.functions.Function0
import ru.ralnotra.android.common.coupling.Event

class UnitEventFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        (this.receiver as StartViewModel).snackbarEvents.value = Event(Unit)
    }
}

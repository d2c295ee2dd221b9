/*
 * Waits for a pair whose first flag is true, then detaches from the mediator, stores the second
 * flag as the gate's authorization and passes gate.resolve() to onStartupStateChanged.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class PromocodeStateObserver(
    private val mediator: MediatorLiveData<Pair<Boolean, Boolean>>,
    private val viewModel: HostViewModel,
) : Observer<Pair<Boolean, Boolean>> {

    override fun onChanged(data: Pair<Boolean, Boolean>) {
        when {
            !data.first -> return
        }

        mediator.removeObserver(this)

        viewModel.apply {
            val gate = startupGate
            gate.gateState = gate.gateState.copy(
                authorization = StartupGate.Resolution.Resolved(data.second)
            )
            onStartupStateChanged(gate.resolve())
        }
    }
}

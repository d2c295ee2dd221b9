/*
 * Modifier node that keeps itself in its target's observers collection while attached, but only
 * when that target is a RegisteringTarget; any other target is left alone.
 */
package unnamed

import androidx.compose.ui.Modifier

class ObserverNode : Modifier.Node() {
	
	var target: ObservationTarget? = null
	
	override val shouldAutoInvalidate = false
	
	override fun onAttach() {
		val previous = this.target
		// removed first so that the node is registered only once
		if (previous is RegisteringTarget)
			previous.observers.remove(this)
		if (previous is RegisteringTarget)
			previous.observers.add(this)
		target = previous
	}
	
	/**
	 * Detaching takes the node out of the collection again, so the next attach starts with no
	 * registration.
	 */
	override fun onDetach() {
		if (target is RegisteringTarget) {
			(target as RegisteringTarget).observers.remove(this)
		}
	}
	
}

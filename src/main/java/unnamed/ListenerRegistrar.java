/*
 * Registers a result listener with a shared StateStore under the store's lock, so the state check,
 * the list addition and the dispatch happen as one step.
 */
package unnamed;

public final class ListenerRegistrar implements ResultCallback4 {
	public final StateStore registry;

	public ListenerRegistrar(StateStore stateStore) {
		this.registry = stateStore;
	}

	@Override
	public final void onResult(ResultListener listener) {
		StateStore stateStore = this.registry;
		synchronized (stateStore) {
			// While pending, the listener is also remembered
			if (stateStore.state instanceof PendingState) {
				stateStore.listeners.add(listener);
			}
			// Dispatch happens in every state, whether or not the listener was also stored.
			stateStore.state.dispatch(listener);
		}
	}
}

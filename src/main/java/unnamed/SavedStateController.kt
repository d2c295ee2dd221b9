package unnamed

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Restores and saves the state kept by a [SavedStateRegistryCore].
 */
public class SavedStateController(public val owner: SavedStateRegistryCore) {

    public val displayText: SavedStateRegistry2 = SavedStateRegistry2(owner)

    /**
     * Performs state restoration using the previously saved state retrieved from the
     * savedState [Bundle].
     *
     * `null` can be passed if there is no saved state.
     *
     * @param savedState The state previously saved by a call to [performSave].
     */
    public fun performRestore(savedState: Bundle?) {
        val owner = owner
        val lifecycleOwner: LifecycleOwner = owner.lifecycleOwner
        // The owner is attached before restoring if it was not already.
        if (!owner.attached) {
            owner.performAttach()
        }

        // Restoring is allowed only before the lifecycle reaches STARTED, and only once. Otherwise
        // an illegal-state error is reported.
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (!owner.isRestored) {
                // Only the sub-bundle under the registry key is kept. A null savedState or a
                // missing key gives a null restored state.
                owner.restoredState =
                    if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key"))
                        BundleReader.requireBundle(savedState, "androidx.lifecycle.BundlableSavedStateRegistry.key")
                    else null
                owner.isRestored = true
                return
            }
            CoroutineErrors.illegalState("SavedStateRegistry was already restored.")
            return
        }

        LifecycleErrors.illegalState(lifecycleOwner.lifecycle.currentState, "performRestore cannot be called when owner is ")
    }

    /**
     * Saves the restored state and the state of every registered provider to the provided [Bundle].
     *
     * @param outBundle The [Bundle] to save the state to.
     */
    public fun performSave(outBundle: Bundle) {
        val owner = owner
        val state = BundleFactory.create()
        // Leftover restored state is copied first, so provider entries with the same key override
        // it.
        owner.restoredState?.let { state.putAll(it) }
        // Providers are read under owner.lock.
        synchronized(owner.lock) {
            for ((key, provider) in owner.providers) {
                BundleWriter.putBundle(state, key, provider.saveState())
            }
        }
        // Nothing is written when there is neither restored state nor provider output.
        if (!state.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        }
    }
}

/*
 * Zero-argument action that pushes the latest saveable settings into a StateHolder. The converter,
 * value and keys are overwritten on every call. A change of registry, compared by identity, or of
 * key, compared with equals, also drops any existing registration and then calls onStateChanged on
 * the holder.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    public final StateHolder holder;
    public final SaveableConverter params;
    public final SaveableRegistry2 mode;
    public final String tag;
    public final Object data;
    public final Object[] items;

    public StateUpdateAction(StateHolder holder,
                             SaveableConverter value,
                             SaveableRegistry2 registry,
                             String key,
                             Object data,
                             Object[] keys
    ) {
        super();
        this.holder = holder;
        this.params = value;
        this.mode = registry;
        this.tag = key;
        this.data = data;
        this.items = keys;
    }

    @Override
    public final Object invoke() {
        StateHolder holder = this.holder;
        // Set when the registry or the key differs from the holder's; a new key with the same
        // registry still sets it.
        boolean skip = false;
        if (holder.registry != mode) {
            holder.registry = mode;
            skip = true;
        }

        if (!Intrinsics.areEqual(holder.key, tag)) {
            holder.key = tag;
            skip = true;
        }

        // These three are updated on every call, whether or not the registry or key changed.
        holder.converter = params;
        holder.value = data;
        holder.values = items;

        // A changed registry or key drops the old registration and registers again.
        if (holder.registration != null && skip) {
            holder.registration.unregister();
            holder.registration = null;
            // Runs only after the old registration is unregistered and cleared, and only when a
            // registration existed.
            holder.onStateChanged();
        }
        return Unit.INSTANCE;
    }
}

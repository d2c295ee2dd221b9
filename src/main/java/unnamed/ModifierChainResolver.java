package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the current value from state and uses fallback when state is null or the result is
 * null.
 */
public final class ModifierChainResolver implements Function0 {
    public final ModifierChainState state;
    public final ModifierValue fallback;

    public ModifierChainResolver(ModifierChainState state, ModifierValue fallback) {
        this.state = state;
        this.fallback = fallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ModifierChainState state = this.state;
        if (state != null) {
            SnapshotStateList<Function1<ModifierValueBuilder, UnitValue>> modifiers = state.modifiers;
            boolean empty = modifiers.isEmpty();
            ModifierValue resolved = state.resolved;
            // An empty modifier list keeps the last resolved value unchanged.
            if (!empty) {
                // applies each registered modifier to a builder seeded with the current value
                ModifierValueBuilder builder = new ModifierValueBuilder(resolved);
                int size = modifiers.size();
                for (int i = 0; i < size; i++) {
                    modifiers.get(i).invoke(builder);
                }
                resolved = builder.value;
            }
            // The result is stored in state, so the next call seeds the builder with it and all
            // modifiers apply again on top.
            state.resolved = resolved;
            if (resolved != null) {
                return resolved;
            }
        }
        return this.fallback;
    }
}

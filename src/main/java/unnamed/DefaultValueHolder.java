/*
 * Loader for a lazy value state whose load ignores its boolean argument and returns the empty
 * value marker with a false flag on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueHolder extends LazyValueState.Loader<Object> {
    public DefaultValueHolder(LazyValueState lazyValueState, Function0<Object> function0) {
        super(lazyValueState, function0);
    }

    @Override // unnamed.LazyValueState.Loader
    public final LazyValueState.LoadResult<Object> load(boolean z) {
        return new LazyValueState.LoadResult<>(EmptyValue.INSTANCE, false);
    }
}

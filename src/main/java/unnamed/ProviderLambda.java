/*
 * Factory lambda that builds a new LazyBuiltIns on each call. It uses the holder's storage, the
 * captured lazy state and a fresh JvmBuiltinsProvider wrapping the same holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public final BuiltInsCustomizerHolder holder;
    public final LazyValueState state;

    public ProviderLambda(BuiltInsCustomizerHolder holder, LazyValueState state) {
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        BuiltInsCustomizerHolder holder = this.holder;
        BuiltInsStorage storage = holder.getStorage();
        JvmBuiltinsProvider provider = new JvmBuiltinsProvider(holder);
        LazyValueState state = this.state;
        return new LazyBuiltIns(storage, state, provider);
    }
}

package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CombinedHolderLambda extends Lambda implements Function0 {
    public final LazyDependencies source;

    public CombinedHolderLambda(LazyDependencies lazyDependencies) {
        super(0);
        this.source = lazyDependencies;
    }

    @Override
    public final Object invoke() {
        return new CombinedHolder((PrimaryHolder) this.source.primaryHolder.getValue(), (GobHolder) this.source.gobHolder.getValue());
    }
}

package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazyStringSupplier extends Lambda implements Function0 {

    // selects which of the two results invoke() produces
    public final int kind;

    public final Object source;

    public LazyStringSupplier(Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a String source. Any other kind takes the second branch, which needs a wp
        // source, or the cast fails.
        switch (kind) {
            case 0:
                return "Delete id's from storage ".concat((String) source);

            default:
                return new ru.fp.sdk.corext.rk(((ru.fp.sdk.corext.wp) source).b);
        }
    }
}

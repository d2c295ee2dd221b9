/*
 * Zero-argument supplier whose kind picks the result: 0 gives Unit, and any other value gives an
 * IntOffsetValue built from 0L.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier
        implements Function0 {

    public final int kind;

    public ResultSupplier(
            int kind
    ) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new IntOffsetValue(0L);
        }
    }
}

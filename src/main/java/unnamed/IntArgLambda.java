/*
 * Two behaviours chosen by kind. Kind 0 maps an Integer to whether it is positive, so 0 gives
 * false and 3 gives true. Any other kind fills a FloatKeyMap and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IntArgLambda implements Function1 {
    public final int kind;

    public IntArgLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = true;
        switch (i) {
            case 0:
                if (((Integer) obj).intValue() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                SparseMapBuilder.FloatKeyMap floatKeyMap = (SparseMapBuilder.FloatKeyMap) obj;
                // Sets source to 1332 and adds the entries (0, 0.0) and (666, 290.0); only the
                // first entry gets accentColor as its spec.
                floatKeyMap.source = 1332;
                floatKeyMap.insertEntry(0, 0.0f).spec = ProgressIndicatorsKt.accentColor;
                floatKeyMap.insertEntry(666, 290.0f);
                return Unit.INSTANCE;
        }
    }
}

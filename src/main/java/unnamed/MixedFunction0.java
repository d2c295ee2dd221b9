/*
 * Zero-argument supplier whose kind selects one of three values. Kind 0 computes the fractional
 * progress of a state between its start and end values. Kind 1 creates a CategoryDao on the given
 * database. Any other kind returns d.nextInt(10) from its target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.datasource.db.McDonaldsDb_Impl;

public final class MixedFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public MixedFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                LazyState lazyState = (LazyState) obj;
                float fConvert = lazyState.getConverter().convert(((SnapshotMutableState) lazyState.startState).getValue());
                // This is the signed distance from start to end after conversion to floats. For
                // example, start 10 and end 20 give 10.
                float fConvert2 = lazyState.getConverter().convert(lazyState.endState.getValue()) - fConvert;
                float fAbs = Math.abs(fConvert2);
                // Progress between start and end, clamped to [0, 1]
                float fraction;
                if (!Float.isNaN(fAbs) && fAbs > 1.0E-6f) {
                    // With start 10, end 20 and progress 15, the fraction is 0.5. Progress 9 gives
                    // -0.1, which becomes 0.
                    fraction = (lazyState.getProgress() - fConvert) / fConvert2;
                    if (fraction < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (fraction > 0.999999f) {
                        fraction = 1.0f;
                    }
                } else {
                    // A NaN or near-zero span counts as already complete, which also avoids
                    // dividing by about zero.
                    fraction = 1.0f;
                }
                return fraction;
            case 1:
                McDonaldsDb_Impl mcDonaldsDb_Impl = (McDonaldsDb_Impl) obj;
                // Each call builds a new DAO instance.
                return new CategoryDao(mcDonaldsDb_Impl);
            default:
                return ((ru.evtatia.sdk.kassa.payments.paymentOptionList.l2) obj).d.nextInt(10);
        }
    }
}

/*
 * Maps one value according to variant. Variant 0 wraps a non-null List in Result.Success. Every
 * other variant null-checks its ll0 argument and returns a kd5 built from a gwh that holds a y9g,
 * which pairs a yc5 slide offset based on OffsetLambdas(1) with the spec from sm0.b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

import ru.ralnotra.android.common.model.Result;

public final class ResultWrapFunction implements Function1 {
    public final int variant;

    public ResultWrapFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                List it = (List) obj;
                it.getClass();
                return new Result.Success(it);
            default:
                ((ll0) obj).getClass();
                hzh spec = sm0.b(250, 0, null, 6);
                OffsetLambdas offsetLambda = new OffsetLambdas(1);
                mzh converter = jc5.a_6;
                yc5 slideOffset = new yc5(offsetLambda);
                return new kd5(new gwh(null, new y9g(slideOffset, spec), null, null, null, 61));
        }
    }
}

/*
 * Callback that takes a ProductCountVO and does nothing with it. The getClass call throws on a
 * null argument, and the cast throws on any other type.
 */
package unnamed;
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpProductCountHandler implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        ((ProductCountVO) obj).getClass();
        return Unit.INSTANCE;
    }
}

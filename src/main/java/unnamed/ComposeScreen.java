/*
 * Composable lambda body that renders a text element with a modifier built from a dimension
 * resource converted to dp, or skips when the composer allows it.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeScreen implements TernaryFunction {
    public ComposeScreen() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((ComposeScope) obj).getClass();
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The changed flags are masked with 17 and compared to 16. A value of 16 gives false, so
        // the composer may skip; 17 or 0 gives true, so the body runs.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            float dimenToDp = DimenResolver.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_4);
            Modifier modifier = Modifier.Companion;
            ComposeText.Text(composer, androidx.compose.foundation.layout.h.c(modifier, dimenToDp));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

/**
 * Composable lambda that emits content with a modifier built from the 8 offset dimension converted
 * to dp.
 */
public final class PaddedContent implements Func3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope scope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // The scope is only null-checked and is not otherwise used.
        scope.getClass();
        // The first argument is false only when the masked flag bits equal 16; together with the
        // low bit it decides whether to emit or skip.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            final float value = DimenResolver.dimenToDp(composer, R.dimen.offset_8);
            final Modifier modifier = androidx.compose.foundation.layout.h.c(Modifier.Companion, value);
            ComposeText.emit(composer, modifier);
        } else {
            // When execution is skipped, the composer jumps past this group so earlier output is
            // reused.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

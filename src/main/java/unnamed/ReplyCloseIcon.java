/*
 * Composable content that draws the reply close icon. A remembered buffer, a rounded shape and
 * onClose are combined into a modifier, and the icon is painted with a fixed grey tint.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReplyCloseIcon implements Function2 {
    public final Function0 onClose;

    public ReplyCloseIcon(Function0 function0) {
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the change flags equal 2, the composer may skip this group and
        // jump to its end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Object rememberedValue = composer.rememberedValue();
            // The buffer is created once and stored in the composition, so later recompositions
            // reuse the same instance.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DropOldestBuffer();
                composer.updateRememberedValue(rememberedValue);
            }
            ContentFetcher contentFetcher = (ContentFetcher) rememberedValue;
            // The shape is built from the 16-offset dimension converted to dp.
            ShadowStyle borderShape = AnimationDefaults.createSpec(DimenResolver.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_16), 4, false);
            // onClose is attached through this modifier, which also receives the remembered buffer
            // and the shape.
            Modifier buttonSize = androidx.compose.foundation.c.b(Modifier.Companion, contentFetcher, borderShape, false, null, this.onClose, 28);
            IconComposable.draw(PainterResources.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.feature_chat_reply_close, composer, 0), null, buttonSize,
                    ColorResources.resolveColor(composer, com.apegroup.mcdonaldsrussia.R.color.grey_adadad), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

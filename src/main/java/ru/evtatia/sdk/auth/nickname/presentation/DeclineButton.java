package ru.evtatia.sdk.auth.nickname.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

import unnamed.AnimationDefaults;
import unnamed.ButtonsKt2;
import unnamed.ContentFetcher;
import unnamed.DropOldestBuffer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Trailing slot that draws the cancel button in the top bar. Clicking it runs onCancel.
 */
public final class DeclineButton implements Function3 {
    public final Function0 onCancel;

    public DeclineButton(Function0 onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // Drawing is skipped only when the mask's 0x11 bits are exactly 0x10 and composer.getSkipping() is
        // true. A mask of 0x10 may skip; 0x11 or 0x00 never does.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This tag is how tests locate the decline button.
            Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "NicknameScreenTestTags.declineButton");
            composer.startReplaceGroup(-824247479);
            Object value = composer.rememberedValue();
            // A new buffer is created only while the slot still holds the Composer.Companion.getEmpty() marker.
            // Once stored, recompositions reuse the same instance.
            if (value == Composer.Companion.getEmpty()) {
                value = new DropOldestBuffer();
                composer.updateRememberedValue(value);
            }
            ContentFetcher interactionSource = (ContentFetcher) value;
            composer.endReplaceGroup();
            Modifier clickableModifier = androidx.compose.foundation.c.b(taggedModifier, interactionSource, AnimationDefaults.createSpec(0.0F, 6, false), false, null,
                    onCancel, 28);
            // Locale.ROOT keeps the upper-casing the same on every device locale. For example, a
            // Turkish locale would otherwise map "i" to a dotted capital.
            String text = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_nickname_menu_cancel, composer, 0)
                    .toUpperCase(Locale.ROOT);
            ButtonsKt2.Button(text, clickableModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        }
        return Unit.INSTANCE;
    }
}

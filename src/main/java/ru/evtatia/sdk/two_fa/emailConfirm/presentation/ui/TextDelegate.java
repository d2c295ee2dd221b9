/*
 * Restart lambda that calls BankListScreenKt.Title again with the captured text.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextDelegate implements Function2 {
    public final String text;
    public final int changeFlags;

    public TextDelegate(String str, int i) {
        this.text = str;
        this.changeFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changeFlags | 1 sets bit 0 so the replay is forced, e.g. 2 becomes 3. The int that
        // Compose passes in is ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
        BankListScreenKt.Title(text, composer, i);
        return Unit.INSTANCE;
    }
}

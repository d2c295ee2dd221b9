/*
 * Restart lambda that calls BankListScreenKt.InputField again with a captured title, subtitle,
 * enabled flag and one-argument callback.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextFieldDelegate implements Function2 {

    public final String title;
    public final String subtitle;
    public final boolean isEnabled;
    public final Function1 onClick;
    /**
     * Flags of the original InputField call. Invoke sets bit 0 so the replay is not skipped, e.g.
     * 8 becomes 9.
     */
    public final int changeFlags;

    public TextFieldDelegate(String str, String str2, boolean z, Function1 oneArgFunction, int i) {
        this.title = str;
        this.subtitle = str2;
        this.isEnabled = z;
        this.onClick = oneArgFunction;
        this.changeFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
        // Arguments keep the constructor order, and the incoming int is ignored.
        BankListScreenKt.InputField(title, subtitle, isEnabled, onClick, composer, i);
        return Unit.INSTANCE;
    }
}

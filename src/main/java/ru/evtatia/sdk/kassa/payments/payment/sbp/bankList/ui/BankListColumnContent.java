/*
 * Composable body that reads a width from the given metrics and builds a remembered
 * BankListLazyContent from the items, column count, width and click callback. It then passes that
 * content to ComposeLayoutKt.ItemContainer. The integer argument carries change flags. When it
 * shows metrics unchanged and the composer is skipping, nothing inside runs. Otherwise the lazy
 * content is rebuilt only when one of its four inputs changed since the last pass.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import unnamed.ComposeLayoutKt;
import unnamed.PointerMetrics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class BankListColumnContent implements Function3 {

    /**
     * Bank entries shared with the lazy content and each item body; the same list object is passed
     * down unchanged.
     */
    public final ArrayList items;

    public final int columnCount;
    public final Function1 onBankClick;

    public BankListColumnContent(ArrayList arrayList, int i, Function1 onBankClick) {
        this.items = arrayList;
        this.columnCount = i;
        this.onBankClick = onBankClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PointerMetrics metrics = (PointerMetrics) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        int i2 = i;
        // When the caller left the metrics bits (mask 6) unset, the composer is asked directly: 4
        // is recorded if metrics changed and 2 if not.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(metrics) ? 4 : 2);
        }
        // 19 masks bits 1, 2 and 16. The body runs unless the result is 18 and composer.getSkipping() is
        // true.
        if ((i2 & 19) != 18 || !composer.getSkipping()) {
            // The width passed to every item comes from metrics.getY().
            float width = metrics.getY();
            composer.startReplaceGroup(-1714001326);
            // The non-short-circuit | makes every changed() call run, so each input is checked and
            // stored on every pass.
            boolean y = composer.changedInstance(this.items) | composer.changed(this.columnCount) | composer.changed(width);
            Function1 onBankClick = this.onBankClick;
            boolean changed = y | composer.changed(onBankClick);
            // Reuse the remembered list content unless an input changed
            Object w = composer.rememberedValue();
            if (changed || w == Composer.Companion.getEmpty()) {
                w = new BankListLazyContent(this.items, this.columnCount, width, onBankClick);
                composer.updateRememberedValue(w);
            }
            Function1 listContent = (Function1) w;
            composer.endReplaceGroup();
            // Flags 0 and 254 go with the six null and false arguments; only Modifier.Companion
            // and listContent are supplied.
            ComposeLayoutKt.ItemContainer(Modifier.Companion, null, null, null, null, null, false, listContent, composer, 0, 254);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable item body for the lazy bank list. From an item scope, an index, a composer and change
 * flags, it fetches the BankListItem at that index. It renders the item with
 * EsiaAccountComponents.BankItem, using the shared column count, width and click callback.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

import kotlin.jvm.internal.Lambda;
import unnamed.ModifierProvider;
import unnamed.QuadFunction;
import kotlin.Unit;

public final class BankListItemContent extends Lambda implements QuadFunction {

    public final ArrayList items;

    public final int columnCount;
    public final float width;
    public final Function1 onBankClick;

    public BankListItemContent(ArrayList arrayList, int i, float f, Function1 onBankClick) {
        super(4);
        this.items = arrayList;
        this.columnCount = i;
        this.width = f;
        this.onBankClick = onBankClick;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ModifierProvider itemScope = (ModifierProvider) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i = ((Number) obj4).intValue();
        // Compose change flags for the item scope and the index
        int i2;
        // Bits in mask 6 track the scope. They are filled in only when the caller left them unset:
        // 4 if the scope changed, 2 if not.
        if ((i & 6) == 0) {
            i2 = (composer.changed(itemScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits in mask 48 track the index the same way: 32 if changed, 16 if not.
        if ((i & 48) == 0) {
            i2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128, and 146 is 2 plus 16 plus 128. So scope and index are
        // both unchanged, bit 128 is set and bit 1 is clear; only then, and only while skipping,
        // is the item not recomposed.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must be within the list; ArrayList.get throws for an index out of range.
            BankListItem item = (BankListItem) this.items.get(intValue);
            composer.startReplaceGroup(926376812);
            EsiaAccountComponents.BankItem(item, this.columnCount, this.width, this.onBankClick, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

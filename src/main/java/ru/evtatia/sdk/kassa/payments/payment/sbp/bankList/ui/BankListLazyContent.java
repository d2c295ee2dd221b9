/*
 * Fills a lazy list section with one entry per bank. It passes the item count, a per-index key
 * lambda and a composable item body, all built on the same ArrayList. This keeps the count, the
 * lookup and the rendering referring to one list.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ItemSection;
import kotlin.Unit;

public final class BankListLazyContent implements Function1 {

    public final ArrayList items;

    public final int columnCount;
    public final float width;
    public final Function1 onBankClick;

    public BankListLazyContent(ArrayList arrayList, int i, float f, Function1 onBankClick) {
        this.items = arrayList;
        this.columnCount = i;
        this.width = f;
        this.onBankClick = onBankClick;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemSection section = (ItemSection) obj;
        // The shared NullKeyFunction instance goes to ItemAtIndexLambda rather than being created
        // anew.
        NullKeyFunction keyFunction = NullKeyFunction.instance;
        ArrayList arrayList = this.items;
        // The count is items.size() at the time this runs, and null is passed as the second
        // argument to addItems.
        section.addItems(arrayList.size(), null, new ItemAtIndexLambda(keyFunction, arrayList), new ComposableLambdaImpl(-632812321, true, new BankListItemContent(this.items, this.columnCount, this.width, this.onBankClick)));
        return Unit.INSTANCE;
    }
}

/*
 * Fills a lazy list section from accounts. It adds one item per list entry, each with a key from
 * ItemKeyFunction and content drawn by AccountsListContent. When showNewAccountInformer is true,
 * it also appends a default footer.
 */
package ru.evtatia.sdk.auth.select.presentation;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ItemKeyFunction;
import unnamed.ItemSection;
import kotlin.Unit;

public final class AccountsLazyListBuilder implements Function1 {
    public final ArrayList accounts;
    public final boolean showNewAccountInformer;
    public final Function0 onCreateNew;
    public final Function1 onAccountSelected;

    public AccountsLazyListBuilder(ArrayList arrayList, boolean z, Function0 function0, Function1 oneArgFunction) {
        this.accounts = arrayList;
        this.showNewAccountInformer = z;
        this.onCreateNew = function0;
        this.onAccountSelected = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemSection itemSection = (ItemSection) obj;
        ArrayList arrayList = this.accounts;
        int size = arrayList.size();
        ItemKeyFunction itemKey = new ItemKeyFunction(arrayList, 1);
        // The same list is passed as both items and accounts. So the divider check in
        // AccountsListContent measures against the same size that sets the item count here.
        AccountsListContent content = new AccountsListContent(arrayList, this.onCreateNew, this.onAccountSelected, arrayList);
        // The item count is the list size. With an empty list no items are added, but the footer
        // can still be added below.
        itemSection.addItems(size, null, itemKey, new ComposableLambdaImpl(-1091073711, true, content));
        if (this.showNewAccountInformer) {
            ItemSection.addFooterDefault(itemSection, ComposableSingletons$PresentationContentKt.H1InvocationsLambda10, 3);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda for AccountList. When Compose re-runs the scope, it calls AccountList again with
 * the captured accounts, informer flag, create-new callback and selection callback, on the
 * Composer it is handed.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AccountsListContentWrapper implements Function2 {
    public final ArrayList accounts;
    public final boolean showNewAccountInformer;
    public final Function0 onCreateNew;
    public final Function1 onAccountSelected;
    public final int changed;

    public AccountsListContentWrapper(ArrayList arrayList, boolean z, Function0 function0, Function1 oneArgFunction, int i) {
        this.accounts = arrayList;
        this.showNewAccountInformer = z;
        this.onCreateNew = function0;
        this.onAccountSelected = oneArgFunction;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 marks the replayed call as forced so it recomposes rather than skips. The other
        // bits come from the caller's original changed flags via updateChangedFlags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PresentationContentKt.AccountList(this.accounts, this.showNewAccountInformer, this.onCreateNew, this.onAccountSelected, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

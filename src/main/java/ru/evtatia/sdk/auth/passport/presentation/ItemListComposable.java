/*
 * Composable lambda that draws a list of social accounts. It passes the captured ArrayList and the
 * per-item content lambda to AuthScreens.socialAccountsList along with the current composer.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.Unit;

public final class ItemListComposable implements Function2 {
    public final /* synthetic */ Function2 $content;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ ArrayList $items;

    public ItemListComposable(ArrayList arrayList, Function2 function2, int i) {
        this.$items = arrayList;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer argument is cast directly, and the int argument is unboxed but unused. The
        // flags passed on are the captured $$changed with bit 1 set, run through
        // updateChangedFlags.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AuthScreens.socialAccountsList(this.$items, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

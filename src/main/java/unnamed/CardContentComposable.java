/*
 * Builds a card's content as a composable lambda that takes a scope, a Composer and a
 * changed-flags integer. It combines the caller's modifier with a constant modifier, the
 * bg_secondary colour and a rounded shape of radius offset_16, then adds offset_16 and offset_12
 * spacing values. It lays the items out in a container spaced by offset_12. The item-building
 * lambda lives in the Composer's remembered slot. It is rebuilt only when one of the four captured
 * inputs changes, so recompositions with the same inputs reuse the same instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class CardContentComposable implements Function3 {
    public final Modifier modifier;
    public final List items;
    public final Context context;
    public final List list;
    public final Function1 onClick;

    public CardContentComposable(Modifier modifier, List list, Context context, List list2, Function1 oneArgFunction) {
        this.modifier = modifier;
        this.items = list;
        this.context = context;
        this.list = list2;
        this.onClick = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        // The scope is otherwise unused here; calling getClass makes a null scope fail at once
        // with NullPointerException.
        scope.getClass();
        Modifier fill = androidx.compose.foundation.layout.h.a_6;
        Modifier modifier = androidx.compose.foundation.a.b(this.modifier.then(fill),
                ColorResources.resolveColor(composer, com.apegroup.mcdonaldsrussia.R.color.bg_secondary),
                CornerShapes.roundedCornerShape(DimenResources.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_16)));
        // Each dimension is resolved through the Composer into dp, so the values follow the
        // current resources.
        float verticalPadding = DimenResources.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_12);
        Modifier paddedModifier = androidx.compose.foundation.layout.f.e(modifier,
                DimenResources.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_16), verticalPadding);
        float spacing = DimenResources.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_12);
        // Consecutive items are separated by offset_12 converted to dp.
        Arrangement.SpacedAligned arrangement = new Arrangement.SpacedAligned(spacing, true, new SpacingAlignment(0));
        // The checks are combined with bitwise OR, not short-circuit OR, so the Composer evaluates
        // every input on every pass even after one has already changed.
        boolean itemsChanged = composer.changedInstance(this.items);
        List list = this.list;
        boolean inputsChanged = (itemsChanged | composer.changedInstance(this.context)) | composer.changedInstance(list);
        Function1 oneArgFunction = this.onClick;
        boolean changed = inputsChanged | composer.changed(oneArgFunction);
        Object remembered = composer.rememberedValue();
        // A fresh ComposableInvoker2 is built on the first composition, when the slot holds the
        // empty marker, or when any input differs. It is then stored so later passes reuse it.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new ComposableInvoker2(this.items, this.context, list, oneArgFunction);
            composer.updateRememberedValue(remembered);
        }
        // The remembered value is cast back to Function1 and handed over as the content builder;
        // the remaining parameters are passed as null or false.
        ComposeLayoutKt.ItemContainerContent(paddedModifier, null, null, false, arrangement, null, null, false, null, (Function1) remembered, composer, 0, 494);
        return Unit.INSTANCE;
    }
}

/*
 * Builds the identification info content: an outer column holds a weighted, scrollable inner
 * column with a title and body text, followed by a close label wired to the stored onClose
 * callback. Each column is emitted by hand through the composer. For each one it checks the
 * applier, starts a reusable node, and creates or reuses it. It then applies the measure policy
 * and composition locals, re-emits keyed content when the compound key changed, and sets the
 * materialized modifier. The node starts and the endNode calls must stay paired in the order
 * shown. The inner column is closed before the close label is added to the outer one.
 */
package ru.evtatia.sdk.auth.identification.presentation;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.f;
import androidx.compose.foundation.layout.h;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import unnamed.AlignmentKey;
import unnamed.AppThemeAccessor;
import unnamed.ApplierErrors;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.ButtonsKt2;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleCache;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.TextComposables;
import unnamed.TextStyleSet;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.WindowInsetsHelper2;
import unnamed.StringConcatUtils;

public final class InfoContentLambda implements Function3 {

    public final Function0 onClose;

    public InfoContentLambda(Function0 function0) {
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ContentScope contentScope = (ContentScope) p1;
        Composer composer = (Composer) p2;
        int i = ((Number) p3).intValue();
        contentScope.getClass();
        // When the caller has not set the bits under mask 6, the scope is marked changed (4) or
        // unchanged (2). With incoming flags 16 and an unchanged scope, the value becomes 18, and
        // 18 & 19 = 18, so the body is skipped if the composer allows it. With a changed scope,
        // the value is 20, and 20 & 19 = 16, so the body recomposes.
        if ((((i & 6) == 0 ? i | (composer.changed(contentScope) ? 4 : 2) : i) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier columnModifier = f.c(h.c, contentScope);
            // Top arrangement and start alignment; the same pair is reused for the inner column
            // below.
            Arrangement.Vertical vArrangement = Arrangement.INSTANCE.getTop();
            AlignmentKey align = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vArrangement, align, composer, 0);
            // This compound key hash is later compared with the remembered value to decide whether
            // keyed content must be emitted again.
            int groupKey = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            composeUiNode.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node requires an applier, so this path throws; the trailing throw null
            // marks it as never returning.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setter = AuthScreens.setupComposeNode(composeUiNode, composer, measurePolicy, composer, compositionLocalMap);
            // Keyed content is emitted again when inserting, or when the remembered value no
            // longer matches the current compound key.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                StringConcatUtils.emitKeyedContent(groupKey, composer, groupKey, setter);
            }
            // The modifier setter is fetched once and reused for the inner column as well.
            Function2 updater = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeHelper.set(updater, composer, composedModifier);
            // Weight 1 with fill makes the inner column take the height left beside the close
            // label, and it scrolls vertically using remembered scroll state.
            Modifier innerModifier = WindowInsetsHelper2.verticalScroll(new LayoutWeightElement(1.0F, true), WindowInsetsHelper2.rememberScrollState(composer));
            MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(vArrangement, align, composer, 0);
            int innerGroupKey = composer.getCompoundKeyHash();
            CompositionLocalMap innerCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerComposedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, innerModifier);
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 innerSetter = AuthScreens.setupComposeNode(composeUiNode, composer, innerMeasurePolicy, composer, innerCompositionLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerGroupKey)) {
                StringConcatUtils.emitKeyedContent(innerGroupKey, composer, innerGroupKey, innerSetter);
            }
            ComposeNodeHelper.set(updater, composer, innerComposedModifier);

            AppThemeAccessor.dimens(composer);
            Modifier titleModifier = f.f(Modifier.Companion, 16.0F, 0.0F, 2);
            // Title text comes from a string resource, styled with the theme's title typography.
            ButtonsKt2.Button(StringResources_androidKt.stringResource(R.string.auth_identification_info_title, composer, 0), titleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, AppThemeAccessor.typography(composer).title, composer, 0, 0, 65532);

            AppThemeAccessor.dimens(composer);
            AppThemeAccessor.dimens(composer);
            AppThemeAccessor.dimens(composer);
            Modifier bodyModifier = f.h(Modifier.Companion, 16.0F, 8.0F, 16.0F, 0.0F, 8);
            // Body text uses the theme's body typography, copied with the theme's primary text
            // color.
            ButtonsKt2.Button(StringResources_androidKt.stringResource(R.string.auth_identification_info_text, composer, 0), bodyModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.copy(AppThemeAccessor.typography(composer).body, AppThemeAccessor.colors(composer).text.primary, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65532);
            // Closes the inner scrollable column, so the close label below lands in the outer
            // column after it.
            composer.endNode();

            AppThemeAccessor.dimens(composer);
            AppThemeAccessor.dimens(composer);
            AppThemeAccessor.dimens(composer);
            AppThemeAccessor.dimens(composer);
            // The close label's modifier chains a second modifier through then.
            Modifier closeModifier = f.g(Modifier.Companion, 16.0F, 20.0F, 16.0F, 16.0F).then(h.a_6);
            // The label text comes from a string resource, and onClose is passed in as its
            // callback.
            TextComposables.TintedLabel(StringResources_androidKt.stringResource(R.string.auth_identification_info_close_button_action, composer, 0), closeModifier, false, false, onClose, composer, 0, 12);
            // Closes the outer column opened first; each startReusableNode in this method is
            // matched by one endNode.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

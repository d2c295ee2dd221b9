package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.fp.sdk.corext.AuthScreens;

import unnamed.AppThemeProvider;
import unnamed.ApplierErrors;
import unnamed.BlendModeColorFilter;
import unnamed.ComposeNodeHelper;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.CornerShapes;
import unnamed.CoroutineScopeRef;
import unnamed.IconKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocalValueKey;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ModifierGraphicsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.ScaleFunction;
import unnamed.ScopeHolder;
import unnamed.Shapes3;
import unnamed.SnapshotMutableState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.YooColors;
import unnamed.StringConcatUtils;

public final class PassportHeaderContent implements Function3 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final PassportHeaderContent INSTANCE = new PassportHeaderContent();

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ScopeHolder box = (ScopeHolder) scope;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Flag check: if bits 1 and 2 are both clear, 4 or 2 is added depending on
        // composer.changed(box). Only a value masked with 0x13 equal to 18 (bits 1 and 4 set, bit 0
        // clear) lets composer.getSkipping() choose the short path. Example: 0x12 stays 18; 0x13 gives 19,
        // so the body always runs.
        if ((((changed & 6) == 0 ? changed | (composer.changed(box) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only a value of type CoroutineScopeRef.State.Ready takes the first branch; any other
            // value, null included, takes the fallback box.
            boolean ready = ((SnapshotMutableState) box.getScope().state).getValue() instanceof CoroutineScopeRef.State.Ready;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ScaleFunction scale = ScaleFunction.ScaleFunctions.DEFAULT;
            if (ready) {
                // Each branch opens its own replace group with a distinct key, so Compose treats
                // the ready and fallback layouts as different groups when the state flips.
                composer.startReplaceGroup(1782803747);
                composer.startReplaceGroup(-943981937);
                composer.consume(AppThemeProvider.LOCAL_DIMENS);
                composer.endReplaceGroup();
                // Both branches build the same modifier: 64.0F applied through layout.h.i, then a
                // graphics layer with PILL_SHAPE.
                Modifier applyGraphicsLayer = ModifierGraphicsKt.applyGraphicsLayer(androidx.compose.foundation.layout.h.i(modifierCompanion, 64.0F), CornerShapes.PILL_SHAPE);
                // The scope object is the icon source here, with DEFAULT scale and null where the
                // fallback passes its tint filter.
                IconKt.Icon(box.getScope(), null, applyGraphicsLayer, null, scale, 0.0F, null, composer, 24624, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1783125031);
                composer.startReplaceGroup(688974506);
                LocalValueKey themeLocal = AppThemeProvider.LOCAL_THEME;
                // The theme is read once here for the background and read again later for the tint
                // colour.
                YooColors theme = (YooColors) composer.consume(themeLocal);
                composer.endReplaceGroup();
                Modifier background = androidx.compose.foundation.a.b(modifierCompanion, theme.colors.palette.background, Shapes3.RECTANGLE);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                // The key hash and the current locals are captured before the node starts, because
                // the setter calls below need them.
                int compoundKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionContext = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
                ComposeUiNode.Companion layoutNodeComponents = ComposeUiNode.Companion;
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Without an applier, composition stops through ApplierErrors before any node is
                // started.
                if (composer.getApplier() == null) {
                    ApplierErrors.throwInvalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // While inserting, a new layout node is built from the constructor; on
                // recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setter = AuthScreens.setupComposeNode(layoutNodeComponents, composer, measurePolicy, composer, currentCompositionContext);
                // The key hash is rewritten when composer.getInserting() is true or when the value from
                // composer.rememberedValue() differs from it.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    StringConcatUtils.emitKeyedContent(compoundKeyHash, composer, compoundKeyHash, setter);
                }
                // The materialized background modifier is applied to the node after the measure
                // policy and the locals.
                ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                composer.startReplaceGroup(-943981937);
                composer.consume(AppThemeProvider.LOCAL_DIMENS);
                composer.endReplaceGroup();
                Modifier applyGraphicsLayer2 = ModifierGraphicsKt.applyGraphicsLayer(androidx.compose.foundation.layout.h.i(modifierCompanion, 64.0F), CornerShapes.PILL_SHAPE);
                // The contact drawable is loaded as a Painter from resources.
                Painter painterResource = PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_contact_l, composer, 0);
                composer.startReplaceGroup(688974506);
                YooColors tintTheme = (YooColors) composer.consume(themeLocal);
                composer.endReplaceGroup();
                // The accent colour from the theme tints the icon through BlendModeColorFilter.
                long accent = tintTheme.colors.palette.accent;
                IconKt.Icon(painterResource, null, applyGraphicsLayer2, null, scale, 0.0F, new BlendModeColorFilter(accent, 5), composer, 24624, 40);
                // endNode closes the box opened by startReusableNode, so the tinted icon becomes
                // its child.
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        // The skip path and both branches all return Unit.
        return Unit.INSTANCE;
    }
}

/*
 * Draws an avatar for a ScopeHolder. While the scope's state is anything other than
 * CoroutineScopeRef.State.Error it shows the scope as an image; on Error it shows a contact icon
 * inside a centred box. Both branches build the same modifier from h.i with 40.0F and
 * applyGraphicsLayer with PillShape, and both use Fit scaling, so the fallback takes the same
 * place as the image. Each branch opens its own replace group key, so switching between them
 * replaces that part of the composition instead of reusing it.
 */
package ru.evtatia.sdk.auth.ui.compose;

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
import unnamed.BoxPolicy;
import unnamed.ComposeNodeHelper;
import unnamed.CompositionLocals;
import unnamed.CornerShapes;
import unnamed.CoroutineScopeRef;
import unnamed.Dimens;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocalKey;
import unnamed.ModifierGraphicsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.ScaleFunction;
import unnamed.ScopeHolder;
import unnamed.Shapes3;
import unnamed.SnapshotState;
import unnamed.StateImage;
import unnamed.TintFilter;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.YooColors;
import unnamed.StringConcatUtils;

public final class LogoContent implements Function3 {

    /**
     * A single shared instance that ContentLambdaHolder wraps; the class keeps no state of its
     * own.
     */
    public static final LogoContent instance = new LogoContent();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ScopeHolder scopeHolder = (ScopeHolder) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // A null scope holder throws before any group is opened.
        scopeHolder.getClass();
        // Skip the body when nothing changed and the composer allows skipping
        if ((((flags & 6) == 0 ? flags | (composer.changed(scopeHolder) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SnapshotState state = (SnapshotState) scopeHolder.getScope().state;
            Object value = state.getValue();

            // The state value is cast first, so a value that is not a CoroutineScopeRef.State
            // throws here. A null value counts as not Error and takes the image branch.
            if (!(((CoroutineScopeRef.State) value) instanceof CoroutineScopeRef.State.Error)) {
                composer.startReplaceGroup(1268687371);
                composer.startReplaceGroup(-943981937);
                // The density local is read in its own group and is only null-checked.
                Dimens density = (Dimens) composer.consume(AppThemeProvider.localDensity);
                composer.endReplaceGroup();
                density.getClass();
                Modifier size = androidx.compose.foundation.layout.h.i(Modifier.Companion, 40.0F);
                Modifier visible = ModifierGraphicsKt.applyGraphicsLayer(size, CornerShapes.PillShape);
                ScaleFunction fit = ScaleFunction.ScaleFunctions.Fit;
                // The scope itself, not a painter, is handed to StateImage.Image.
                StateImage.Image(scopeHolder.getScope(), null, visible, null, fit, 0.0F, null, composer, 24624, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1269048459);
                Modifier base = Modifier.Companion;
                composer.startReplaceGroup(688974506);
                LocalKey colorsKey = AppThemeProvider.localColors;
                YooColors colors = (YooColors) composer.consume(colorsKey);
                composer.endReplaceGroup();
                // a.b receives the theme's main tint and rectangleShape.
                Modifier background = androidx.compose.foundation.a.b(base, colors.theme.main.tint, Shapes3.rectangleShape);

                // The Box policy centres the single child.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

                int compoundKey = composer.getCompoundKeyHash();
                CompositionLocals locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
                ComposeUiNode.Companion nodeComponents = ComposeUiNode.Companion;
                nodeComponents.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();

                // An unusable applier aborts before the node is started, so nothing is left open.
                if (composer.getApplier() == null) {
                    ApplierErrors.throwInvalidApplier();
                    throw null;
                }

                composer.startReusableNode();
                // A new node is built on first insertion; on recomposition the existing one is
                // reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                Function2 setCompositeKeyHash = AuthScreens.setupComposeNode(nodeComponents, composer, measurePolicy, composer, locals);
                // The key hash is pushed only for a new node or when the remembered value no
                // longer matches.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                    StringConcatUtils.emitKeyedContent(compoundKey, composer, compoundKey, setCompositeKeyHash);
                }

                ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                composer.startReplaceGroup(-943981937);
                Dimens density = (Dimens) composer.consume(AppThemeProvider.localDensity);
                composer.endReplaceGroup();
                density.getClass();
                Modifier size2 = androidx.compose.foundation.layout.h.i(base, 40.0F);
                Modifier visible2 = ModifierGraphicsKt.applyGraphicsLayer(size2, CornerShapes.PillShape);
                // The icon painter is loaded from a drawable resource and tinted below with the
                // theme's main primary colour.
                Painter painter = PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_contact_l, composer, 0);
                composer.startReplaceGroup(688974506);
                YooColors tintColors = (YooColors) composer.consume(colorsKey);
                composer.endReplaceGroup();
                ScaleFunction fit2 = ScaleFunction.ScaleFunctions.Fit;
                StateImage.Image(painter, null, visible2, null, fit2, 0.0F, new TintFilter(tintColors.theme.main.primary, 5), composer, 24624, 40);
                // endNode must come before endReplaceGroup so that the node sits fully inside the
                // Error branch's group.
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body that emits one layout node with a box measure policy and draws a linear progress
 * indicator inside it, tinted with the accent colour resource. The scope argument is only
 * null-checked, and the composer plus the changed bitmask decide whether the body runs. Node setup
 * keeps the usual order: start a reusable node, create or reuse it, apply the measure policy,
 * composition locals, key hash and modifier, emit the child, then end the node.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AccentIconComposable
        implements Function3 {

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ModifierProvider modifierProvider = (ModifierProvider) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        modifierProvider.getClass();
        // When this returns false the body is skipped and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The 24f argument fixes the box modifier; the modifier is materialized against the
            // composer further down, so any composed modifiers resolve within this composition.
            Modifier boxModifier = androidx.compose.foundation.layout.h.c(androidx.compose.foundation.layout.h.a_6, 24.0f);
            BoxMeasurePolicy measurePolicy = BoxPolicies.boxPolicy(Alignment2.Companion.boxAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 e_a = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposerChecks.reportMissingApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(e_a);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed only on first insertion or when it differs from the
            // remembered value, so recompositions with an unchanged key skip the setter.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeyHashes.update(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // The indicator is the only child of the node, and its colour is resolved from the
            // accent colour resource through the composer.
            ProgressIndicatorsKt.drawLinearProgress(androidx.compose.foundation.layout.h.i(Modifier.Companion, 24.0f),
                    ResourceUtils.resolveColor(composer, com.apegroup.mcdonaldsrussia.R.color.bg_accent), 2.0f, 0L, 0, composer, 390, 24);
            // Closes the node opened by composer.startReusableNode(); the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package ru.evtatia.sdk.auth.loading.presentation;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import unnamed.Alignments;
import unnamed.ApplierErrors;
import unnamed.ComposeNodeHelper;
import unnamed.ContentPadding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutPolicy;
import unnamed.LocalsMap;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.WhenBranchErrors;
import unnamed.StringConcatUtils;

/**
 * Draws the loading body inside the given padding: a centred box that holds either the progress
 * indicator or the error content, depending on state.
 */
public final class LoadingScreenContent2 implements Function3 {
    public final LoadingViewState state;
    public final Function0 onRetry;
    public final Function0 onCancel;

    public LoadingScreenContent2(LoadingViewState state, Function0 onRetry, Function0 onCancel) {
        this.state = state;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ContentPadding padding = (ContentPadding) o;
        Composer composer = (Composer) o1;
        // If bits 2 and 4 are both clear, composer.changed(padding) adds 4 (true) or 2 (false). Skipping
        // needs bits 16 and 2 set and bit 1 clear. For example, 16 with K false gives 18, which
        // can skip; 16 with K true gives 20, and 20 & 0x13 = 16, so it draws.
        int changed = ((Number) o2).intValue();
        // Skip the group when the inputs did not change
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Box hosting either the progress indicator or the error content
            Modifier modifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, padding);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            LocalsMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                // Java needs a throw to end this branch; if throwInvalidApplier ever returns,
                // throw null raises a NullPointerException.
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 keyHashSetter = AuthScreens.setupComposeNode(companion, composer,
                    measurePolicy, composer, currentCompositionLocalMap);
            // The key hash is written only when composer.getInserting() is true or composer.rememberedValue() differs from
            // currentCompositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                StringConcatUtils.emitKeyedContent(currentCompositeKeyHash, composer, currentCompositeKeyHash,
                        keyHashSetter);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
            LoadingViewState loadingViewState = this.state;
            if (loadingViewState instanceof LoadingState) {
                composer.startReplaceGroup(-1826509727);
                AuthScreens.loadingIndicator(composer, 6);
                composer.endReplaceGroup();
            } else {
                // Only LoadingState and ErrorState are drawn. Any other state reaches
                // WhenBranchErrors.report and returns null instead of Unit.INSTANCE.
                if (!(loadingViewState instanceof ErrorState)) {
                    composer.startReplaceGroup(-1826511535);
                    composer.endReplaceGroup();
                    WhenBranchErrors.report();
                    return null;
                }
                composer.startReplaceGroup(-1826507581);
                AuthScreens.LoadingErrorContent((ErrorState) loadingViewState, onRetry, onCancel, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

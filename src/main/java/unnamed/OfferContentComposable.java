/*
 * Composable lambda for an offer screen body that reuses remembered objects across recompositions.
 * It caches a refresh callback keyed on the first action, and a form-content lambda keyed on every
 * constructor argument. It then emits one layout node holding the form and a refresh indicator.
 * Node emission follows the Compose runtime order: start a reusable node, create or reuse it, set
 * the measure policy, locals, key hash and modifier, emit the children, then end the node. When
 * the composer reports nothing to execute, the whole group is skipped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.tinkoff.decoro.MaskImpl;

/**
 * Composable body: takes the content padding and lays out a full-size pull-to-refresh box holding
 * the offer form and a refresh indicator. Returns Unit.INSTANCE on both branches.
 */
public final class OfferContentComposable implements Function3 {
    public final ProfileState state;
    public final Function1 onFirstAction;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final MaskImpl firstMask;
    public final Function0 onSkip;
    public final Function0 onRetry;
    public final Function1 onSecondAction;
    public final MaskImpl secondMask;
    public final Function1 onThirdAction;
    public final Function0 onDismiss;
    public final Function0 onLearnMore;

    public OfferContentComposable(ProfileState state, Function1 onFirstAction, Function0 onCancel, Function0 onConfirm, MaskImpl firstMask, Function0 onSkip, Function0 onRetry, Function1 onSecondAction, MaskImpl secondMask, Function1 onThirdAction, Function0 onDismiss, Function0 onLearnMore) {
        this.state = state;
        this.onFirstAction = onFirstAction;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.firstMask = firstMask;
        this.onSkip = onSkip;
        this.onRetry = onRetry;
        this.onSecondAction = onSecondAction;
        this.secondMask = secondMask;
        this.onThirdAction = onThirdAction;
        this.onDismiss = onDismiss;
        this.onLearnMore = onLearnMore;
    }

    @Override
    public final Object invoke(Object obj2, Object obj3, Object obj) {
        ContentPadding contentPadding = (ContentPadding) obj2;
        Composer $composer = (Composer) obj3;
        // Bits 1 and 2 (mask 6) carry the padding argument's change state. If the caller supplied
        // none (both clear), the slot is filled with 4 when the padding changed and 2 when it did
        // not.
        int $dirty = (Integer) obj;
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(contentPadding) ? 4 : 2;
        }
        // The first argument is false only when ($dirty & 19) equals 18, meaning bits 16 and 2 are
        // set and bit 1 is clear. For example, 18 or 22 give false, while 4 gives true; the low
        // bit is passed separately.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            ProfileState state = this.state;
            boolean it = state.isLoading;
            Function1 onFirstAction = this.onFirstAction;
            boolean invalid$iv = $composer.changed(onFirstAction);
            Object value$iv$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The refresh callback is rebuilt only when onFirstAction changed or the slot holds
            // nothing yet, so otherwise the same instance reaches the refresh state.
            if (invalid$iv || value$iv$iv == empty) {
                value$iv$iv = new ViewModelLambda(onFirstAction, 2);
                $composer.updateRememberedValue(value$iv$iv);
            }
            AnimatedValueHolder pullRefreshState = RefreshStateKt.remember(0, $composer, (Function0) value$iv$iv, it);
            Modifier companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.f.d(androidx.compose.foundation.layout.f.c(companion, contentPadding), DimenResources.dimenToDp($composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_16));
            Modifier pullRefresh$default = PullRefreshModifierKt.pullRefresh(modifier, pullRefreshState);
            Modifier fillMaxSize = androidx.compose.foundation.layout.h.c;
            Modifier fillMaxSize$default = pullRefresh$default.then(fillMaxSize);
            BoxLayoutPolicy rememberBoxMeasurePolicy = BoxPolicies.selectPolicy(Alignments.Companion.topStart, false);
            // The composite key hash is narrowed from long to int, and that int is what the node
            // setter and the comparison below use.
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            LocalsMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier composed$default = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, fillMaxSize$default);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node requires an applier; if the error call returns, throw null raises a
            // NullPointerException.
            if ($composer.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // While inserting, a fresh node is built from the UI node constructor; on
            // recomposition the existing node is reused in place.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, rememberBoxMeasurePolicy);
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node is not updated again.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeKeys.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), $composer, composed$default);
            // The non-short-circuit | makes every changed check run, in the same order, on each
            // recomposition. The form lambda is rebuilt when any argument changed or the slot is
            // empty.
            boolean changedState$iv = $composer.changed(companion) | $composer.changed(state) | $composer.changed(onFirstAction) | $composer.changed(this.onCancel) | $composer.changed(this.onConfirm) | $composer.changedInstance(this.firstMask) | $composer.changed(this.onSkip) | $composer.changed(this.onRetry) | $composer.changed(this.onSecondAction) | $composer.changedInstance(this.secondMask) | $composer.changed(this.onThirdAction) | $composer.changed(this.onDismiss) | $composer.changed(this.onLearnMore);
            Object it$iv$iv = $composer.rememberedValue();
            if (changedState$iv || it$iv$iv == empty) {
                it$iv$iv = new OfferFormContent(state, onFirstAction, this.onCancel, this.onConfirm, this.firstMask, this.onSkip, this.onRetry, this.onSecondAction, this.secondMask, this.onThirdAction, this.onDismiss, this.onLearnMore);
                $composer.updateRememberedValue(it$iv$iv);
            }
            ComposeLayoutKt.ItemContainerContent(fillMaxSize, null, null, false, null, null, null, false, null, (Function1) it$iv$iv, $composer, 6, 510);
            boolean it2 = state.isLoading;
            AlignmentKey tryGetAlignmentKey$iv = Alignments.Companion.topCenter;
            // The indicator is emitted after the form inside the same box, aligned top-centre,
            // with the loading flag, the shared refresh state and the accent background colour.
            RefreshIndicatorKt.refreshIndicator(it2, pullRefreshState, androidx.compose.foundation.layout.c.a_6.e(companion, tryGetAlignmentKey$iv), 0L, ColorResources.resolveColor($composer, com.apegroup.mcdonaldsrussia.R.color.bg_accent), $composer, 64);
            // Closes the node opened by startReusableNode, so everything emitted above becomes its
            // child.
            $composer.endNode();
        } else {
            // Skipping leaves the previously emitted node and its remembered values as they were.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

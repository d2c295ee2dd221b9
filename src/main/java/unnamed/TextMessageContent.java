/*
 * Composable content for one chat text message. It lays out a full-width column, padded and
 * aligned by message direction, that holds a HighlightedMessage bubble. The layout node is emitted
 * step by step: start a reusable node, create it or reuse the existing one, set the measure
 * policy, locals, key hash and modifier, place the bubble, and end the node. When the inputs are
 * unchanged, the whole body is skipped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e;

import kotlin.jvm.functions.Function0;

public final class TextMessageContent implements Function2 {
    public final boolean incoming;
    public final float sidePadding;
    public final ChatListItem.TextMessageItem message;
    public final boolean selected;
    public final AnnotatedString highlightText;
    public final Function1 onEvent;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String title;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;

    public TextMessageContent(boolean incoming, float sidePadding, ChatListItem.TextMessageItem message, boolean selected, AnnotatedString highlightText, Function1 onEvent, Function0 onClick, Function0 onLongClick, String title, Function1 onFirstAction, Function1 onSecondAction) {
        this.incoming = incoming;
        this.sidePadding = sidePadding;
        this.message = message;
        this.selected = selected;
        this.highlightText = highlightText;
        this.onEvent = onEvent;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.title = title;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        boolean z = false;
        // When changed & 3 equals 2, the inputs are unchanged and the composer may skip straight
        // to the end of the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier fillElement = androidx.compose.foundation.layout.h.a_6;
            boolean incoming = this.incoming;
            // With padding 16, an incoming message gets start 0 and end 16, and an outgoing one
            // gets start 16 and end 0.
            float padding = this.sidePadding;
            // Padding goes on the side opposite to the message's alignment.
            Modifier modifier = androidx.compose.foundation.layout.f.h(fillElement, incoming ? 0.0F : padding, 0.0F, incoming ? padding : 0.0F,
                    0.0F, 10);
            BiasAlignment.Horizontal alignment = incoming ? Alignments.Horizontals.start : Alignments.Horizontals.end;
            LayoutMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalValues locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            UiNode.Companion.getClass();
            e.a constructor = UiNode.Ops.constructor;
            // A node can only be emitted when the composer has an applier; without one,
            // invalidApplier is reported and the call throws.
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // While inserting, a new node is built from the constructor. On recomposition the
            // existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNode.Ops.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiNode.Ops.setLocals, composer, locals);
            UiNode.Ops.KeyHashSetter keyHashSetter = UiNode.Ops.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeyHash.update(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdater.set(UiNode.Ops.setModifier, composer, materialized);
            ChatListItem.TextMessageItem message = this.message;
            String id = message.id;
            // Only outgoing messages whose send status is ERROR show the error marker. Incoming
            // messages always get false.
            boolean showError = !incoming && message.sendStatus == SendStatus.ERROR ? true : z;
            AnnotatedString highlight = this.highlightText;
            String value = highlight.value;
            // An empty highlight is passed as null. For example, "" gives null and "abc" gives
            // "abc".
            String text = value.length() > 0 ? value : null;
            // The bubble's inner content is a keyed composable lambda that captures the title, the
            // message, the highlight and the two action callbacks.
            ComposableBlock block = ComposableLambdaFactory.composableLambda(-1239710957, new ConditionalContentHolder(this.title, message, highlight, this.onFirstAction, this.onSecondAction), composer);
            MessageBubbles.HighlightedMessage(id, this.selected, showError, text, this.onEvent, this.onClick, this.onLongClick, block, composer, 12582912);
            // Closes the node opened by startReusableNode and must stay paired with it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

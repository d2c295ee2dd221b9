/*
 * Composable lambda that renders one text chat message as a column inside a width-bounded,
 * backgrounded and padded box. The column holds an optional reply quote, the message text and a
 * send-status line. The column's layout node is built through the composer: the node is created or
 * reused, then its measure policy, composition locals, key hash and modifier are set. The children
 * are emitted after that, and endNode closes the node. The text width is the scope's width less
 * twice paddingDp, floored at zero. Replace groups with fixed keys keep the slot table aligned
 * when optional parts appear or disappear.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.omnivox.OmnivoxMessageReply;

public final class OmnivoxMessageItem implements TernaryFunction {
   /**
    * Padding in dp that is applied around the content and subtracted twice from the width given to
    * the text.
    */
   public final float paddingDp;
   public final long backgroundColor;
   public final ChatItem.TextMessageItem content;
   public final AnnotatedString textModel;
   public final StyleSpec textStyle;
   /**
    * Selects the INCOMING reply style and, when true, passes a null send status.
    */
   public final boolean incoming;
   public final Function0 onClick;
   public final Function1 onLinkClick;

   public OmnivoxMessageItem(float paddingDp, long backgroundColor, ChatItem.TextMessageItem content, AnnotatedString textModel, StyleSpec textStyle, boolean incoming, Function0 onClick, Function1 onLinkClick) {
      this.paddingDp = paddingDp;
      this.backgroundColor = backgroundColor;
      this.content = content;
      this.textModel = textModel;
      this.textStyle = textStyle;
      this.incoming = incoming;
      this.onClick = onClick;
      this.onLinkClick = onLinkClick;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      PointerMetrics scope = (PointerMetrics)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // The bits under mask 6 record whether scope changed: 4 if the composer reports a change, 2
      // if not.
      if((changed & 6) == 0) {
         byte scopeChanged;
         if(composer.changed(scope)) {
            scopeChanged = 4;
         } else {
            scopeChanged = 2;
         }

         changed |= scopeChanged;
      }

      if(composer.shouldExecute((changed & 19) != 18, changed & 1)) {
         float padding = this.paddingDp;
         // For example, a scope width of 280 with paddingDp 12 leaves 256, while any width below
         // 24 is floored to 0 on the next line.
         DpValue available = new DpValue(scope.getX() - 2.0F * padding);
         DpValue zero = new DpValue(0.0F);
         // width left for the text, never below zero
         DpValue textWidth = available.compareTo(zero) < 0 ? zero : available;
         float maxWidth = scope.getX();
         Modifier.Companion base = Modifier.Companion;
         Modifier sized = androidx.compose.foundation.layout.h.n(base, 0.0F, maxWidth, 1);
         ShapeSpec shape = ShapeDefaults.defaultShape;
         Modifier padded = androidx.compose.foundation.layout.f.g(androidx.compose.foundation.a.b(sized, this.backgroundColor, shape), padding, DimenResolver.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_8), padding, DimenResolver.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_4));
         ColumnPolicy columnPolicy = ComposeStyleCache.columnPolicy(ArrangementHolder.defaultArrangement, AlignmentHolder.Companion.columnAlignment, composer, 0);
         // The composite key hash is captured before the node starts, so it identifies this node's
         // position in the composition.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         LocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // Without an applier the node cannot be emitted: invalidApplier is called and the method
         // ends with a throw.
         if(composer.getApplier() == null) {
            ApplierErrors.invalidApplier();
            throw null;
         } else {
            // A new node is created with the factory while inserting; during recomposition the
            // existing node is reused instead.
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeUpdater.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeUpdater.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash setter runs on insertion, or when the remembered hash differs from the
            // current one.
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               NodeUpdater.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }

            ComposeUpdater.update(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ChatItem.TextMessageItem content = this.content;
            OmnivoxMessageReply reply = content.replyMessage;
            AnnotatedString textModel = this.textModel;
            boolean incoming = this.incoming;
            // The two branches open replace groups with different keys, so the slot table tells
            // the no-reply and reply layouts apart.
            if(reply == null) {
               composer.startReplaceGroup(-1620158749);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1620158748);
               String replyText = reply.getText();
               String replyLink = reply.getLink();
               // The quote is shown only when the text or the link is non-null and
               // StringChecks.isBlank is false for it.
               if(replyText != null && !StringChecks.isBlank(replyText) || replyLink != null && !StringChecks.isBlank(replyLink)) {
                  composer.startReplaceGroup(568536668);
                  String quoteText = reply.getText();
                  String quoteLink = reply.getLink();
                  ReplyStyle replyStyle;
                  // Incoming messages use the INCOMING quote style; all others use OUTGOING.
                  if(incoming) {
                     replyStyle = ReplyStyle.INCOMING;
                  } else {
                     replyStyle = ReplyStyle.OUTGOING;
                  }

                  Function1 onLinkClick = this.onLinkClick;
                  // The reply action is rebuilt when onLinkClick or reply changes, or when its
                  // slot is still empty.
                  boolean argsChanged = composer.changed(onLinkClick) | composer.changedInstance(reply);
                  Object replyAction = composer.rememberedValue();
                  if(argsChanged || replyAction == Composer.Companion.getEmpty()) {
                     replyAction = new MessageReplyAction(onLinkClick, reply);
                     composer.updateRememberedValue(replyAction);
                  }

                  ReplyQuoteComposables.ReplyQuote(quoteText, quoteLink, replyStyle, null, false, (Function0)replyAction, null, composer, 0, 88);
                  // An offset_8 spacer between quote and text is emitted only when the message
                  // text is non-empty.
                  if(textModel.text.length() > 0) {
                     composer.startReplaceGroup(569075231);
                     ComposeText.space(composer, androidx.compose.foundation.layout.h.c(base, DimenResolver.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_8)));
                  } else {
                     composer.startReplaceGroup(550007658);
                  }

                  composer.endReplaceGroup();
               } else {
                  // A reply with nothing to show opens the same group key as the
                  // quote-without-text branch, which emits nothing either.
                  composer.startReplaceGroup(550007658);
               }

               // Closes the quote group (568536668 or 550007658) first, then the outer reply group
               // -1620158748.
               composer.endReplaceGroup();
               composer.endReplaceGroup();
            }

            // Empty text emits no text composable, leaving only the quote and the status line.
            if(textModel.text.length() > 0) {
               composer.startReplaceGroup(-1619313626);
               // textWidth.value is the floored width computed at the start.
               MessageComposables.MessageText(textModel, this.textStyle, textWidth.value, composer, 6);
            } else {
               composer.startReplaceGroup(-1638590170);
            }

            composer.endReplaceGroup();
            // A fixed offset_2 gap always precedes the status line.
            ComposeText.space(composer, androidx.compose.foundation.layout.h.c(base, DimenResolver.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_2)));
            HorizontalAlignElement statusAlign = new HorizontalAlignElement(AlignmentHolder.Companion.statusAlignment);
            String created = content.created;
            // A null created value is shown as an empty string. The send status is passed only
            // when the message is not incoming.
            MessageComposables.MessageSendStatus(statusAlign, incoming, created == null ? "" : created, incoming ? null : content.sendStatus, this.onClick, composer, 0);
            // Closes the node opened by startReusableNode.
            composer.endNode();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

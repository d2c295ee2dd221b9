/*
 * Composable body that lays out a column inside the given padding and draws one of four InfoState
 * branches: loading, content, info error or accept error. It first works out change flags for the
 * padding. It then either skips the whole group or emits a column node, sets the node's policy,
 * locals, key hash and modifier, and picks the branch by the captured state's type. Each branch
 * sits in its own replace group with a distinct key.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;
import ru.evtatia.sdk.auth.qrAuth.info.Content;
import ru.evtatia.sdk.auth.qrAuth.info.ErrorAccept;
import ru.evtatia.sdk.auth.qrAuth.info.ErrorInfo;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.InfoState;
import ru.evtatia.sdk.auth.qrAuth.info.LoadingState;

import unnamed.ApplierErrors;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleCache;
import unnamed.CompositionLocals;
import unnamed.ContentPadding;
import unnamed.NoWhenBranchFailures;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutArrangements;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.StringConcatUtils;

public final class InfoStateContent implements Function3 {
   public final InfoState $state;
   public final QrAuthConfig $config;
   public final Function0 $onBack;
   public final Function0 $onRetry;
   public final Function0 $onClose;

   public InfoStateContent(InfoState state, QrAuthConfig config, Function0 onBack, Function0 onRetry, Function0 onClose) {
      this.$state = state;
      this.$config = config;
      this.$onBack = onBack;
      this.$onRetry = onRetry;
      this.$onClose = onClose;
   }

   @Override
   public final Object invoke(Object paddingObject, Object composerObject, Object changedObject) {
      ContentPadding padding = (ContentPadding)paddingObject;
      Composer composer = (Composer)composerObject;
      int changed = ((Number)changedObject).intValue();
      // When bits 2 and 4 are both clear, the composer is asked whether the padding changed,
      // adding 4 if it did and 2 if not; an incoming 0 with unchanged padding becomes 2.
      if ((changed & 6) == 0) {
         changed |= composer.changed(padding) ? 4 : 2;
      }

      // Skipping needs the bits 1, 2 and 16 to read exactly 18. Incoming 16 with unchanged padding
      // gives 18 and skips on a skipping composer. Changed padding gives 20, and 20 & 19 is 16, so
      // the column is composed again.
      if ((changed & 19) != 18 || !composer.getSkipping()) {
         Modifier modifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, padding);
         MeasurePolicy policy = ColumnKt.columnMeasurePolicy(LayoutArrangements.Top, Alignment.Companion.getStart(), composer, 0);
         int compoundKeyHash = composer.getCompoundKeyHash();
         CompositionLocals locals = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion companion = ComposeUiNode.Companion;
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (composer.getApplier() == null) {
            // If throwInvalidApplier returns, the throw null below raises NullPointerException, so
            // the node is never started without an applier.
            ApplierErrors.throwInvalidApplier();
            throw null;
         }

         // Emit the column node, creating it on first composition
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 keyHashSetter = AuthScreens.setupComposeNode(companion, composer, policy, composer, locals);
         // The key hash is written only on first insertion or when the remembered value differs
         // from the current hash, so an unchanged position does no extra work.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            StringConcatUtils.emitKeyedContent(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
         }

         ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
         // Only one branch is drawn per pass, chosen by the captured state's runtime type.
         if (this.$state instanceof LoadingState) {
            composer.startReplaceGroup(1208077843);
            CountriesContent.loadingState(composer, 0);
            composer.endReplaceGroup();
         } else if (this.$state instanceof Content) {
            composer.startReplaceGroup(1208080088);
            // contentState gets the back and retry callbacks, while each error branch gets only
            // onClose or onBack.
            CountriesContent.contentState((Content)this.$state, this.$config, this.$onBack, this.$onRetry, composer, 6);
            composer.endReplaceGroup();
         } else if (this.$state instanceof ErrorInfo) {
            composer.startReplaceGroup(1208088356);
            CountriesContent.errorInfoState((ErrorInfo)this.$state, this.$onClose, composer, 0);
            composer.endReplaceGroup();
         } else {
            // A state of none of the four types opens and closes an empty group, then goes to
            // NoWhenBranchFailures.fail and returns null without reaching endNode.
            if (!(this.$state instanceof ErrorAccept)) {
               composer.startReplaceGroup(1208076364);
               composer.endReplaceGroup();
               NoWhenBranchFailures.fail();
               return null;
            }

            composer.startReplaceGroup(1208092098);
            CountriesContent.errorAcceptState((ErrorAccept)this.$state, this.$onBack, composer, 0);
            composer.endReplaceGroup();
         }

         // Closes the column node opened by startReusableNode once the chosen branch has been
         // drawn.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

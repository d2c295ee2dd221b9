/*
 * Draws the phone entry body inside a Compose Box that is laid out with the given content padding.
 * invoke first checks the change bits to decide whether it may skip. Otherwise it opens a reusable
 * layout node, creating it only while inserting, and applies the measure policy, composition
 * locals, key hash and modifier. It then picks what to draw from the captured state: content state
 * renders PhoneEnterForm with every captured value and callback, and loading state leaves the box
 * empty.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import unnamed.ComposablesKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.api.ProcessType;

import unnamed.BoxMeasurePolicy;
import unnamed.NoWhenBranchFailures;
import unnamed.ComposeNodeFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocalValuesMap;
import kotlin.Unit;
import unnamed.WhenErrors;
import unnamed.ContentPadding;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeNodeHelper;
import unnamed.StringConcatUtils;

public final class PhoneEnterBodyLambda implements Function3 {

    /**
     * Holds PhoneEnterLoading or PhoneEnterContent in the branches below, and decides what the box
     * holds.
     */
    public final PhoneEnterMarker $uiState;
    public final Config $config;
    public final ProcessType $processType;
    public final OauthResult.OauthLinkStatus $oauthLinkStatus;
    public final boolean $hasCountryCallingCodes;
    public final Function0 $onRetry;
    public final Function1 $onPhoneChanged;
    public final Function0 $onSubmit;
    public final Function1 $onNavigate;

    public PhoneEnterBodyLambda(PhoneEnterMarker $uiState, Config $config, ProcessType $processType,
            OauthResult.OauthLinkStatus $oauthLinkStatus, boolean $hasCountryCallingCodes, Function0 $onRetry,
            Function1 $onPhoneChanged2, Function0 $onSubmit3, Function1 $onNavigate4) {
        this.$uiState = $uiState;
        this.$config = $config;
        this.$processType = $processType;
        this.$oauthLinkStatus = $oauthLinkStatus;
        this.$hasCountryCallingCodes = $hasCountryCallingCodes;
        this.$onRetry = $onRetry;
        this.$onPhoneChanged = $onPhoneChanged2;
        this.$onSubmit = $onSubmit3;
        this.$onNavigate = $onNavigate4;
    }

    @Override
    public final Object invoke(Object $this$Box, Object it, Object $changed) {
        ContentPadding padding = (ContentPadding) $this$Box;
        Composer composer = (Composer) it;
        int changed = ((Number) $changed).intValue();
        padding.getClass();
        // When the caller left the padding bits unset (changed & 6 is zero),
        // composer.changed(padding) adds 4 for a new value or 2 for the same one. Skipping then
        // needs bits 1 and 4 set and bit 0 clear. Example: changed = 16 with equal padding gives
        // 18, which may skip, while a new padding gives 20, which masks to 16 and runs the body.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.f.c(Modifier.Companion, padding);
            // Children align to the top start, and false keeps the Box from passing its minimum
            // constraints on to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            LocalValuesMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeNodeFactory.Companion companion = ComposeNodeFactory.companion;
            companion.getClass();
            Function0 constructor = ComposeNodeFactory.Companion.constructor;
            // A null composer.getApplier() ends the call here. If invalidApplier returns, the throw null
            // raises NullPointerException.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Only the composer.getInserting() branch passes the box node constructor.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 keyHashSetter = AuthScreens.setupComposeNode(companion, composer, measurePolicy, composer, localValues);
            // The key hash is written only when composer.getInserting() holds or the remembered value differs
            // from keyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringConcatUtils.emitKeyedContent(keyHash, composer, keyHash, keyHashSetter);
            }
            // The materialized padding modifier is set last, after setupComposeNode has been given
            // the measure policy and the locals.
            ComposeNodeHelper.set(ComposeNodeFactory.Companion.setModifier, composer, materializedModifier);
            // This replace group wraps the state branch and is closed by endReplaceGroup below, so
            // a switch between loading and content replaces this group's slots.
            composer.startReplaceGroup(361455077);
            PhoneEnterMarker uiState = this.$uiState;
            // PhoneEnterLoading goes straight on to closing the group and the node, which leaves
            // the box empty.
            if (!(uiState instanceof PhoneEnterLoading)) {
                if (!(uiState instanceof PhoneEnterContent)) {
                    WhenErrors.noWhenBranchMatched();
                    return null;
                }
                // The final 0 passes no change bits, so the form compares its arguments itself.
                PhoneEnterScreenKt.PhoneEnterForm((PhoneEnterContent) uiState, this.$config, this.$processType,
                        this.$oauthLinkStatus, this.$hasCountryCallingCodes, this.$onRetry, this.$onPhoneChanged,
                        this.$onSubmit, this.$onNavigate, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

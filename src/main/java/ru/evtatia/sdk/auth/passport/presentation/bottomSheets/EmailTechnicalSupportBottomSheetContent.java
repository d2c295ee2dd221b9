/*
 * Draws the inside of the email support sheet: the explanation text from the data, then a button.
 * The button's action is an OpenLinkAction kept across recompositions with the composer's remember
 * slots. Clicking it calls onButtonClick and then opens the support form. If no app can open the
 * form, an alert goes to the errorNotifier channel.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import unnamed.AppThemeAccessor;
import unnamed.ComposeTextDefaults;
import kotlinx.coroutines.channels.Channel;
import unnamed.LayoutWeightScope;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.TextComposables;
import unnamed.TextStyleSet;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * All four fields are set once, by EmailTechnicalSupportBottomSheet, when it builds this content.
 */
public final class EmailTechnicalSupportBottomSheetContent implements Function3 {
    public final Context context;
    public final EmailTechnicalSupportBottomSheetData data;
    public final Channel errorNotifier;
    public final Function0 onButtonClick;

    public EmailTechnicalSupportBottomSheetContent(EmailTechnicalSupportBottomSheetData data, Function0 onButtonClick, Context context, Channel errorNotifier) {
        this.data = data;
        this.onButtonClick = onButtonClick;
        this.context = context;
        this.errorNotifier = errorNotifier;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutWeightScope scope = (LayoutWeightScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The scope is only null-checked and is not used afterwards.
        scope.getClass();
        // Nothing changed and the composer allows skipping: keep the previous content.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = androidx.compose.foundation.layout.h.a_6;
            // These dimens reads are only null-checked; the padding values passed below are fixed
            // numbers.
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            Modifier textModifier = androidx.compose.foundation.layout.f.g(fillElement, 16.0f, 16.0f, 16.0f, 16.0f);
            // Shows the explanation text in the body typography with the primary text colour.
            ComposeTextDefaults.Label(this.data.explanationText, textModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    TextStyleSet.copy(AppThemeAccessor.typography(composer).body, AppThemeAccessor.colors(composer).text.primary,
                            0L, null, null, 0L, 0L, null, null, 16777214),
                    composer, 0);
            // These three dimens reads are also only null-checked.
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            Modifier buttonModifier = androidx.compose.foundation.layout.f.h(fillElement, 16.0f, 0.0f, 16.0f, 16.0f, 2);
            String buttonText = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_email_confirm_support_button, composer, 0);
            // This call and composer.endReplaceGroup() after the remember block always run as a pair.
            composer.startReplaceGroup(-847991937);
            Function0 onButtonClick = this.onButtonClick;
            Context context = this.context;
            Channel effectHandler2 = this.errorNotifier;
            // Recreate the remembered click action only when one of its inputs changed.
            boolean changed = composer.changed(onButtonClick) | composer.changedInstance(context) | composer.changedInstance(effectHandler2);
            Object remembered = composer.rememberedValue();
            // The Empty marker means nothing has been remembered here yet, so the action is built
            // on the first composition even if no input changed.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new OpenLinkAction(onButtonClick, context, effectHandler2);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // The cast holds because this slot only ever holds an OpenLinkAction.
            TextComposables.TintedLabel(buttonText, buttonModifier, false, false, (Function0) remembered, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}

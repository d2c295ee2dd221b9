/*
 * Draws the inside of the phone-change success sheet as a Function3 taking a layout scope, a
 * Composer and changed flags. In order, it shows a title with the phone number if there is one, a
 * body text, and a button that calls the stored onButtonClick. Theme values come from composition
 * locals and AppThemeAccessor. If the flags show that nothing changed and the composer can skip,
 * none of this runs.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.functions.Function0;

import unnamed.AppThemeAccessor;
import unnamed.AppThemeProvider;
import unnamed.ComposeTextDefaults;
import unnamed.CompositionLocalKey;
import unnamed.Dimens;
import unnamed.LayoutWeightScope;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.TextComposables;
import unnamed.TextStyleSet;
import kotlin.jvm.functions.Function3;
import unnamed.Typography2;
import kotlin.Unit;

/**
 * Only data and the click callback are captured; other inputs come from the composer on each
 * invoke call.
 */
public final class ChangePhoneSuccessBottomSheetContent implements Function3 {
    public final ChangePhoneSuccessBottomSheetData data;
    public final Function0 onButtonClick;

    public ChangePhoneSuccessBottomSheetContent(ChangePhoneSuccessBottomSheetData data, Function0 onButtonClick) {
        this.data = data;
        this.onButtonClick = onButtonClick;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The phone is read before any casts. If it is null, the title is left out, but the body
        // text and the button are still drawn.
        String phone = this.data.phone;
        LayoutWeightScope scope = (LayoutWeightScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // changedArg must be a Number; only bits 0 and 4 of its value are tested below.
        int intValue = ((Number) changedArg).intValue();
        // The scope is only null-checked; nothing else in this method uses it.
        scope.getClass();
        // Nothing changed and the composer allows skipping: keep the previous content.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This call and composer.endReplaceGroup() after the if block always run as a pair, whether or not
            // phone is null. The title sits between them.
            composer.startReplaceGroup(1984041211);
            if (phone != null) {
                // The test tag is a fixed string, so UI tests can find the title node by it.
                Modifier modifier = TestTagKt.testTag(Modifier.Companion,
                        "ChangePhoneSuccessBottomSheetTestTags.titleText").then(androidx.compose.foundation.layout.h.a_6);
                // Each composer.startReplaceGroup(-943981937) is matched by a composer.endReplaceGroup() before the next read.
                // The three Dimens reads are only null-checked, and the paddings are literal.
                composer.startReplaceGroup(-943981937);
                CompositionLocalKey dimensKey = AppThemeProvider.localDensity;
                Dimens dimens = (Dimens) composer.consume(dimensKey);
                composer.endReplaceGroup();
                dimens.getClass();
                composer.startReplaceGroup(-943981937);
                Dimens dimens2 = (Dimens) composer.consume(dimensKey);
                composer.endReplaceGroup();
                dimens2.getClass();
                composer.startReplaceGroup(-943981937);
                Dimens dimens3 = (Dimens) composer.consume(dimensKey);
                composer.endReplaceGroup();
                dimens3.getClass();
                Modifier titleModifier = androidx.compose.foundation.layout.f.h(modifier, 16.0f, 16.0f, 16.0f, 0.0f, 8);
                // The phone is the single format argument of the title resource, so it appears
                // inside the localized title text.
                String title = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_change_phone_success_title, new Object[]{phone}, composer, 0);
                composer.startReplaceGroup(-1883904958);
                // The title style is the title3 field of the value read under
                // AppThemeProvider.localShapes.
                Typography2 typography2 = (Typography2) composer.consume(AppThemeProvider.localShapes);
                composer.endReplaceGroup();
                ComposeTextDefaults.Label(title, titleModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, typography2.title3, composer, 0);
            }
            composer.endReplaceGroup();
            Modifier fillElement = androidx.compose.foundation.layout.h.a_6;
            // These four dimens reads are only null-checked; their values do not reach the
            // modifier built below.
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            Modifier textModifier = androidx.compose.foundation.layout.f.g(fillElement, 16.0f, 8.0f, 16.0f, 16.0f);
            // The body text uses the theme's body typography, copied with the primary text colour.
            ComposeTextDefaults.Label(
                    StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_change_phone_success_text, composer, 0),
                    textModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    TextStyleSet.copy(AppThemeAccessor.typography(composer).body, AppThemeAccessor.colors(composer).text.primary,
                            0L, null, null, 0L, 0L, null, null, 16777214),
                    composer, 0);
            // These three dimens reads are likewise only null-checked.
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            Modifier buttonModifier = androidx.compose.foundation.layout.f.h(fillElement, 16.0f, 0.0f, 16.0f, 16.0f, 2);
            // The click callback is passed as stored, with no remembering, unlike the support
            // sheet's button.
            TextComposables.TintedLabel(
                    StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_change_phone_success_button, composer, 0),
                    buttonModifier, false, false, this.onButtonClick, composer, 0, 12);
        }
        // Both the skip path and the draw path return Unit.
        return Unit.INSTANCE;
    }
}

/*
 * Holds two composable bodies picked by classId. Id 0 shows a scaffold from the captured
 * ScaffoldState and AlertHostState. Any other id draws the email-change success bottom sheet: an
 * optional title built from the captured data's email, a fixed marketing text and a button that
 * runs the second captured callback. Both Object fields are cast on every invoke according to the
 * id.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetData;

import unnamed.AppThemeAccessor;
import unnamed.ButtonComposables;
import unnamed.CompositionLocalKey;
import unnamed.ScaffoldContent;
import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.TextComposables;
import unnamed.TextStyleSet;
import unnamed.ThemeLocals;
import kotlin.jvm.functions.Function3;
import unnamed.Typography2;
import kotlin.Unit;

public final class SuccessBottomSheetContent implements Function3 {
    /**
     * Set once in the constructor. 0 selects the scaffold branch, and any other value selects the
     * bottom sheet.
     */
    public final int classId;
    /**
     * Cast to ScaffoldState for id 0 and to ChangeEmailSuccessBottomSheetData otherwise; a wrong
     * type throws ClassCastException on invoke.
     */
    public final Object firstCapture;
    /**
     * An AlertHostState for id 0; otherwise the Function0 that the button runs.
     */
    public final Object secondCapture;

    /**
     * id 0 takes a ScaffoldState and a AlertHostState; any other id takes
     * ChangeEmailSuccessBottomSheetData and the Function0 run by the button
     */
    public SuccessBottomSheetContent(int i, Object obj, Object obj2) {
        this.classId = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Neither branch reads obj, the first lambda argument; only the composer and the flags are
        // used.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // for this three-argument lambda the mask is 0x11: only 16 (bit 4 set, bit 0
                // clear) may reach composer.skipToGroupEnd(), while e.g. 17 or 0 always renders
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScaffoldContent.show((ScaffoldState) this.firstCapture, (AlertHostState) this.secondCapture, null, composer, 70, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The data is cast before the skip check, so a wrong type fails even on a call
                // that would be skipped.
                ChangeEmailSuccessBottomSheetData changeEmailSuccessBottomSheetData = (ChangeEmailSuccessBottomSheetData) this.firstCapture;
                String str = changeEmailSuccessBottomSheetData.email;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // This group wraps the optional title and is always opened and closed, so the
                    // group structure stays the same whether or not an email is present.
                    composer2.startReplaceGroup(-2102072374);
                    // A null email drops the whole title, while the body text and button below
                    // still render.
                    if (str != null) {
                        Modifier titleModifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "ChangeEmailSuccessBottomSheetTestTags.titleText")
                                .then(androidx.compose.foundation.layout.h.a_6);
                        // The dimens local is read three times, each in its own group with the
                        // same key, and every value is discarded.
                        composer2.startReplaceGroup(-943981937);
                        CompositionLocalKey dimensLocal = ThemeLocals.dimens;
                        composer2.consume(dimensLocal);
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-943981937);
                        composer2.consume(dimensLocal);
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-943981937);
                        composer2.consume(dimensLocal);
                        composer2.endReplaceGroup();
                        Modifier paddedTitleModifier = androidx.compose.foundation.layout.f.h(titleModifier, 16.0F, 16.0F, 16.0F, 0.0F, 8);
                        String title;
                        // When userHadEmail is true the change-title string is used, otherwise the
                        // add-title string; both take the email as their only format argument.
                        if (changeEmailSuccessBottomSheetData.userHadEmail) {
                            composer2.startReplaceGroup(-1527488176);
                            title = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_change_email_success_title_change, new Object[]{str}, composer2, 0);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-1527363277);
                            title = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_change_email_success_title_add, new Object[]{str}, composer2, 0);
                            composer2.endReplaceGroup();
                        }
                        // Typography is read inside its own group, and the title uses its title3
                        // style.
                        composer2.startReplaceGroup(-1883904958);
                        Typography2 typography = (Typography2) composer2.consume(ThemeLocals.typography);
                        composer2.endReplaceGroup();
                        TextComposables.TextView(title, paddedTitleModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, typography.title3, composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    Modifier fillWidth = androidx.compose.foundation.layout.h.a_6;
                    // These four dimens reads, like the three before the button, discard their
                    // results.
                    AppThemeAccessor.dimens(composer2);
                    AppThemeAccessor.dimens(composer2);
                    AppThemeAccessor.dimens(composer2);
                    AppThemeAccessor.dimens(composer2);
                    Modifier textModifier = androidx.compose.foundation.layout.f.g(fillWidth, 16.0F, 8.0F, 16.0F, 16.0F);
                    // The body text uses the theme's body style recolored with palette.primary.
                    TextComposables.TextView(StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_change_email_success_text_add_marketing, composer2, 0),
                            textModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            TextStyleSet.create(AppThemeAccessor.typography(composer2).body, AppThemeAccessor.colors(composer2).palette.primary, 0L, null, null, 0L, 0L, null, null,
                                    16777214), composer2, 0);
                    AppThemeAccessor.dimens(composer2);
                    AppThemeAccessor.dimens(composer2);
                    AppThemeAccessor.dimens(composer2);
                    Modifier buttonModifier = androidx.compose.foundation.layout.f.h(fillWidth, 16.0F, 0.0F, 16.0F, 16.0F, 2);
                    // The button label reuses the phone-change success string, and a click runs
                    // secondCapture cast to Function0.
                    ButtonComposables.TintedLabel(StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_change_phone_success_button, composer2, 0),
                            buttonModifier, false, false, (Function0) this.secondCapture, composer2, 0, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Draws the inside of the social account binding sheet: a title from the data in the title3 style,
 * then a button labelled with the data's actionText that calls onActionClick. If the changed flags
 * show that nothing changed and the composer can skip, nothing is drawn again.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import unnamed.AppThemeAccessor;
import unnamed.ComposeTextDefaults;
import unnamed.LayoutWeightScope;
import unnamed.TextComposables;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Unlike the phone sheet, both texts come from the data object and not from string resources.
 */
public final class SocialAccountBindingBottomSheetContent implements Function3 {
    public final SocialAccountBindingBottomSheetData data;
    public final Function0 onActionClick;

    public SocialAccountBindingBottomSheetContent(SocialAccountBindingBottomSheetData data, Function0 onActionClick) {
        this.data = data;
        this.onActionClick = onActionClick;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutWeightScope scope = (LayoutWeightScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The scope is only null-checked.
        scope.getClass();
        // Nothing changed and the composer allows skipping: keep the previous content.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = androidx.compose.foundation.layout.h.a_6;
            // The dimens read is only null-checked; the title's modifier gets a single fixed value
            // of 16.
            AppThemeAccessor.dimens(composer).getClass();
            Modifier titleModifier = androidx.compose.foundation.layout.f.d(fillElement, 16.0f);
            ComposeTextDefaults.Label(this.data.title, titleModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, AppThemeAccessor.typography(composer).title3, composer, 0);
            // These three reads are only null-checked; the button's modifier uses fixed numbers.
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            Modifier buttonModifier = androidx.compose.foundation.layout.f.h(fillElement, 16.0f, 0.0f, 16.0f, 16.0f, 2);
            // The callback is passed straight through, not remembered, so a new callback instance
            // reaches TintedLabel on each draw.
            TextComposables.TintedLabel(this.data.actionText, buttonModifier, false, false, this.onActionClick, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}

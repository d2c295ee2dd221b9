/*
 * Composable slot placed in the top bar. It shows the countries content only when the product type
 * differs from the one excluded below and the current state is a Content.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ProductDependentContent implements Function3 {
    public final Config.ProductType productType;
    public final PhoneConfirmState state;
    public final Function0 onCountryClick;

    public ProductDependentContent(Config.ProductType productType, PhoneConfirmState state, Function0 onCountryClick) {
        this.productType = productType;
        this.state = state;
        this.onCountryClick = onCountryClick;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Skips when the mask bits show no change and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (productType != Config.ProductType.WEBBANKIR) {
            PhoneConfirmState state = this.state;
            // Any other state draws nothing in this slot.
            if (state instanceof Content) {
                // isLocked is true when no request is in progress. For example, isProgress false
                // gives true.
                boolean isLocked = !((Content) state).isProgress;
                CountriesContent.Content(0, composer, this.onCountryClick, isLocked);
            }
        }

        return Unit.INSTANCE;
    }
}

package ru.evtatia.sdk.auth.phone.countries.presentation;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.apegroup.mcdonaldsrussia.R;

import unnamed.ComposeLayoutKt;
import unnamed.LayoutWeightScope;
import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import unnamed.PlaceholderText;

/**
 * Content of the country selection screen: a title followed by the list of countries.
 *
 * @property state The current [CountriesState] of the screen.
 * @property onSelect A lambda function to handle the selection of a country from the list.
 */
public final class CountriesScreen implements Function3 {

    public final CountriesState state;
    public final Function1 onSelect;

    public CountriesScreen(CountriesState state, Function1 onSelect) {
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        LayoutWeightScope p0 = (LayoutWeightScope) o1;
        Composer p1 = (Composer) o2;
        int flags = ((Number) o3).intValue();

        // Throws NullPointerException when the scope is null, before anything is drawn.
        p0.getClass();
        // Mask 0b00010001 is 17. When bit 4 is set, bit 0 is clear and p1.getSkipping() is true, only p1.skipToGroupEnd()
        // runs and neither the title nor the list is drawn.
        if ((flags & 0b00010001) == 0b00010000 && p1.getSkipping()) {
            p1.skipToGroupEnd();
        } else {
            PlaceholderText.placeholderTextLarge(StringResources_androidKt.stringResource(R.string.auth_phone_countries_screen_title, p1, 0), null, 0, p1, 0);
            p1.startReplaceGroup(-781721751);

            CountriesState state = this.state;
            boolean v2 = p1.changedInstance(state);

            Function1 onSelect = this.onSelect;

            // Non-short-circuit | evaluates both p1.changedInstance(state) and p1.changed(onSelect) every time. The
            // list builder is rebuilt when either is true or the remembered value is Composer.Companion.getEmpty().
            boolean v1 = v2 | p1.changed(onSelect);
            Object remembered = p1.rememberedValue();

            if (v1 || remembered == Composer.Companion.getEmpty()) {
                remembered = new CountriesListBuilder(state, onSelect);
                p1.updateRememberedValue(remembered);
            }
            Function1 countriesListBuilder = (Function1) remembered;
            // Matches the p1.L call above and must stay before ItemContainer.
            p1.endReplaceGroup();
            ComposeLayoutKt.ItemContainer(null, null, null, null, null, null, false, countriesListBuilder, p1, 0, 255);
        }
        return Unit.INSTANCE;
    }
}

package ru.evtatia.sdk.auth.phone.countries.presentation;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import com.apegroup.mcdonaldsrussia.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;

import kotlin.jvm.internal.Lambda;
import unnamed.ModifierProvider;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.AppThemeProvider;
import unnamed.YooColors;
import unnamed.Dimens;
import unnamed.IconTextItemKt;
import kotlin.Unit;
import unnamed.QuadFunction;

/**
 * Draws the country row at index p1: its title, a check icon only for the selected country, a
 * click action and, except on the last row, a 16f spacer below.
 */
public final class CountryItemContent extends Lambda implements QuadFunction {

    public final List countries;
    public final CountriesState state;
    public final Function1 onSelect;

    public CountryItemContent(List countries, CountriesState state, Function1 onSelect) {
        super(4);
        this.countries = countries;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public Object apply(Object o0, Object o1, Object o2, Object o3) {
        ModifierProvider p0 = (ModifierProvider) o0;
        int p1 = ((Number) o1).intValue();
        Composer p2 = (Composer) o2;
        int flags = ((Number) o3).intValue();

        int defaultsChanged = flags;
        // Bits under mask 6 are filled from p2.changed(p0) (4 or 2) only when the caller left them
        // clear. Bits under mask 48 are filled the same way from p2.changed(p1) (32 or 16).
        if ((flags & 6) == 0) {
            defaultsChanged = flags | (p2.changed(p0) ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            defaultsChanged = defaultsChanged | (p2.changed(p1) ? 32 : 16);
        }
        // Mask 0b10010011 is 147. The row is skipped, and only p2.skipToGroupEnd() runs, just when those bits
        // equal 146 and p2.getSkipping() is true.
        if ((defaultsChanged & 0b10010011) != 0b10010010 || !p2.getSkipping()) {

            // p1 must be a valid index into countries, or get throws.
            CountryCallingCode country = (CountryCallingCode) countries.get(p1);

            // Every p2.L call in this branch is closed by a later p2.F in reverse order. Keep the
            // pairs nested when moving code.
            p2.startReplaceGroup(1987631813);

            String title = country.getTitle();


            p2.startReplaceGroup(688974506);
            YooColors localColors = (YooColors) p2.consume(AppThemeProvider.localColors);
            p2.endReplaceGroup();
            long localColors1 = localColors.theme.tint.color;
            p2.startReplaceGroup(-1182803850);
            CountriesState state = this.state;

            // Compared with equals, so an equal but distinct selectedCountry still gets the icon.
            // A null selectedCountry gives no icon on any row.
            Painter painter = country.equals(state.selectedCountry) ? PainterResources_androidKt.painterResource(R.drawable.ic_apply_m, p2, 0)
                    : null;

            p2.endReplaceGroup();
            p2.startReplaceGroup(-1182798666);

            Function1 onSelect = this.onSelect;

            // Non-short-circuit | runs both p2.K calls every time. The action is rebuilt when
            // either returns true or the remembered value is Composer.Companion.getEmpty(); otherwise the stored
            // one is reused.
            boolean v1 = p2.changed(onSelect) | p2.changed(country);

            Object remembered = p2.rememberedValue();

            if (v1 || remembered == Composer.Companion.getEmpty()) {
                remembered = new CountryClickAction(onSelect, country);
                p2.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;


            p2.endReplaceGroup();

            IconTextItemKt.IconTextItem(
                    title,
                    null,
                    null,
                    painter,
                    localColors1,
                    false,
                    null,
                    function0,
                    p2,
                    0
            );

            p2.startReplaceGroup(-1182795256);

            // Checks state.countries rather than the countries field. CountriesListBuilder passes
            // the same list as both.
            if (p1 < CollectionsKt.sizeOf(state.countries) - 1) {


                p2.startReplaceGroup(-943981937);
                Dimens localDensity = (Dimens) p2.consume(AppThemeProvider.localDensity);
                p2.endReplaceGroup();

                // Throws NullPointerException if the looked-up Dimens is null.
                localDensity.getClass();

                CountriesContent.access$Spacer(16.0f, 0.0f, 0.0f, p2, 0, 6);
            }
            p2.endReplaceGroup();

            p2.endReplaceGroup();

        } else {
            p2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

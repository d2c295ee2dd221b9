/*
 * Combines three one-argument mappings in one Function1, chosen by kind, each using a captured
 * target. Kind 0 asks a RestaurantCheckSource for the availability of bound data. Kind 1 turns a
 * BigfestState into an optional BonusWarning using stored preferences. Any other kind builds an h0
 * from a LoadingResult's three parts plus two values of the captured l.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.feature.offers.OfferSectionsBaseViewModel;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.bigfest.BigfestAction;
import ru.ralnotra.android.common.model.bigfest.BigfestState;
import ru.evtatia.sdk.auth.loading.impl.h0;
import ru.evtatia.sdk.auth.loading.impl.l;

public final class ItemMapper4 implements Function1 {
    public final int kind;
    public final Object target;

    public ItemMapper4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                RestaurantCheckSource restaurantCheckSource = (RestaurantCheckSource) obj2;
                BoundData it = (BoundData) obj;
                // This getClass call, and the ones below, only force a null check on the argument.
                it.getClass();
                return restaurantCheckSource.observeAvailability(it);
            case 1:
                OfferSectionsBaseViewModel offerSectionsBaseViewModel = (OfferSectionsBaseViewModel) obj2;
                BigfestState it2 = (BigfestState) obj;
                it2.getClass();
                BonusWarning bonusWarning = null;
                // A warning is considered only for an authorized active state where both the daily
                // and the morning actions are still Undefined; every other state returns null.
                if ((it2 instanceof BigfestState.Enabled.Active.Authorized) && (((BigfestState.Enabled.Active.Authorized) it2).getSelectedDailyAction() instanceof BigfestAction.Undefined) && (((BigfestState.Enabled.Active.Authorized) it2).getSelectedMorningAction() instanceof BigfestAction.Undefined)) {
                    BonusPreference bonusPreference = offerSectionsBaseViewModel.bonusPreference;
                    PropertyRef<Object>[] properties = OrderingPreferences.properties;
                    bonusPreference.getClass();
                    PreferenceKeys.BooleanKey flagKey = OrderingPreferences.flagKey;
                    // The flag stored under flagKey must be true and the preference value must be
                    // non-empty; otherwise the result stays null.
                    if (bonusPreference.readValue(flagKey, bonusPreference, properties[0]).booleanValue() && OrderingPreferences.getPreferenceValue(bonusPreference).length() > 0) {
                        String value = OrderingPreferences.getPreferenceValue(bonusPreference);
                        // The warning text is read with properties[3] and paired with the
                        // preference value.
                        String text = bonusPreference.readValue(OrderingPreferences.textKey, bonusPreference, properties[3]);
                        bonusWarning = new BonusWarning(text, value);
                    }
                }
                return bonusWarning;
            default:
                l lVar = (l) obj2;
                LoadingResult loadingResult = (LoadingResult) obj;
                loadingResult.getClass();
                return new h0(loadingResult.first, loadingResult.second, loadingResult.third, lVar.a, lVar.b);
        }
    }
}

/*
 * Packs five one-argument callbacks into one Function1, with kind choosing the branch and target
 * holding the object it acts on. Kind 0 maps a day-part schedule to menu information bound to
 * stored data. Kind 1 applies edited passport-date text to the monopoly form view model and
 * schedules its validation. Kind 2 navigates back from the offer-code screen, kind 3 switches the
 * ordering catalog's container to the catalog menu, and any other kind hands the Unit to the rate
 * screen's navigate-up handler. Kinds 1 to 3 return Unit.
 */
package unnamed;

import kotlin.text.StringsKt;
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormViewModel;
import ru.ralnotra.android.feature.offers.offer.code.OfferCodeFragment;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.BoundDataKt;
import ru.ralnotra.android.common.model.monopoly.MonopolyForm;
import ru.ralnotra.android.common.model.restaurants.DayPart;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.common.model.restaurants.MenuInformation;
import ru.ralnotra.android.common.model.restaurants.MenuType;
import ru.ralnotra.android.feature.rate.shared.RateFragment;

public final class ActionHandler9 implements Function1 {

    public final int kind;
    public final Object target;

    public ActionHandler9(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null; it becomes the new form value when a non-blank entry arrives while the view
        // model has no current form.
        MonopolyForm targetValue = null;
        MenuType menuType = null;
        int n = this.kind;
        Object target = this.target;
        switch (n) {
            case 0: {
                BoundData boundData = (BoundData) target;
                DayPartSchedule dayPartSchedule = (DayPartSchedule) obj;
                DayPart availableNow;
                MenuType menuType1;
                // A null schedule, or one with nothing available now, gives a null current menu
                // type.
                if (dayPartSchedule != null && (availableNow = dayPartSchedule.getAvailableNow()) != null) {
                    menuType1 = availableNow.getMenuType();
                } else {
                    menuType1 = null;
                }
                // The later menu type comes from the first available-later entry; a null schedule,
                // null list, empty list or null first entry leaves it null. Example: nothing
                // available now and two later parts gives MenuInformation(null, type of the first
                // later part).
                if (dayPartSchedule != null) {
                    List<DayPart> availableLater = dayPartSchedule.getAvailableLater();
                    if (availableLater != null) {
                        DayPart part = CollectionsKt.firstOrNull(availableLater);
                        if (part != null) {
                            menuType = part.getMenuType();
                        }
                    }
                }
                return BoundDataKt.withData(new MenuInformation(menuType1, menuType), boundData);
            }
            case 1: {
                MonopolyFormFragment monopolyFormFragment = (MonopolyFormFragment) target;
                String v = (String) obj;
                MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
                v.getClass();
                MonopolyFormViewModel viewModel = monopolyFormFragment.getViewModel();
                // Non-blank text is copied into a new form value and passed on unchanged. Blank
                // text is not stored; instead the stored passport date is validated, or an empty
                // string when there is no form or no stored date.
                boolean blank = StringsKt.isBlank(v);
                MonopolyForm currentForm = viewModel.currentForm;
                if (!blank) {
                    viewModel.currentForm = currentForm != null
                            ? MonopolyForm.copy(currentForm, null, null, null, null, null,
                            null, null, false, false, null, v,
                            null, null, null, null, null, null,
                            null, null, null, null, 16776191) : targetValue;
                } else if (currentForm != null) {
                    v = currentForm.getPassportDate();
                    if (v == null) {
                        v = "";
                    }
                } else {
                    v = "";
                }
                // Schedules validation of the passportDate field with zero delay, carrying the
                // text chosen above.
                viewModel.checkDelayed("passportDate", 0L, new FormFieldUpdate(0, viewModel, v));
                return Unit.INSTANCE;
            }
            case 2: {
                OfferCodeFragment offerCodeFragment = (OfferCodeFragment) target;
                Unit it = (Unit) obj;
                OfferCodeFragment.Companion companion2 = OfferCodeFragment.Companion;
                // getClass acts as a null check on the emitted Unit before navigating.
                it.getClass();
                offerCodeFragment.getNavigator().navigateBack();
                return Unit.INSTANCE;
            }
            case 3: {
                OrderingCatalogFragment orderingCatalogFragment = (OrderingCatalogFragment) target;
                Unit unitValue = (Unit) obj;
                OrderingCatalogFragment.Factory factory = OrderingCatalogFragment.factory;
                unitValue.getClass();
                CategoryFragmentNavigator fragmentRouter = orderingCatalogFragment.getFragmentRouter();
                FragmentManager fm = fragmentRouter.fragmentManager;
                // When the container already shows a CatalogMenuFragment, no transaction is made;
                // the tab highlights are refreshed either way.
                Fragment fragment = fm.findFragmentById(com.apegroup.mcdonaldsrussia.R.id.fragmentContainer);
                if (!(fragment instanceof CatalogMenuFragment)) {
                    androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                    if (fragment != null) {
                        transaction.detach(fragment);
                    }
                    // The router caches one CatalogMenuFragment in bannerFragment and creates it
                    // on first use, so repeated switches reuse the same instance.
                    CatalogMenuFragment fragment2 = fragmentRouter.bannerFragment;
                    if (fragment2 == null) {
                        fragment2 = new CatalogMenuFragment();
                        fragmentRouter.bannerFragment = fragment2;
                    }
                    // A detached cached fragment is reattached. Otherwise it replaces the
                    // container content, tagged with its canonical class name.
                    if (fragment2.isDetached()) {
                        transaction.attach(fragment2);
                    } else {
                        transaction.replace(com.apegroup.mcdonaldsrussia.R.id.fragmentContainer, fragment2,
                                CatalogMenuFragment.class.getCanonicalName());
                    }
                    // Commits synchronously and is allowed after state has been saved, so
                    // currentFragment is updated only once the swap has taken place.
                    transaction.commitNowAllowingStateLoss();
                    fragmentRouter.currentFragment = fragment2;
                }
                orderingCatalogFragment.updateTabHighlights();
                return Unit.INSTANCE;
            }
            default: {
                return RateFragment.onNavigateUp((RateFragment) target, (Unit) obj);
            }
        }
    }
}

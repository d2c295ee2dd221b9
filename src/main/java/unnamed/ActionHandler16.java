/*
 * Packs five unrelated one-argument callbacks into one Function1. The constructor binds a target
 * object and a kind, and invoke casts both the target and its argument to the types that kind
 * expects. Kinds 0 to 4 each have their own task: log a cart recommendation impression, toggle an
 * instant-prizes empty state, test a bundle for a key, move a start screen to the next step, or
 * build a loading-screen value. Any other kind reports a card-unbind result and routes onward.
 */
package unnamed;

import kotlin.reflect.KProperty;

import ru.ralnotra.android.feature.ordering.cart.CartViewModel;
import ru.ralnotra.android.feature.start.StartFragment;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import ru.ralnotra.android.feature.monopoly.myprizes.instant.InstantPrizesFragment;

import kotlin.Triple;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import ru.ralnotra.android.common.ui.IResourceString;
import ru.evtatia.sdk.kassa.payments.navigation.j;

// Handles one of several callbacks, selected by kind, on the bound target.
public final class ActionHandler16 implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 4 have their own case and every other value falls
     * to the default branch, so the target must have the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public ActionHandler16(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object invokeParameter) {
        switch (this.kind) {
            case 0:
                CartViewModel this_$receiver = (CartViewModel) this.target;
                SuggestionLogData suggestionLogData = (SuggestionLogData) invokeParameter;
                // A null suggestion skips tracking entirely but still returns Unit, so callers see
                // no difference.
                if (suggestionLogData != null) {
                    ArrayList<String> productIds = suggestionLogData.productIds;
                    boolean isPersonalized = suggestionLogData.isPersonalized;
                    IResourceString title = suggestionLogData.title;
                    // The title is an IResourceString, so it is resolved against the application's
                    // resources to get the text sent as title_block.
                    Resources res = this_$receiver.getApplication().getResources();
                    res.getClass();


                    this_$receiver.analytics.trackEvent("cart_personalization_recommendation_block_impression", MapsKt.mapOf(

                            new Pair<>("af_content_id", productIds),

                            new Pair<>("personalization", Boolean.valueOf(isPersonalized)),

                            new Pair<>("title_block", title.resolve(res))

                    ));
                }
                return Unit.INSTANCE;
            case 1:
                InstantPrizesBinding this_$receiver2 = (InstantPrizesBinding) this.target;
                Boolean isEmpty = (Boolean) invokeParameter;
                View constraintLayout = this_$receiver2.contentView;
                KProperty<Object>[] kPropertyArr2 = InstantPrizesFragment.PROPERTIES;

                // Visibility codes follow View: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. An
                // empty list hides the content but keeps its space, while the empty view shows
                // only when empty and otherwise takes no space.
                constraintLayout.setVisibility(isEmpty.booleanValue() ? 4 : 0);

                this_$receiver2.emptyView.setVisibility(isEmpty.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            case 2:
                Bundle shouldLoadFromBundle = (Bundle) this.target;
                String key = (String) invokeParameter;

                // getClass() only forces a NullPointerException on a null key before the lookup.
                key.getClass();
                // Returns true when the key is absent. For example, a bundle holding only "id"
                // gives true for "name" and false for "id".
                return !shouldLoadFromBundle.containsKey(key);
            case 3:
                StartFragment this_$receiver3 = (StartFragment) this.target;
                Unit it = (Unit) invokeParameter;
                StartFragment.Companion companion2 = StartFragment.Companion;

                it.getClass();

                // The Unit argument carries no data; it only triggers the move to the next screen.
                this_$receiver3.getNavigator().navigateNext();
                return Unit.INSTANCE;
            case 4:
                ru.evtatia.sdk.auth.oauth.notFound.impl.w loadingAction = (ru.evtatia.sdk.auth.oauth.notFound.impl.w) this.target;
                Triple oAuthLoadScreenAction2 = (Triple) invokeParameter;

                oAuthLoadScreenAction2.getClass();

                // Copies the three parts of the triple in order and appends fields a and b of the
                // bound target.
                return new ru.evtatia.sdk.auth.oauth.notFound.impl.p(oAuthLoadScreenAction2.getFirst(), oAuthLoadScreenAction2.getSecond(), oAuthLoadScreenAction2.getThird(), loadingAction.a, loadingAction.b);
            default:
                ru.evtatia.sdk.kassa.payments.unbind.ui.c this_$receiver4 = (ru.evtatia.sdk.kassa.payments.unbind.ui.c) this.target;
                Pair[] pairArr = new Pair[1];
                String it2 = (String) invokeParameter;
                it2.getClass();
                // Wraps the string in an s value under the unbind-card extra key, giving a
                // one-entry Bundle.
                pairArr[0] = new Pair<>("ru.evtatia.sdk.kassa.payments.impl.paymentAuth.UNBIND_CARD_RESULT_EXTRA", new ru.evtatia.sdk.kassa.payments.navigation.s(it2));
                Bundle resultBundle = BundleUtils.bundleOf(pairArr);
                // The result is handed to the parent fragment manager under the result key before
                // this screen is popped off its back stack.
                this_$receiver4.getParentFragmentManager()
                        .f0(resultBundle, "ru.evtatia.sdk.kassa.payments.impl.paymentAuth.UNBIND_CARD_RESULT_KEY");
                this_$receiver4.getParentFragmentManager().popBackStack();

                ru.evtatia.sdk.kassa.payments.navigation.c router = this_$receiver4.b;
                // The router field must be set by now; when it is null, throwUninitialized is
                // called with its name instead of navigating.
                if (router != null) {
                    ((ru.evtatia.sdk.kassa.payments.navigation.a) router).b(new j());
                    return Unit.INSTANCE;
                }
                CollectionsJVM.throwUninitialized("router");
                throw null;
        }
    }
}

/*
 * Two-argument callback with five behaviours picked by switchId. Ids 0, 2 and 3 inflate list-item
 * layouts from a LayoutInflater and a parent ViewGroup into view-binding objects. Ids 0 and 2 fail
 * with a message naming the first required child view that is absent. Id 1 saves a navigation
 * controller's state into a Bundle that is created only when there is something to save. Any other
 * id converts a registration email-confirm response into a ResultSuccess. Each branch casts its
 * arguments, so arguments of the wrong type for the id fail with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailConfirmResponse;

public final class ViewHolderAndStateFactory implements Function2 {
    public final int switchId;

    public ViewHolderAndStateFactory(int i2) {
        this.switchId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                LayoutInflater inflater = (LayoutInflater) obj;
                ViewGroup group = (ViewGroup) obj2;
                View view = InflaterUtils.inflate(inflater, group, R.layout.feature_offers_item_award_other, group, false);
                // missingId always holds the ID about to be looked up, so a failure reports the
                // first absent child. For example, if tvAction exists but tvText does not, the
                // message names tvText.
                int missingId = R.id.tvAction;
                TextView tvAction = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tvAction);
                if (tvAction != null) {
                    missingId = R.id.tvText;
                    TextView tvText = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tvText);
                    if (tvText != null) {
                        // The inflated root is cast to LinearLayoutCompat, so this layout's root
                        // must be of that type.
                        return new FeatureOffersItemAwardOtherBinding((LinearLayoutCompat) view, tvAction, tvText);
                    }
                }
                // Reached only when a required child lookup returned null. The message appends the
                // resource name of missingId, for example the full name of tvText.
                Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 1: {
                SaverScope settingsContext = (SaverScope) obj;
                ContextBase contextBase = (ContextBase) obj2;
                // Everything saved comes from the NavControllerState held in the analytics field:
                // the child states per key, the back stack and the map of back-stack ids. The
                // deep-link flag is read from contextBase itself.
                NavControllerState navControllerState = contextBase.analytics;
                LinkedHashMap linkedHashMap = navControllerState.childStates;
                ListDeque<NavDestinationKey> arrayList = navControllerState.backStack;
                LinkedHashMap linkedHashMap2 = navControllerState.backStackIds;
                ArrayList<String> arrayList2 = new ArrayList<>();
                Bundle bundleOf2 = BundleBuilder.create(new Pair[0]);
                // navigators contribute no saved state of their own, so the names list stays empty
                for (Iterator iterator = MapUtils.toMap(navControllerState.navigatorHolder.navigators).entrySet().iterator(); iterator.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    ((DestinationNavigator) entry.getValue()).getClass();
                }
                // The outer Bundle stays null until some section has content. With an empty back
                // stack, no back-stack ids, no child states and no handled deep link, the method
                // returns null rather than an empty Bundle.
                Bundle bundleOf = null;
                if (!arrayList2.isEmpty()) {
                    bundleOf = BundleBuilder.create(new Pair[0]);
                    BundleExtensionsKt.putStringList(bundleOf2, "android-support-nav:controller:navigatorState:names", arrayList2);
                    bundleOf.putBundle("android-support-nav:controller:navigatorState", bundleOf2);
                }
                // Each back-stack entry becomes its own Bundle with the id, destination id,
                // arguments and saved state. The Bundles are stored as one list under the
                // backStack key, in the deque's iteration order.
                if (!arrayList.isEmpty()) {
                    if (bundleOf == null) {
                        bundleOf = BundleBuilder.create(new Pair[0]);
                    }
                    ArrayList<Bundle> arrayList3 = new ArrayList<>();
                    Iterator<NavDestinationKey> it = arrayList.iterator();
                    while (it.hasNext()) {
                        NavDestinationKey next = it.next();
                        // The destination id comes from the entry's destination, while the string
                        // id belongs to the entry itself.
                        int destinationId = next.entryInfo.destination.id;
                        String str = next.id;
                        EntryState entryState = next.state;
                        Bundle args = entryState.getArgs();
                        Bundle savedState = BundleBuilder.create(new Pair[0]);
                        // The entry's saver writes into a fresh Bundle, so the saved state
                        // reflects the entry at the moment this runs.
                        entryState.saver.save(savedState);
                        Bundle deepLinkIntent = BundleBuilder.create(new Pair[0]);
                        deepLinkIntent.putString("nav-entry-state:id", str);
                        deepLinkIntent.putInt("nav-entry-state:destination-id", destinationId);
                        // Null arguments are replaced by an empty Bundle, so every entry Bundle
                        // carries the args key.
                        if (args == null) {
                            args = BundleBuilder.create(new Pair[0]);
                        }
                        deepLinkIntent.putBundle("nav-entry-state:args", args);
                        deepLinkIntent.putBundle("nav-entry-state:saved-state", savedState);
                        arrayList3.add(deepLinkIntent);
                    }
                    BundleExtensionsKt.putParcelableList(bundleOf, "android-support-nav:controller:backStack", arrayList3);
                }
                // Back-stack ids are split into two parallel lists in the map's insertion order:
                // destination ids as an int array and id strings as a string list, with null
                // strings stored as "". For example, entries 7→"a" and 9→null give [7, 9] and
                // ["a", ""].
                if (!linkedHashMap2.isEmpty()) {
                    if (bundleOf == null) {
                        bundleOf = BundleBuilder.create(new Pair[0]);
                    }
                    int[] iArr = new int[linkedHashMap2.size()];
                    ArrayList<String> arrayList4 = new ArrayList<>();
                    Iterator it2 = linkedHashMap2.entrySet().iterator();
                    // The index advances once per entry and the array is sized from the map, so
                    // position i of the int array and the string list always describe the same
                    // entry.
                    int index = 0;
                    while (it2.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it2.next();
                        iArr[index] = ((Number) entry2.getKey()).intValue();
                        String str2 = (String) entry2.getValue();
                        if (str2 == null) {
                            str2 = "";
                        }
                        arrayList4.add(str2);
                        index++;
                    }
                    bundleOf.putIntArray("android-support-nav:controller:backStackDestIds", iArr);
                    BundleExtensionsKt.putStringList(bundleOf, "android-support-nav:controller:backStackIds", arrayList4);
                }
                // Each key's list of saved entry states is written under
                // "android-support-nav:controller:backStackStates:" plus that key. The keys
                // themselves are listed under the plain backStackStates key. For example, key
                // "home" puts its list under "...backStackStates:home" and adds "home" to the name
                // list.
                if (!linkedHashMap.isEmpty()) {
                    if (bundleOf == null) {
                        bundleOf = BundleBuilder.create(new Pair[0]);
                    }
                    ArrayList<String> arrayList5 = new ArrayList<>();
                    for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        String str3 = (String) entry3.getKey();
                        ListDeque<ArgsHolder> list = (ListDeque<ArgsHolder>) entry3.getValue();
                        arrayList5.add(str3);
                        ArrayList<Bundle> arrayList6 = new ArrayList<>();
                        for (ArgsHolder argsHolder : list) {
                            ArgsBundle argsBundle = argsHolder.args;
                            Bundle bundleOf3 = BundleBuilder.create(new Pair[0]);
                            String str4 = argsBundle.id;
                            bundleOf3.putString("nav-entry-state:id", str4);
                            bundleOf3.putInt("nav-entry-state:destination-id", argsBundle.destinationId);
                            Bundle bundle2 = argsBundle.args;
                            if (bundle2 == null) {
                                bundle2 = BundleBuilder.create(new Pair[0]);
                            }
                            bundleOf3.putBundle("nav-entry-state:args", bundle2);
                            // The saved state goes through putBundleValue as it is, with no
                            // empty-Bundle default, unlike the args just above.
                            BundleExtensionsKt.putBundleValue(bundleOf3, "nav-entry-state:saved-state", argsBundle.savedState);
                            arrayList6.add(bundleOf3);
                        }
                        // The key is built by string concatenation, so a key containing ':' still
                        // produces a single flat Bundle key.
                        BundleExtensionsKt.putParcelableList(bundleOf, "android-support-nav:controller:backStackStates:" + str3, arrayList6);
                    }
                    BundleExtensionsKt.putStringList(bundleOf, "android-support-nav:controller:backStackStates", arrayList5);
                }
                // The flag is written only when true. A false flag adds nothing and does not on
                // its own cause a Bundle to be created.
                if (contextBase.deepLinkHandled) {
                    if (bundleOf == null) {
                        bundleOf = BundleBuilder.create(new Pair[0]);
                    }
                    bundleOf.putBoolean("android-support-nav:controller:deepLinkHandled", contextBase.deepLinkHandled);
                }
                return bundleOf;
            }
            case 2: {
                LayoutInflater inflater = (LayoutInflater) obj;
                ViewGroup group = (ViewGroup) obj2;
                View view = InflaterUtils.inflate(inflater, group, R.layout.feature_onboarding_item_page, group, false);
                // The root is cast to ConstraintLayout before any lookup, so a different root type
                // fails with ClassCastException even when all children exist.
                ConstraintLayout layout = (ConstraintLayout) view;
                // Children are checked in the order image, text, title, and missingId follows the
                // check in progress. A missing tvPageText stops the chain there and is named in
                // the error, even if tvPageTitle is also missing.
                int missingId = R.id.ivPageImage;
                ImageView ivPageImage = (ImageView) ViewBindingUtils.findChildViewById(view, R.id.ivPageImage);
                if (ivPageImage != null) {
                    missingId = R.id.tvPageText;
                    TextView tvPageText = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tvPageText);
                    if (tvPageText != null) {
                        missingId = R.id.tvPageTitle;
                        TextView tvPageTitle = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tvPageTitle);
                        if (tvPageTitle != null) {
                            return new FeatureOnboardingItemPageBinding(layout, ivPageImage, tvPageText, tvPageTitle);
                        }
                    }
                }
                Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 3:
                return ItemViewBinding.inflate((LayoutInflater) obj, (ViewGroup) obj2);
            default: {
                RegistrationEmailConfirmResponse response = (RegistrationEmailConfirmResponse) obj;
                Headers headers = (Headers) obj2;
                // The response's process value is passed to the domain call, and its result
                // becomes the success payload.
                ru.evtatia.sdk.auth.api.registrationV2.domain.p process = ru.evtatia.sdk.auth.api.registrationV2.domain.b.b(response.getProcess());
                return new ResultSuccess<>(process);
            }
        }
    }
}

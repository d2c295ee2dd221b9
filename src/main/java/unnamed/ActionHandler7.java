/*
 * Packs six small callbacks into one Function1. The constructor stores a captured target and a
 * kind, and invoke casts both the target and its argument to the types that kind expects, so a
 * mismatched pairing fails with ClassCastException. Kinds 0 to 5 cover composable content, a cart
 * item choice, a key pair, address-based LiveData, view visibility and adapter setup. Any other
 * kind forwards a distribution channel to the start screen's navigator. Each case returns Unit
 * unless it produces a value.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.cart.item.MonopolyItem;
import ru.ralnotra.android.feature.profile.delete.ProfileDeleteFragment;
import ru.ralnotra.android.feature.start.StartFragment;

import kotlin.Pair;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.ordering.Address;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class ActionHandler7 implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 5 each have their own case, and every other value
     * takes the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionHandler7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                ScreenContent sc = (ScreenContent) target;
                ComposerScope scope = (ComposerScope) value;
                // The composition local is read from the screen content and handed, together with
                // the scope, to its content lambda.
                Object tag = ModifierLocalsKt.readCompositionLocal(sc, AndroidCompositionLocals_androidKt.b_3);
                sc.content.invoke(scope, tag);
                return Unit.INSTANCE;
            }
            case 1: {
                DistributionChannel channel = (DistributionChannel) target;
                Result r = (Result) value;
                r.getClass();
                // getOrNull gives null for a failed result, which ends in a null item just like an
                // inactive state. Example: an Active state with DELIVERY gives DffItem, and an
                // Active state with any other channel gives OrderingItem.
                MonopolyState state = (MonopolyState) ResultKt.getOrNull(r);
                return (state != null && state instanceof MonopolyState.Active)
                        ? (channel == DistributionChannel.DELIVERY
                            ? MonopolyItem.DffItem.instance
                            : MonopolyItem.OrderingItem.instance)
                        : (MonopolyItem) null;
            }
            case 2: {
                BindParams bp = (BindParams) target;
                BoundData data = (BoundData) value;
                data.getClass();
                String dataKey = data.getKey();
                String bindKey = bp.getBind().getKey();
                // The pair holds the bound data's key first and the bind parameters' key second.
                return new Pair<>(dataKey, bindKey);
            }
            case 3: {
                DeliveryAddressRepository repo = (DeliveryAddressRepository) target;
                Address addr = (Address) value;
                LiveData data;
                if (addr != null) {
                    data = DeliveryAddressRepository.createLiveData(repo, addr);
                    if (data != null) {
                        return data;
                    }
                }
                // A null address, or a null LiveData from the repository, still yields a LiveData
                // that holds null, so callers always get something to observe.
                return new MutableLiveData<>(null);
            }
            case 4: {
                BindingHolder holder = (BindingHolder) target;
                Boolean isActive = (Boolean) value;
                DelegatedProperty<Object>[] delegates = ProfileDeleteFragment.delegates;
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so hidden views keep their layout
                // space. A null Boolean fails on unboxing.
                holder.primaryView.setVisibility(isActive ? 0 : 4);
                holder.secondaryView.setVisibility(isActive ? 0 : 4);
                return Unit.INSTANCE;
            }
            case 5: {
                FragmentObserver fragments = (FragmentObserver) target;
                BindingFragment fragment = (BindingFragment) value;
                fragment.getClass();
                ListItemDiffUtilCallback callback = new ListItemDiffUtilCallback();
                ItemDelegate2[] delegates = new ItemDelegate2[]{
                    ViewTypeFactory.create(fragments, new PendingPrizeMapper(3))
                };
                AsyncListDifferDelegationAdapter adapter = new AsyncListDifferDelegationAdapter(callback, delegates);
                ((FragmentBinding) fragment.binding).recycler.setAdapter(adapter);
                AdapterCallback cb = new AdapterCallback(1, adapter, fragment);
                fragment.setup(cb);
                return Unit.INSTANCE;
            }
            default: {
                StartFragment fragment = (StartFragment) target;
                DistributionChannel channel = (DistributionChannel) value;
                StartFragment.Companion companion = StartFragment.Companion;
                fragment.getNavigator().onChannelSelected(channel);
                return Unit.INSTANCE;
            }
        }
    }
}

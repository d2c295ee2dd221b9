/*
 * One Function1 class serves six unrelated callbacks, chosen by the kind passed at construction;
 * target holds the object each case works on, and its type must match the kind. The cases build
 * prize list items, move a map location marker, wrap bound restaurant data in LiveData, load prize
 * data, toggle a setting, and bind an info text in a view holder. Any kind other than 0 to 4 falls
 * to the default branch, the prize list mapping.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import ru.ralnotra.android.feature.monopoly.prize_list.MonopolyPrizesViewModel;
import ru.ralnotra.android.domain.monopoly.StreetCollection;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import android.location.Location;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.IdParams;
import ru.ralnotra.android.common.ui.ResourceString;

public final class DispatchFunction11 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction11(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Object object2 = this.target;
        switch (n) {
            // Clears the loading flag, then builds a list that starts with one header item and
            // adds one mapped item per street collection; collections the mapper returns null for
            // are skipped, so an empty input yields only the header.
            default: {
                MonopolyPrizesViewModel viewModel = (MonopolyPrizesViewModel) object2;
                List list = (List) object;
                viewModel.loading.setValue(Boolean.FALSE);
                ArrayList items = CollectionsKt.arrayListOf(new IdentifiableListItem[]{new HeaderItem(
                        new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_monopoly_my_prizes_street_header_title, null),
                        new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_monopoly_my_prizes_street_header_description, null))});
                for (StreetCollection collection : (List<StreetCollection>) list) {
                    StreetPrizeItem item = MonopolyPrizeMapper.mapPrize(collection);
                    if (item != null) {
                        items.add(item);
                    }
                }
                return items;
            }
            case 4: {
                MapScreenController controller = (MapScreenController) object2;
                Location location = (Location) object;
                GoogleMapWrapper mapWrapper = controller.tapListenerHolder;
                // The marker and the accuracy circle are both updated from the same location.
                mapWrapper.updateLocationMarker(location);
                mapWrapper.updateAccuracyCircle(location);
                return Unit.INSTANCE;
            }
            case 3: {
                BoundRestaurantSource source = (BoundRestaurantSource) object2;
                BoundData data = (BoundData) object;
                BoundData.BindType type = data.getType();
                LiveData result;
                switch (type) {
                    case RESTAURANT: {
                        String id = data.getId();
                        MediatorLiveData restaurant = source.restaurantRepository.getRestaurant(id);
                        // Combines the current location with the restaurant's LiveData, switches
                        // through CombinedDataSwitch, then maps the result with the bound data
                        // attached.
                        result = Transformations.map(Transformations.switchMap(
                                LiveDataUtils.combine(source.locationRepository.getLocation(), restaurant),
                                new CombinedDataSwitch(0)), new DispatchFunction12(data, 3));
                        break;
                    }
                    default: {
                        // Other bindings are passed on without a payload
                        BoundData.BindType bindType = data.getType();
                        String id = data.getId();
                        Unit payload = (Unit) data.getData();
                        boolean selected = data.isSelected();
                        // Type, id and selection flag are kept, and the returned LiveData already
                        // holds this value.
                        BoundData unbound = new BoundData<>(bindType, id, null, selected);
                        result = new MutableLiveData<>(unbound);
                        break;
                    }
                }
                return result;
            }
            case 2: {
                PrizeDataSource dataSource = (PrizeDataSource) object2;
                IdParams params = new IdParams<>((String) object);
                ServiceHolder serviceHolder = dataSource.serviceHolder;
                // Passes false both to load and to the switch function, then maps the result with
                // the id params; each call builds a new LiveData chain.
                return Transformations.map(Transformations.switchMap(serviceHolder.service.load(false),
                        new PromotionsSwitchFunction(serviceHolder, false)), new DispatchFunction(params, 1));
            }
            case 1: {
                SettingsViewModel viewModel = (SettingsViewModel) object2;
                // While the toggle is in the DISABLING state, the press confirms disabling; in any
                // other state a Toggle command event is posted for observers.
                if (viewModel.toggleState.getValue() == SettingsViewModel.ToggleState.DISABLING) {
                    viewModel.confirmDisabling();
                } else {
                    viewModel.commands.setValue(new Event<>(SettingsViewModel.Command.Toggle.instance));
                }
                return Unit.INSTANCE;
            }
            case 0: {
                BindingViewHolder holder = (BindingViewHolder) object2;
                // Resolves the item's resource string against the holder context's resources and
                // sets it on the info text.
                TextView infoText = ((ProductItemInfoBinding) holder.binding).infoText;
                ResourceString resourceString = ((IItemInfo) holder.getItem()).text;
                Resources resources = holder.context.getResources();
                infoText.setText(resourceString.resolve(resources));
                return Unit.INSTANCE;
            }
        }
    }
}

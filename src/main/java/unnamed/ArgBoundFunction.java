/*
 * Runs one of four unrelated callbacks, chosen by the integer kind given at construction, and each
 * casts the two bound values x and y and the invoke argument to its own types. Kind 0 prepares a
 * list view holder. Kind 1 shows a product price and hides the label beside it when the two don't
 * fit. Kind 2 reads one restaurant with its halls, work times, delivery work times, metros and
 * city from the database, and every other kind launches a restaurant-selection coroutine on the
 * start screen view model. Any throwable raised by a branch leaves invoke unchanged through
 * rethrow.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.Location;
import ru.ralnotra.android.common.model.entity.CityEntity;
import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity;
import ru.ralnotra.android.common.model.entity.HallEntity;
import ru.ralnotra.android.common.model.entity.MetroEntity;
import ru.ralnotra.android.common.model.entity.RestaurantEntity;
import ru.ralnotra.android.common.model.entity.WorkTimeEntity;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.common.model.restaurants.RestaurantShort;
import ru.ralnotra.android.common.model.restaurants.WorkingHours;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;

/**
 * The kind, x and y passed at construction must match what the chosen branch casts to; a
 * mismatched pair fails with ClassCastException only when invoke runs, not when the object is
 * built.
 */
public final class ArgBoundFunction implements Function1 {

    /**
     * Selects the branch: 0, 1 and 2 each have their own case, and any other value, negative ones
     * included, takes the default case.
     */
    public final int kind;
    public final Object x;
    public final Object y;

    public ArgBoundFunction(int kind, Object x, Object y) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every throwable, checked or not, is caught and handed to rethrow, which throws the same
        // object again, so invoke can let checked exceptions out although Function1.invoke
        // declares none.
        try {
            switch (this.kind) {
                case 0:
                    {
                        Function1 setup = (Function1) this.x;
                        Function1 onClick = (Function1) this.y;
                        // For kind 0 the argument is the holder, x is a setup callback taking the
                        // holder's binding, and y is the click callback.
                        BindingViewHolder holder = (BindingViewHolder) obj;
                        ItemBinding binding = holder.binding;
                        // The setup callback sees the binding before the click listener and the
                        // item binder are attached to this holder.
                        setup.invoke(binding);
                        holder.itemView.setOnClickListener(new ItemClickListener(holder, onClick));
                        holder.bind(new ItemBinder(holder, 0));
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        Fragment fragment = (OrderingProductCardFragment) this.x;
                        PriceViewBinding binding = (PriceViewBinding) this.y;
                        TextView priceText = binding.priceText;
                        ProductViewModel.PriceData priceData = (ProductViewModel.PriceData) obj;
                        OrderingProductCardFragment.Companion companion = OrderingProductCardFragment.Companion;
                        Double price = priceData.price;
                        // The empty default stands in for a null label text, so a missing label
                        // adds zero width to the measurement.
                        String labelString = "";
                        String priceString;
                        // With no price the price text becomes empty, which measures as zero
                        // width, so only the label and its end padding count toward the fit check.
                        if (price != null) {
                            ResourceString string = PriceFormatter.format(price, priceData.currency);
                            Resources resources = fragment.getResources();
                            priceString = string.resolve(resources);
                        } else {
                            priceString = "";
                        }
                        View container = binding.container;
                        TextView labelText = binding.labelText;
                        // Each string is measured with its own TextView's Paint, so the widths use
                        // the font and size each one is drawn with.
                        float priceWidth = priceText.getPaint().measureText(priceString);
                        Paint paint = labelText.getPaint();
                        CharSequence text = labelText.getText();
                        if (text != null) {
                            String label = text.toString();
                            if (label != null) {
                                labelString = label;
                            }
                        }
                        // Example: a 120 px label, an 80 px price and 8 px of label end padding
                        // need 208 px. A container measured at 260 px with 16 px padding on each
                        // side leaves 228 px, which is more than 208, so the label is VISIBLE (0).
                        // A 230 px container leaves 198 px and the label turns GONE (8). A tie
                        // also hides it, because the comparison is strict.
                        float requiredWidth = paint.measureText(labelString) + priceWidth + labelText.getPaddingEnd();
                        // The measured width comes from the last layout pass; while the container
                        // is unmeasured it is 0, the comparison cannot pass, and the label is
                        // hidden.
                        int measuredWidth = container.getMeasuredWidth();
                        int paddingStart = container.getPaddingStart();
                        // The label stays visible only if it fits next to the price
                        labelText.setVisibility(measuredWidth - (container.getPaddingEnd() + paddingStart) > requiredWidth ? 0 : 8);
                        // The price text is written only after the visibility decision, which was
                        // measured from this same string.
                        priceText.setText(priceString);
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        // For kind 2, x is the restaurant id, y is the DAO whose loaders fill the
                        // related lists, and the argument is the open database.
                        String restaurantId = (String) this.x;
                        RestaurantDaoImpl dao = (RestaurantDaoImpl) this.y;
                        SqlDatabase db = (SqlDatabase) obj;
                        SqlStatement statement = db.prepare("SELECT * FROM restaurants WHERE restaurant_id=?");
                        RestaurantExt result;
                        try {
                            // A null id binds SQL NULL; an equality test against NULL is never
                            // true in SQL, so no row comes back and the result is null.
                            if (restaurantId == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, restaurantId);
                            }
                            // Column positions are looked up by name once, before any row is read,
                            // and reused in both passes.
                            int idIndex = StatementUtil.getColumnIndexOrThrow(statement, "restaurant_id");
                            int nameIndex = StatementUtil.getColumnIndexOrThrow(statement, "name");
                            int storeIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "storeId");
                            int addressIndex = StatementUtil.getColumnIndexOrThrow(statement, "address");
                            int cityIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "city_id");
                            int phoneIndex = StatementUtil.getColumnIndexOrThrow(statement, "phone");
                            int versionPosIndex = StatementUtil.getColumnIndexOrThrow(statement, "version_pos");
                            int curbsideNumbersIndex = StatementUtil.getColumnIndexOrThrow(statement, "curbside_numbers");
                            int tableNumbersIndex = StatementUtil.getColumnIndexOrThrow(statement, "table_numbers");
                            int servicesIndex = StatementUtil.getColumnIndexOrThrow(statement, "services");
                            int orderingServicesIndex = StatementUtil.getColumnIndexOrThrow(statement, "ordering_services");
                            int distanceIndex = StatementUtil.getColumnIndexOrThrow(statement, "distance");
                            int orderingIndex = StatementUtil.getColumnIndexOrThrow(statement, "ordering");
                            int orderingDeliveryIndex = StatementUtil.getColumnIndexOrThrow(statement, "ordering_delivery");
                            int latIndex = StatementUtil.getColumnIndexOrThrow(statement, "lat");
                            int lonIndex = StatementUtil.getColumnIndexOrThrow(statement, "lon");
                            int breakfastOpenIndex = StatementUtil.getColumnIndexOrThrow(statement, "bkf_open");
                            int breakfastCloseIndex = StatementUtil.getColumnIndexOrThrow(statement, "bkf_close");
                            int midnightOpenIndex = StatementUtil.getColumnIndexOrThrow(statement, "midnight_open");
                            int midnightCloseIndex = StatementUtil.getColumnIndexOrThrow(statement, "midnight_close");
                            // Four maps are keyed by restaurant id and hold lists of related rows;
                            // cities is keyed by city id and holds one entity per key.
                            CompactMap<String, List<HallEntity>> halls = new CompactMap<>();
                            CompactMap<String, List<WorkTimeEntity>> workTimes = new CompactMap<>();
                            CompactMap<String, List<DeliveryWorkTimeEntity>> deliveryWorkTimes = new CompactMap<>();
                            CompactMap<String, List<MetroEntity>> metros = new CompactMap<>();
                            CompactMap<String, CityEntity> cities = new CompactMap<>();
                            // First pass collects the keys of the related rows
                            while (statement.step()) {
                                // The containsKey check keeps one list per restaurant id, so a
                                // repeated id does not replace a list already created.
                                String hallsKey = statement.getText(idIndex);
                                if (!halls.containsKey(hallsKey)) {
                                    halls.put(hallsKey, new ArrayList<>());
                                }
                                String workTimesKey = statement.getText(idIndex);
                                if (!workTimes.containsKey(workTimesKey)) {
                                    workTimes.put(workTimesKey, new ArrayList<>());
                                }
                                String deliveryWorkTimesKey = statement.getText(idIndex);
                                if (!deliveryWorkTimes.containsKey(deliveryWorkTimesKey)) {
                                    deliveryWorkTimes.put(deliveryWorkTimesKey, new ArrayList<>());
                                }
                                String metrosKey = statement.getText(idIndex);
                                if (!metros.containsKey(metrosKey)) {
                                    metros.put(metrosKey, new ArrayList<>());
                                }
                                String cityKey;
                                // A null city_id adds no key, so rows without a city put nothing
                                // in the map given to the city loader.
                                if (statement.isNull(cityIdIndex)) {
                                    cityKey = null;
                                } else {
                                    cityKey = statement.getText(cityIdIndex);
                                }
                                if (cityKey != null) {
                                    // The city id is stored with a null value; the same map goes
                                    // to loadCities and is read back with get when the entity is
                                    // built.
                                    cities.put(cityKey, null);
                                }
                            }
                            // reset rewinds the statement so the later step starts again from the
                            // first row.
                            statement.reset();
                            // All related rows are loaded between the two passes, from the same
                            // database, so the lists and cities are filled before any restaurant
                            // object is built.
                            dao.loadHalls(db, halls);
                            dao.loadWorkTimes(db, workTimes);
                            dao.loadDeliveryWorkTimes(db, deliveryWorkTimes);
                            dao.loadMetros(db, metros);
                            dao.loadCities(db, cities);
                            // Only the first result row becomes the returned object; with no row
                            // the result is null and the maps filled above are dropped.
                            if (statement.step()) {
                                String id = statement.getText(idIndex);
                                String name = statement.getText(nameIndex);
                                String storeId = statement.isNull(storeIdIndex) ? null : statement.getText(storeIdIndex);
                                String address = statement.getText(addressIndex);
                                String cityId = statement.isNull(cityIdIndex) ? null : statement.getText(cityIdIndex);
                                String phone = statement.isNull(phoneIndex) ? null : statement.getText(phoneIndex);
                                // version_pos is read as a long and narrowed to int by the cast; a
                                // NULL column gives a null Integer instead.
                                Integer versionPos = statement.isNull(versionPosIndex) ? null : Integer.valueOf((int) statement.getLong(versionPosIndex));
                                // Both number lists are converted from the column text, and null
                                // is passed through for a NULL column.
                                NumberList curbsideNumbers = RestaurantConverters.toNumberList(statement.isNull(curbsideNumbersIndex) ? null : statement.getText(curbsideNumbersIndex));
                                NumberList tableNumbers = RestaurantConverters.toNumberList(statement.isNull(tableNumbersIndex) ? null : statement.getText(tableNumbersIndex));
                                int services = (int) statement.getLong(servicesIndex);
                                int orderingServices = (int) statement.getLong(orderingServicesIndex);
                                Float distance = statement.isNull(distanceIndex) ? null : Float.valueOf((float) statement.getDouble(distanceIndex));
                                // ordering and ordering_delivery are stored as integers, and any
                                // nonzero value reads as true.
                                boolean ordering = (int) statement.getLong(orderingIndex) != 0;
                                boolean orderingDelivery = (int) statement.getLong(orderingDeliveryIndex) != 0;
                                Location location;
                                // A Location is built when at least one of lat and lon is
                                // non-null; only both being NULL gives null.
                                if (statement.isNull(latIndex) && statement.isNull(lonIndex)) {
                                    location = null;
                                } else {
                                    double lat = statement.getDouble(latIndex);
                                    double lon = statement.getDouble(lonIndex);
                                    location = new Location(lat, lon);
                                }
                                WorkingHours breakfastHours;
                                // Breakfast and midnight hours follow the same rule: they are null
                                // only when both ends are NULL, otherwise they form a WorkingHours
                                // whose missing end is null.
                                if (statement.isNull(breakfastOpenIndex) && statement.isNull(breakfastCloseIndex)) {
                                    breakfastHours = null;
                                } else {
                                    String open = statement.isNull(breakfastOpenIndex) ? null : statement.getText(breakfastOpenIndex);
                                    String close = statement.isNull(breakfastCloseIndex) ? null : statement.getText(breakfastCloseIndex);
                                    breakfastHours = new WorkingHours(open, close);
                                }
                                WorkingHours midnightHours;
                                if (statement.isNull(midnightOpenIndex) && statement.isNull(midnightCloseIndex)) {
                                    midnightHours = null;
                                } else {
                                    String open = statement.isNull(midnightOpenIndex) ? null : statement.getText(midnightOpenIndex);
                                    String close = statement.isNull(midnightCloseIndex) ? null : statement.getText(midnightCloseIndex);
                                    midnightHours = new WorkingHours(open, close);
                                }
                                RestaurantEntity entity = new RestaurantEntity(id, name, storeId, address, location, cityId, phone,
                                        versionPos, breakfastHours, midnightHours, curbsideNumbers, tableNumbers, services, orderingServices,
                                        distance, ordering, orderingDelivery);
                                // The related lists are fetched by this row's restaurant id, the
                                // same key the first pass used.
                                List hallList = (List) MapUtils.getValue(statement.getText(idIndex), halls);
                                List workTimeList = (List) MapUtils.getValue(statement.getText(idIndex), workTimes);
                                List deliveryWorkTimeList = (List) MapUtils.getValue(statement.getText(idIndex), deliveryWorkTimes);
                                List metroList = (List) MapUtils.getValue(statement.getText(idIndex), metros);
                                String cityKey;
                                if (statement.isNull(cityIdIndex)) {
                                    cityKey = null;
                                } else {
                                    cityKey = statement.getText(cityIdIndex);
                                }
                                // The city comes from the cities map passed to loadCities, or is
                                // null when the row has no city_id.
                                CityEntity city = cityKey != null ? cities.get(cityKey) : null;
                                result = new RestaurantExt(entity, hallList, workTimeList, deliveryWorkTimeList, metroList, city);
                            } else {
                                result = null;
                            }
                        } finally {
                            // The finally block closes the statement whether reading, a loader or
                            // a conversion throws.
                            statement.close();
                        }
                        return result;
                    }
                default:
                    {
                        // For the default kind, x is the view model, y is the data source merger,
                        // and the argument is the restaurant to select.
                        StartViewModel viewModel = (StartViewModel) this.x;
                        DataSourceMerger merger = (DataSourceMerger) this.y;
                        RestaurantShort restaurant = (RestaurantShort) obj;
                        // The selection work runs as a coroutine in the view model's scope, which
                        // ends with the view model, and invoke returns without waiting for it.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new StartViewModel$SelectRestaurant(restaurant, merger, viewModel, null), 3);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Single-argument callback that dispatches on kind. Kind 0 applies an address chosen on the map
 * screen, and kind 1 wires a cart item view holder. Any other kind runs one SQL statement with
 * string arguments against a database. Every throwable raised inside is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapViewModel;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import android.location.Location;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.coupling.EventKt;
import ru.ralnotra.android.common.model.ordering.Address;

public final class AddressHandler implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public AddressHandler(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            Object extra = this.extra;
            Object owner = this.owner;
            switch (kind) {
                case 0:
                    AddressMapViewModel viewModel = (AddressMapViewModel) owner;
                    MutableLiveData liveData = (MediatorLiveData) extra;
                    Address address = (Address) obj;
                    // A null address does nothing. The three flags are set before setValue because
                    // LiveData observers run synchronously inside setValue and may read them.
                    if (address != null) {
                        viewModel.isCameraReady = true;
                        viewModel.skipNextCameraUpdate = true;
                        viewModel.isUserInteracting = false;
                        liveData.setValue(address);
                        viewModel.isMapEnabled.setValue(Boolean.FALSE);
                        MediatorLiveData moveCameraEvent = viewModel.moveCameraEvent;
                        // Location needs a provider name. Only latitude and longitude are copied,
                        // and the location is sent as a one-element list.
                        Location location = new Location("passive");
                        location.setLatitude(address.getLocation().getLatitude());
                        location.setLongitude(address.getLocation().getLongitude());
                        EventKt.invoke(
                                moveCameraEvent, CollectionsKt.listOf(location));
                        EventKt.invoke(viewModel.editAddressEvent);
                    }

                    return Unit.INSTANCE;
                case 1:
                    CartItemsFragment cartFragment = (CartItemsFragment) owner;
                    ImageLoader imageLoader = (ImageLoader) extra;
                    AdapterDelegateViewBindingViewHolder target = (AdapterDelegateViewBindingViewHolder) obj;
                    target.getClass();
                    target.itemView.setOnClickListener(
                            new CartItemClickListener(cartFragment, target));
                    target.bind(new CartItemBinder(0, target, imageLoader));
                    return Unit.INSTANCE;
                default:
                    String sql = (String) owner;
                    String[] args = (String[]) extra;
                    SqlDatabase database = (SqlDatabase) obj;
                    // The getClass call acts as a null check: a null database throws
                    // NullPointerException here.
                    database.getClass();
                    // The statement is compiled before the try, so the finally block only ever
                    // closes a statement that exists.
                    SqlCursor statement = database.compileStatement(sql);
                    try {
                        int length = args.length;
                        // Statement arguments are bound from index 1
                        for (int i = 0, k = 1; i < length; i++, k++) {
                            statement.bindString(k, args[i]);
                        }
                        statement.moveToNext();
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // The rethrow helper lets the original throwable, checked or not, propagate without
            // wrapping or declaring it.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast makes the compiler treat any throwable as unchecked. The
     * RuntimeException return type only lets call sites write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Observes changes and clears a Boolean MediatorLiveData flag once the required sources for the
 * current checkout mode all hold values. It acts only while the flag is TRUE. In the Delivery
 * state it checks the primary sources, and in the Restaurant state the secondary ones. When every
 * source in that list has a non-null value, it sets the flag to FALSE. Any other state leaves the
 * flag unchanged, and the changed value itself is never read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final /* synthetic */ class ValidationObserver implements Observer {
    public final /* synthetic */ MediatorLiveData resultLiveData;
    public final /* synthetic */ CheckoutViewModel viewModel;
    public final /* synthetic */ List primarySources;
    public final /* synthetic */ List secondarySources;

    public /* synthetic */ ValidationObserver(MediatorLiveData resultLiveData, CheckoutViewModel viewModel, List primarySources, List secondarySources) {
        this.resultLiveData = resultLiveData;
        this.viewModel = viewModel;
        this.primarySources = primarySources;
        this.secondarySources = secondarySources;
    }

    public final void onChanged(Object value) {
        MediatorLiveData resultLiveData = this.resultLiveData;
        // areEqual makes a null or FALSE flag count as not set, so nothing happens then.
        if (Intrinsics.areEqual(resultLiveData.getValue(), Boolean.TRUE)) {
            CheckoutDeliveryState state = this.viewModel.deliveryState.getValue();
            if (state instanceof CheckoutDeliveryState.Delivery) {
                // reset only when every source has a value
                boolean allSet;
                label71: {
                    List primarySources = this.primarySources;
                    // An empty source list counts as all set, so the flag is cleared at once.
                    if (primarySources instanceof Collection && primarySources.isEmpty()) {
                        allSet = true;
                    } else {
                        Iterator iterator = ((Iterable)primarySources).iterator();

                        LiveData source;
                        // The scan stops at the first null value. For example, with three sources
                        // where the second is null, allSet becomes false and the third source is
                        // never read.
                        do {
                            if (!iterator.hasNext()) {
                                allSet = true;
                                break label71;
                            }

                            source = (LiveData)iterator.next();
                        } while(source.getValue() != null);

                        allSet = false;
                    }
                }
                if (allSet) {
                    // LiveData.setValue must run on the main thread, so onChanged has to be called
                    // there.
                    resultLiveData.setValue(Boolean.FALSE);
                }
            } else if (state instanceof CheckoutDeliveryState.Restaurant) {
                // Mirrors the Delivery branch, but uses the secondary sources for the Restaurant
                // state.
                boolean allSet;
                label71: {
                    List secondarySources = this.secondarySources;
                    if (secondarySources instanceof Collection && secondarySources.isEmpty()) {
                        allSet = true;
                    } else {
                        Iterator iterator = ((Iterable)secondarySources).iterator();

                        LiveData source;
                        do {
                            if (!iterator.hasNext()) {
                                allSet = true;
                                break label71;
                            }

                            source = (LiveData)iterator.next();
                        } while(source.getValue() != null);

                        allSet = false;
                    }
                }
                if (allSet) {
                    resultLiveData.setValue(Boolean.FALSE);
                }
            }
        }
    }
}

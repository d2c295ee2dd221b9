package unnamed;

import kotlin.jvm.functions.Function1;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto;

public final class MultiCaseFunction2 implements Function1 {
    public final int mode;
    public final Object receiver;

    public MultiCaseFunction2(Object obj, int i) {
        this.mode = i;
        this.receiver = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i2 = this.mode;
        Object value = this.receiver;
        // The mode picks both the receiver type and the argument type; a mismatch fails at the
        // cast.
        switch (i2) {
            case 0:
                CartViewModel2 viewModel = (CartViewModel2) value;
                DistributionChannel channel = (DistributionChannel) obj;
                int index;
                if (channel == null) {
                    index = -1;
                } else {
                    index = CartViewModel2.WhenMappings.$SwitchMap$ru$mcdonalds$android$datasource$api$model$ordering$DistributionChannel[channel.ordinal()];
                }
                // A null channel and mapping 2 both use the default channel data; mapping 1 uses
                // the first channel; any other value reports no matching branch and returns null.
                if (index != -1) {
                    if (index == 1) {
                        // distinctUntilChanged emits only when the mapped value actually changes.
                        return Transformations.distinctUntilChanged(Transformations.map(viewModel.firstChannelData, new FirstChannelMapper(0)));
                    }
                    if (index != 2) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                }
                return Transformations.distinctUntilChanged(Transformations.map(viewModel.defaultChannelData, new DefaultChannelMapper(0)));
            case 1:
                Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) obj;
                // Places the receiver placeable at the origin, 0, 0.
                Placeable.PlacementScope.n(placeableScope, (Placeable) value, 0, 0);
                return UnitValue.instance;
            case 2:
                BaseBundle bundle = (Bundle) value;
                String key = (String) obj;
                // Returns true when the bundle lacks the key.
                return Boolean.valueOf(!bundle.containsKey(key));
            case 3:
                ScrollHandler scrollHandler = (ScrollHandler) value;
                PackedOffset offset = (PackedOffset) obj;
                // The packed offset goes to dispatchScroll, and its long result is wrapped into a
                // new PackedOffset.
                long j2 = scrollHandler.dispatchScroll(scrollHandler.scrollScope, offset.packedValue, scrollHandler.source);
                return new PackedOffset(j2);
            case 4:
                OrderDto it = (OrderDto) obj;
                StartFragment.Companion companion = StartFragment.Companion;
                ((StartFragment) value).getNavigator().openOrder(it);
                return UnitValue.instance;
            default:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                VehicleColorFragment.Companion companion2 = VehicleColorFragment.Companion;
                VehicleColorBinding binding = ((VehicleColorFragment) value).getBinding();
                // A null binding skips the enable update.
                if (binding != null) {
                    binding.actionButton.setEnabled(zBooleanValue);
                }
                return UnitValue.instance;
        }
    }
}

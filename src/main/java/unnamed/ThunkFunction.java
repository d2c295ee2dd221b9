/*
 * Runs one of three zero-argument actions chosen by type. Type 0 builds an ImageActionTextItem
 * from the view model's banner and a drawable. Type 1 delivers a StateHolder3's pending change
 * notifications, and every other type returns WebViewFragment.Z applied to the fragment.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.threeDS.WebViewFragment;

public final class ThunkFunction implements Function0 {
    public final int type;
    public final Object arg;

    public ThunkFunction(Object object, int i) {
        this.type = i;
        this.arg = object;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object object = this.arg;
        switch (i) {
            case 0:
                AwardOffersViewModel viewModel = (AwardOffersViewModel) object;
                return new ImageActionTextItem("image_action_text_other", (ActionText) viewModel.lazyBanner.getValue(),
                        com.apegroup.mcdonaldsrussia.R.drawable.feature_offers_ic_other_award);

            case 1:
                StateHolder3 stateHolder3 = (StateHolder3) object;
                // Passes repeat while isDirty reports more work, so changes recorded during one
                // pass are delivered in a later pass.
                do {
                    Object obj = stateHolder3.lock;
                    synchronized (obj) {
                        // Java monitors are reentrant, so without this flag a nested call on the
                        // same thread would start a second drain. The finally block clears the
                        // flag even if a callback throws.
                        if (!stateHolder3.dispatching) {
                            stateHolder3.dispatching = true;
                            try {
                                ObservableList observableList = stateHolder3.list;
                                Object[] objArr = observableList.elements;
                                int i2 = observableList.size;
                                for (int i3 = 0; i3 < i2; i3++) {
                                    StateHolder3.Entry entry = (StateHolder3.Entry) objArr[i3];
                                    ValueSet invalidated = entry.invalidated;
                                    Function1<Object, Unit> onChanged = entry.onChanged;
                                    Object[] values = invalidated.elements;
                                    long[] metadata = invalidated.metadata;
                                    // Groups 0 through lastGroup are scanned; a metadata array of
                                    // length 1 gives -1, so nothing is visited.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        // Walks the metadata words; each byte below 0x80 marks an occupied slot.
                                        while (true) {
                                            long word = metadata[group];
                                            // Groups whose word fails this mask test are skipped
                                            // without examining their bytes.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Every group before the last scans 8 slots and the
                                                // last scans 7. For lastGroup 2, group 0 gives ~(-2)
                                                // >>> 31 = 0, so 8; group 2 gives ~0 >>> 31 = 1, so
                                                // 7.
                                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    if ((word & 0xffL) < 128L) {
                                                        // The value index is group times 8 plus the slot, so
                                                        // group 1, slot 3 reads values[11].
                                                        onChanged.invoke(values[(group << 3) + slot]);
                                                    }
                                                    // Shifting moves the next slot's metadata byte into
                                                    // the low byte tested above.
                                                    word >>= 8;
                                                }
                                                if (slots != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // Clearing after delivery means each value is reported once
                                    // per pass.
                                    invalidated.clear();
                                }
                            } finally {
                                stateHolder3.dispatching = false;
                            }
                        }
                    }
                } while (stateHolder3.isDirty());
                return Unit.INSTANCE;

            default:
                return WebViewFragment.Z((WebViewFragment) object);
        }
    }
}

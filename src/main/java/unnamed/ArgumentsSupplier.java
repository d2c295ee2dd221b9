/*
 * Builds a value on demand by kind. Kind 0 returns the menu-type selection arguments stored under
 * "ARGS" in a fragment's arguments. Any other kind atomically rewrites the repeat-order products
 * in a view model's state flow and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeSelectionArgs;

public final class ArgumentsSupplier implements Function0 {
    /**
     * With 0 the owner is treated as a MenuTypeFragment; with every other value it is treated as a
     * MenuHistoryViewModel.
     */
    public final int kind;
    public final LifecycleOwner owner;

    public ArgumentsSupplier(LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Bundle bundle = ((MenuTypeFragment) owner).requireArguments();
                    bundle.getClass();
                    Parcelable parcelable;
                    // API 33 and later read the arguments through MenuArgsExtractor; older
                    // releases keep the parcelable only if it is a MenuTypeSelectionArgs, and use
                    // null otherwise.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) MenuArgsExtractor.readArgs(bundle);
                    } else {
                        Parcelable parcelable2 = bundle.getParcelable("ARGS");
                        parcelable = (MenuTypeSelectionArgs) (parcelable2 instanceof MenuTypeSelectionArgs ? parcelable2 : null);
                    }
                    // Missing or wrong-typed arguments throw here instead of being returned as
                    // null.
                    parcelable.getClass();
                    return (MenuTypeSelectionArgs) parcelable;
                }
            default:
                {
                    OnlineOrdersState onlineOrdersState;
                    Logger4 editorStateFlow = ((MenuHistoryViewModel) this.owner).stateFlow;
                    // Compare-and-set loop: if another writer changed the state between the read
                    // and the write, the loop retries from the fresh value.
                    while (true) {
                        EditorState editorState = (EditorState) editorStateFlow.getValue();
                        onlineOrdersState = editorState.onlineOrders;
                        onlineOrdersState.getClass();
                        ProductsState productsState = onlineOrdersState.repeatOrderState;
                        ProductsState.Partial partial = null;
                        if (productsState instanceof ProductsState.Partial) {
                            partial = (ProductsState.Partial) productsState;
                        }
                        // Only a Partial repeat-order state is copied with a null first field;
                        // other states pass into the new EditorState unchanged.
                        if (partial != null) {
                            onlineOrdersState = OnlineOrdersState.copy(onlineOrdersState, null, false, false, null, false, ProductsState.Partial.copy(partial, null), false, 191);
                        }
                        EditorState editorState2 = new EditorState(onlineOrdersState);
                        if (editorStateFlow.compareAndSet(editorState, editorState2)) {
                            return Unit.INSTANCE;
                        }
                    }
                }
        }
    }
}

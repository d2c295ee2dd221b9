/*
 * Lazily creates a TooltipFactory bound to the fragment's context, so invoke is only valid while
 * the fragment is attached.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0 {
    public final OrderingCatalogFragment fragment;

    public ContextSupplier(OrderingCatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OrderingCatalogFragment.Factory companion = OrderingCatalogFragment.INSTANCE;
        // requireContext throws IllegalStateException when the fragment has no context.
        Context contextRequire = Objects.requireNonNull(this.fragment.requireContext());
        return new TooltipFactory(contextRequire);
    }
}

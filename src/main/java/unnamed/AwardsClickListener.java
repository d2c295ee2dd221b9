/*
 * Handles clicks on the awards header of the ordering catalog screen. While the view model reports
 * the awards option as hidden, it shows the awards tooltip anchored to the awards label and then
 * marks that option as seen. It then forwards the click to the view model.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;

import android.view.View;
import android.widget.TextView;

public final class AwardsClickListener implements View.OnClickListener {
    public final CatalogFragmentBinding binding;
    public final OrderingCatalogFragment presenter;

    public AwardsClickListener(CatalogFragmentBinding fragmentBinding, OrderingCatalogFragment orderingCatalogFragment) {
        this.presenter = orderingCatalogFragment;
        this.binding = fragmentBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderingCatalogFragment.Companion companion = OrderingCatalogFragment.Companion;
        TextView awardsLabel = this.binding.awardsHeader.awardsLabel;
        OrderingCatalogFragment fragment = this.presenter;
        if (fragment.getViewModel().isOptionHidden(TooltipFactory.TooltipType.AWARDS)) {
            ((TooltipFactory) fragment.tooltipFactory.getValue()).showTooltip(TooltipFactory.TooltipType.AWARDS, awardsLabel);
            fragment.getViewModel().markOptionSeen(TooltipFactory.TooltipType.AWARDS);
        }
        // This runs on every click, whether or not the tooltip was shown, and only after the seen
        // flag has been set.
        fragment.getViewModel().onAwardsClick();
    }
}

/*
 * Click listener that hands a link fixed at construction to the function held in the item's
 * layoutStyle field.
 */
package unnamed;

import android.view.View;

import ru.ralnotra.android.common.model.Link;

public final class LinkClickListener implements View.OnClickListener {

    public final PartnerBannerItem presenter;
    public final Link link;

    public LinkClickListener(PartnerBannerItem presenter, Link link) {
        this.presenter = presenter;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        Link link = this.link;
        // The same captured link is passed on every click, whichever view was clicked.
        presenter.layoutStyle.invoke(link);
    }
}

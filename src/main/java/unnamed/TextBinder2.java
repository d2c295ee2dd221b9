/*
 * Renders an optional resource string into the offer preview's body text. The string is resolved
 * against the TextView's resources and applied with link handling through a MessageEventHandler
 * built from the link router and fragment. The view is hidden when the final text is empty.
 */
package unnamed;

import ru.ralnotra.android.feature.advent.calendar.offerpreview.AdventOfferPreviewFragment;
import ru.ralnotra.android.feature.advent.calendar.databinding.FragmentAdventOfferPreviewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.widget.TextView;

import ru.ralnotra.android.common.ui.IResourceString;

public final class TextBinder2 implements Function1 {
    public final FragmentAdventOfferPreviewBinding binding;
    public final LinkRouter linkRouter;
    public final AdventOfferPreviewFragment fragment;

    public TextBinder2(FragmentAdventOfferPreviewBinding binding, LinkRouter resolver, AdventOfferPreviewFragment styler) {
        this.binding = binding;
        this.linkRouter = resolver;
        this.fragment = styler;
    }

    @Override
    public final Object invoke(Object rs) {
        IResourceString text = (IResourceString) rs;
        AdventOfferPreviewFragment.Companion companion = AdventOfferPreviewFragment.Companion;
        TextView tv = this.binding.bodyText;
        String text2;

        // A null resource string skips resolving entirely; the empty-string default below takes
        // over.
        if (text != null) {
            Resources resources = tv.getResources();
            resources.getClass();
            text2 = text.resolve(resources);
        } else {
            text2 = null;
        }

        // Null becomes an empty string, so LinkifiedText always receives non-null text.
        LinkifiedText.apply(tv, text2 == null ? "" : text2, new MessageEventHandler(this.linkRouter, this.fragment, 0), 2);
        // Visibility uses the length after the text is applied: 8 is View.GONE and 0 is
        // View.VISIBLE.
        tv.setVisibility(tv.length() == 0 ? 8 : 0);
        return Unit.INSTANCE;
    }
}

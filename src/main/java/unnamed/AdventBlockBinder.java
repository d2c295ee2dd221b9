/*
 * Binds an advent active block: the holder's AdventActiveBlockView receives the request manager
 * and the three click handlers stored at construction, and an AdventBindAction is then passed to
 * holder.s.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ru.ralnotra.android.feature.start.advent.AdventActiveBlockView;

public final class AdventBlockBinder implements Function1 {
    public final t1f requestManager;
    public final AdventHowToTrackingAction onHowToClick;
    public final AdventButtonClick onCalendarClick;
    public final AdventOfferClickHandler onDailyOfferClick;

    public AdventBlockBinder(t1f requestManager, AdventHowToTrackingAction onHowToClick, AdventButtonClick onCalendarClick, AdventOfferClickHandler onDailyOfferClick) {
        this.requestManager = requestManager;
        this.onHowToClick = onHowToClick;
        this.onCalendarClick = onCalendarClick;
        this.onDailyOfferClick = onDailyOfferClick;
    }

    @Override
    public final Object invoke(Object value) {
        ub holder = (ub) value;
        holder.getClass();
        // The cast assumes holder.u is an AdventActiveBlockHolder; any other type fails here,
        // before any listener is set.
        AdventActiveBlockView view = ((AdventActiveBlockHolder) holder.u).view;
        view.setRequestManager(this.requestManager);
        view.setOnHowToClickListener(onHowToClick);
        view.setOnCalendarClickListener(this.onCalendarClick);
        view.setOnDailyOfferClickListener(onDailyOfferClick);
        // This runs after all the setters, so the view is fully wired by the time holder.s
        // receives the action.
        holder.s(new AdventBindAction(holder, 0));
        return Unit.INSTANCE;
    }
}

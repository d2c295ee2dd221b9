/*
 * Enum of card-view analytics events. Each constant carries the exact event string that getLabel
 * returns; for example, TOUCH_CARD yields "TouchCard".
 */
package unnamed;

public enum CardViewEvent implements NamedItem {
    TOUCH_CARD("TouchCard"),
    LC_LIST_CARD_VIEW_APPEARED("LCListCardViewAppeared"),
    LC_LIST_CARD_VIEW_DISAPPEARED("LCListCardViewDisappeared");

    public final String eventName;

    @Override
    public final String getLabel() {
        return this.eventName;
    }

    CardViewEvent(String str) {
        this.eventName = str;
    }
}

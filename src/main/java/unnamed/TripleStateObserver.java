package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges three animated values from the config into one change signal. The constructor creates
 * each animation, registers it on the base layer, and subscribes this object to it. Any one of
 * them changing then makes onChanged notify every listener added through addListener.
 */
public final class TripleStateObserver implements ShapeContent, KeyframeAnimation.Listener {
    public final ArrayList listeners = new ArrayList<>();
    public final boolean enabled;
    public final TripleStateConfig.Settings settings;
    public final StateValue firstState;
    public final StateValue secondState;
    public final StateValue thirdState;

    public TripleStateObserver(AnimationLayer baseLayer, TripleStateConfig tripleStateConfig) {
        this.enabled = tripleStateConfig.enabled;
        this.settings = tripleStateConfig.settings;
        this.firstState = tripleStateConfig.first.create();
        this.secondState = tripleStateConfig.second.create();
        this.thirdState = tripleStateConfig.third.create();
        baseLayer.addAnimation(this.firstState);
        baseLayer.addAnimation(this.secondState);
        baseLayer.addAnimation(this.thirdState);
        this.firstState.addListener(this);
        this.secondState.addListener(this);
        this.thirdState.addListener(this);
    }

    public final void addListener(KeyframeAnimation.Listener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onChanged() {
        int i = 0;
        // The size is read again on each pass, so a listener added during dispatch is still
        // called. Listeners are called in the order they were added.
        while (true) {
            ArrayList listeners = this.listeners;
            if (i >= listeners.size()) {
                return;
            }
            ((KeyframeAnimation.Listener) listeners.get(i)).onChanged();
            i++;
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public final void onItemsUpdated(List<ShapeContent> list, List<ShapeContent> list2) {
    }
}

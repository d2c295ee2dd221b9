/*
 * Flags its owning KeyframeContent as changed whenever the keyframe animation reports a new value.
 */
package unnamed;

public final class ClosingListener implements KeyframeAnimation.Listener {
    public ClosingListener(
        KeyframeContent owner) {
    	this.owner = owner;
    }
    
    @Override
    public final void onValueChanged() {
        this.owner.valueChanged = true;
    }

    public final KeyframeContent owner;
}

/*
 * Constructs as a NodeChildList from a node, tag and options, but overrides onStart and onStop
 * with empty bodies, so those phase callbacks do nothing here.
 */
package unnamed;

@Deprecated
public final class LegacyAdapter extends NodeChildList {
    public LegacyAdapter(HtmlTagToken node, String coreTag, ParseOptions parseOptions) {
        super(node, coreTag, parseOptions);
    }

    @Override
    public final void onStart(TextSink indenter, Tracker.Phase phase) {
    }

    @Override
    public final void onStop(TextSink indenter, Tracker.Phase phase) {
    }
}

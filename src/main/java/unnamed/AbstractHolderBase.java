package unnamed;

/**
 * Adds no members, so everything comes from ToolbarHost.
 */
public abstract class AbstractHolderBase extends ToolbarHost {}

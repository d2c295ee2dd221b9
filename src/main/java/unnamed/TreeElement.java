/*
 * A tree node contract: copy, resolve, name lookup, and visitor dispatch with a typed result and a
 * context argument.
 */
package unnamed;

public interface TreeElement extends BaseElement {
    TreeElement copy();

    TreeElement resolve();

    ElementName getName();

    <R, D> R accept(ElementVisitor<R, D> visitor, D data);
}

/*
 * A list of NodeChildList elements built on ParentTrackingList. Every removal and replacement goes
 * through removeAt or setAt with a cast to NodeChildList. clone builds a new list holding copies
 * of the elements, not the same objects.
 */
package unnamed;

public final class ElementCopyList extends ParentTrackingList {

    public ElementCopyList() {
    }

    public ElementCopyList(int size) {
        super(size);
    }

    @Override
    public final TreeNode removeAt(int i) {
        TreeNode nodeChildList = (NodeChildList) super.removeAt(i);
        return nodeChildList;
    }

    @Override
    public final TreeNode setAt(int index, TreeNode item) {
        // The item is cast before the super call, so an item of another type throws
        // ClassCastException and leaves the list unchanged.
        return (NodeChildList) super.setAt(index, (NodeChildList) item);
    }

    // Each element is copied into the new list
    @Override
    public final Object clone() {
        ParentTrackingList clonedList = new ElementCopyList(size());
        for (Object originalItem : this) {
            NodeChildList clonedItem = ((NodeChildList) originalItem).copy();
            clonedList.add(clonedItem);
        }
        return clonedList;
    }

    @Override
    public final Object remove(int i) {
        // remove and set are routed to removeAt and setAt, so both APIs apply the same element
        // type check.
        return (NodeChildList) super.removeAt(i);
    }

    @Override
    public final Object set(int index, Object item) {
        return (NodeChildList) super.setAt(index, (NodeChildList) item);
    }
}

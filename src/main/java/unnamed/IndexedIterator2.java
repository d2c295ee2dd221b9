/*
 * Iterator state over a ValueList; size is fixed at construction, so hasNext ignores items added
 * later.
 */
package unnamed;

public final class IndexedIterator2 extends ValueList.ValueIterator {
	public final ValueList source;
	public int index;
	public final int size;

	public IndexedIterator2(ValueList source) {
		this.source = source;
		this.index = 0;
		this.size = source.size();
	}

	@Override
	public final boolean hasNext() {
		return this.index < this.size;
	}
}

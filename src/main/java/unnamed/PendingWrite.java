/*
 * Deferred writes of one value into a target object, where each node also points to a parent node.
 * The subclasses differ in where the value lands: as a map entry under a key, through a
 * FieldWriter under a field name, or through a ValueWriter.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

// Trivial linked list node for recording pending writes, paired with its value.
public abstract class PendingWrite
{
	public final PendingWrite parent;
	public final Object value;

	public PendingWrite(PendingWrite parent, Object value)
	{
		this.parent = parent;
		this.value = value;
	}

	/**
	 * Applies only this node's value to the given instance; the parent is not written here.
	 */
	public abstract void write(Object instance) throws IOException;

	public static final class MapEntryWrite extends PendingWrite
	{
		public final Object key;

		public MapEntryWrite(PendingWrite parent, Object value, Object key)
		{
			super(parent, value);
			this.key = key;
		}

		@Override
		public final void write(Object instance) throws IOException
		{
			// A target that is not a Map fails the cast; an existing entry under the same key is
			// replaced.
			var map = (Map)instance;
			map.put(key, value);
		}
	}

	public static final class FieldWrite extends PendingWrite
	{
		public final FieldWriter writer;
		public final String name;

		public FieldWrite(PendingWrite parent, Object value, FieldWriter writer, String name)
		{
			super(parent, value);
			this.writer = writer;
			this.name = name;
		}

		@Override
		public final void write(Object instance) throws IOException
		{
			writer.writeField(instance, name, value);
		}
	}

	public static final class ValueWrite extends PendingWrite
	{
		public final ValueWriter writer;

		public ValueWrite(PendingWrite parent, Object value, ValueWriter writer)
		{
			super(parent, value);
			this.writer = writer;
		}

		@Override
		public final void write(Object instance) throws IOException
		{
			writer.writeValue(instance, value);
		}
	}
}

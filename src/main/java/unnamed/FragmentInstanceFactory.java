/*
 * Produces a new instance by casting its argument to StateSnapshot and returning that snapshot's
 * copy().
 */
package unnamed;

public final class FragmentInstanceFactory implements InstanceFactory {
	
	@Override
	public StateSnapshot newInstance(Object parameter) {
		
		StateSnapshot snapshot = (StateSnapshot)parameter;
		
		return snapshot.copy();
	}
}

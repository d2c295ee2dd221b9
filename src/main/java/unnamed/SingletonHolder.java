/*
 * Exposes one shared instance of this AbstractSingleton subclass.
 */
package unnamed;

public final class SingletonHolder extends AbstractSingleton {
	public final static SingletonHolder instance = new SingletonHolder();
}

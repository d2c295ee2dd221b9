/*
 * Builds a new PairHolder on each get call from the values of two wrapped providers.
 */
package unnamed;

import java.util.Objects;

public final class PairHolderProvider implements javax.inject.Provider
{
	public final javax.inject.Provider firstProvider;
	public final javax.inject.Provider secondProvider;

	public PairHolderProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider)
	{
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public final Object get()
	{
        var first = (FirstDependency)firstProvider.get();
        var second = (SecondDependency)secondProvider.get();

		// Both values are fetched first, first before second; a null from either throws
		// NullPointerException before PairHolder is built.
		return new PairHolder(Objects.requireNonNull(first), Objects.requireNonNull(second));
	}
}

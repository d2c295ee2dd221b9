package unnamed;

import java.util.Objects;

/**
 * Each call to get() builds a new PairHolder from both providers.
 */
public final class PairHolderProvider implements Provider6
{
	public final Provider3 firstProvider;
	public final Provider4 secondProvider;

	public PairHolderProvider(Provider3 firstProvider, Provider3 secondProvider)
	{
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public final Object get()
	{
        var first = (FirstDependency)firstProvider.get();
        var second = (SecondDependency)secondProvider.get();

		// If either provider returns null, this throws NullPointerException.
		return new PairHolder(Objects.requireNonNull(first), Objects.requireNonNull(second));
	}
}

/*
 * Creates a new LoyaltyOrderingModel on each get call from a LoyaltyRepository and an
 * OrderingSourceHolder supplied by the two wrapped providers.
 */
package unnamed;

public final class LoyaltyOrderingModelProvider implements javax.inject.Provider
{
	public final javax.inject.Provider firstProvider;
	public final SwitchProvider secondProvider;

	public LoyaltyOrderingModelProvider(javax.inject.Provider firstProvider, SwitchProvider secondProvider)
	{
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public final Object get()
	{
        // The repository is fetched before the ordering source; a provider that returns another
        // type fails the cast.
        var repository = (LoyaltyRepository)firstProvider.get();

        var orderingSource = (OrderingSourceHolder)secondProvider.get();
        return new LoyaltyOrderingModel(repository, orderingSource);
	}
}

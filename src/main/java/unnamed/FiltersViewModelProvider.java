/*
 * Builds a new FiltersViewModel on each get call, passing it the AnalyticsTracker that the wrapped
 * provider returns at that moment.
 */
package unnamed;

public final class FiltersViewModelProvider implements javax.inject.Provider
{
	public final javax.inject.Provider<AnalyticsTracker> provider;

	public FiltersViewModelProvider(javax.inject.Provider provider)
	{
		this.provider = provider;
	}

	@Override
	public final Object get()
	{
        var tracker = provider.get();
        return new FiltersViewModel(tracker);
	}
}

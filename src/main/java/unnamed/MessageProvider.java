/*
 * Builds a new MessagesViewModel on each get, using the ListRepository supplied by the wrapped
 * provider.
 */
package unnamed;

public final class MessageProvider implements javax.inject.Provider {
	
	public MessageProvider(javax.inject.Provider sourceProvider) {
		this.sourceProvider = sourceProvider;
	}
	
	@Override
	public Object get() {
		
		ListRepository repository = sourceProvider.get();
		
		return new MessagesViewModel(repository);
	}

	public final javax.inject.Provider<ListRepository> sourceProvider;
}

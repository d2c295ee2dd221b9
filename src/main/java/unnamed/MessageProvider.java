package unnamed;

public final class MessageProvider implements Provider6 {
	
	public MessageProvider(ComponentGraph.ListRepositoryProvider sourceProvider) {
		this.sourceProvider = sourceProvider;
	}
	
	@Override
	public Object get() {
		
		ListRepository repository = sourceProvider.get();
		
		return new MessagesViewModel(repository);
	}

	public final Provider3<ListRepository> sourceProvider;
}

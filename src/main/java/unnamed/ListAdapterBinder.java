/*
 * A one-argument lambda that does one of two jobs depending on kind. Kind 0 forwards an Integer to
 * the delegate. Any other kind takes a binding fragment and wires its RecyclerView to a delegating
 * list adapter. That adapter uses the delegate as its click handler, and a consumer is registered
 * to feed it when the binding is ready.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ListAdapterBinder implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public ListAdapterBinder(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Function1 delegate = this.delegate;
        switch (kind) {
            case 0:
                ((Integer) arg).intValue();
                delegate.invoke((Integer) arg);
                return Unit.INSTANCE;
            default:
                BindingFragment fragment = (BindingFragment) arg;
                // getClass() throws NullPointerException if the fragment is null.
                fragment.getClass();

                ((ListBinding) fragment.binding).recyclerView.setNestedScrollingEnabled(false);

                ItemTypeMatcher itemFactory = new ItemTypeMatcher();
                ItemBindingFactory viewFactory = new ItemBindingFactory(3);
                // A single item delegate is built from a type matcher, a view binding factory, a
                // click handler wrapping the delegate, and a shared holder factory.
                ItemDelegate2 itemDelegate = new DelegateAdapter<>(itemFactory, viewFactory,
                        new ItemClickHandler(delegate, 3), ItemHolderFactory.INSTANCE);
                ItemDelegate2[] delegates = new ItemDelegate2[1];
                delegates[0] = itemDelegate;
                DelegatingListAdapter adapter = new DelegatingListAdapter<>(delegates);

                ListBinding binding = (ListBinding) fragment.binding;
                // The adapter is attached before onBinding is called, so the consumer registered
                // next works with the adapter that is already on screen.
                binding.recyclerView.setAdapter(adapter);
                fragment.onBinding(new ConditionalActionConsumer(1, adapter, fragment));

                return Unit.INSTANCE;
        }
    }
}

/*
 * Validates a list of component definitions in two passes. The first pass indexes each definition
 * under every key it provides, split by whether the definition is single or multiple, and rejects
 * a second single provider of a key. The second pass links each consumer to the providers of its
 * type-0 requirements and peels off nodes that nothing depends on. If peeling leaves nodes behind,
 * a cycle exists, and an exception lists the definitions still caught in it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/*
 * Checks component definitions for duplicate providers and dependency cycles.
 */
public final class DependencyGraphResolver {

    /**
     * Returns normally when the graph is valid; throws IllegalArgumentException for a duplicate
     * single provider and UnsupportedFormatException for a cycle.
     */
    public static void resolve(ArrayList<ComponentDefinition<?>> definitions) {
        HashMap<ProviderKey, Set<GraphNode>> providerIndex = new HashMap<>(definitions.size());

        for (ComponentDefinition<?> def : definitions) {
            GraphNode node = new GraphNode(def);

            for (QualifierKey<?> providedQk : def.provides) {
                // Kind 0 maps to the single key and any other kind to the multiple key, so a
                // single and a multiple provider of the same qualifier never collide.
                ProviderKey key = new ProviderKey(providedQk, def.kind != 0);
                if (!providerIndex.containsKey(key)) {
                    providerIndex.put(key, new HashSet<>());
                }
                Set<GraphNode> providerSet = providerIndex.get(key);

                // Only single definitions are checked: two kind-0 definitions providing the same
                // qualifier throw on the second, while several non-zero kinds can share one
                // multiple key.
                if (!providerSet.isEmpty() && def.kind == 0) {
                    MessageFormatter.format("Multiple components provide ", providedQk, ".");
                    throw new IllegalArgumentException("Multiple components provide " + providedQk + ".");
                }

                providerSet.add(node);
            }
        }

        for (Set<GraphNode> providers : providerIndex.values()) {
            // A definition providing several keys appears in several sets as the same node; the
            // hash sets absorb the repeated links.
            for (GraphNode consumerNode : providers) {
                ComponentDefinition<?> consumer = consumerNode.component;
                for (Dependency dep : consumer.requires) {
                    if (dep.type == 0) {
                        // Requirements of other types are not linked; multiplicity 2 looks up the
                        // multiple key.
                        ProviderKey lookupKey = new ProviderKey(dep.qualifier, dep.multiplicity == 2);
                        Set<GraphNode> deps = providerIndex.get(lookupKey);
                        if (deps != null) {
                            for (GraphNode depNode : deps) {
                                consumerNode.dependencies.add(depNode);
                                depNode.dependents.add(consumerNode);
                            }
                        }
                    }
                }
            }
        }

        HashSet<GraphNode> allNodes = new HashSet<>();
        for (Set<GraphNode> providers : providerIndex.values()) {
            allNodes.addAll(providers);
        }

        HashSet<GraphNode> ready = new HashSet<>();
        for (GraphNode node : allNodes) {
            if (node.dependents.isEmpty()) {
                ready.add(node);
            }
        }

        // Repeatedly remove nodes nobody depends on; leftovers form a cycle.
        int resolvedCount = 0;
        while (!ready.isEmpty()) {
            GraphNode node = ready.iterator().next();
            ready.remove(node);
            resolvedCount++;

            // Removing a finished consumer frees its providers. A provider becomes ready once its
            // last dependent is gone, and a node that depends on itself never does.
            for (GraphNode depNode : node.dependencies) {
                depNode.dependents.remove(node);
                if (depNode.dependents.isEmpty()) {
                    ready.add(depNode);
                }
            }
        }

        if (resolvedCount == definitions.size()) {
            return;
        }

        ArrayList<ComponentDefinition<?>> cyclic = new ArrayList<>();
        for (GraphNode node : allNodes) {
            // Nodes with both kinds of link left are reported; leftover leaf providers that only
            // cycle members depend on are left out of the message.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cyclic.add(node.component);
            }
        }
        throw new UnsupportedFormatException(
                "Dependency cycle detected: " + Arrays.toString(cyclic.toArray()));
    }

    public static final class GraphNode {
        public final HashSet<GraphNode> dependencies = new HashSet<>();
        public final HashSet<GraphNode> dependents = new HashSet<>();
        public final ComponentDefinition<?> component;

        public GraphNode(ComponentDefinition<?> component) {
            this.component = component;
        }
    }

    public static final class ProviderKey {
        public final QualifierKey<?> key;
        public final boolean isMultiple;

        public ProviderKey(QualifierKey<?> qualifierKey, boolean multi) {
            this.key = qualifierKey;
            this.isMultiple = multi;
        }

        @Override
        public final boolean equals(Object o) {
            return o instanceof ProviderKey
                    && ((ProviderKey) o).key.equals(this.key)
                    && ((ProviderKey) o).isMultiple == this.isMultiple;
        }

        @Override
        public final int hashCode() {
            // Mixes the key hash with the flag's Boolean hash so keys equal under equals hash
            // alike.
            int keyHash = (this.key.hashCode() ^ 1000003) * 1000003;
            return Boolean.valueOf(this.isMultiple).hashCode() ^ keyHash;
        }
    }
}

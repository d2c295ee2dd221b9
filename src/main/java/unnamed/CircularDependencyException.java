/*
 * Unchecked exception raised when a circular dependency is found; its message prints the
 * dependency path after a blank line and a heading.
 */
package unnamed;

public final class CircularDependencyException extends RuntimeException {
    public final DependencyPath dependencyKey;

    @Override
    public final String getMessage() {
        return "\n\n\tCircular dependency detected:\n" + this.dependencyKey;
    }

    public CircularDependencyException(DependencyPath dependencyKey) {
        this.dependencyKey = dependencyKey;
    }
}

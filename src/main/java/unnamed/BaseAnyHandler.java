package unnamed;

/**
 * Специализация [ScopedObjectIdGenerator] для [Object]
 */
public abstract class BaseAnyHandler extends ScopedObjectIdGenerator<Object> {
}

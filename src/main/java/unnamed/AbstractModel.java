/*
 * Declares an abstract subclass of BaseModel that adds no members of its own.
 */
package unnamed;

public abstract class AbstractModel extends BaseModel {}

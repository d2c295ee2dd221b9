/*
 * Supplies the modifier factory class, looked up in a module by its key.
 */
package unnamed

public object ModifierFactory : ValueProvider3 {
  public override fun provide(module: ModuleDescriptor): KotlinClass =
    module.findClassDescriptor(ClassKeys.modifierFactory)
}

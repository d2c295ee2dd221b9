/*
 * Lists the nested classes declared by the target's class. The array from getDeclaredClasses is
 * filtered through ClassFilter, mapped through ClassMapper and copied into a list, keeping the
 * array's order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

public final class NestedClassesProvider implements Function0 {
  public final ClassHolder target;

  public NestedClassesProvider(ClassHolder target) {
    this.target = target;
  }

  @Override
  public final Object invoke() {
    Class[] clsArr = target.classRef.javaClass.getDeclaredClasses();
    clsArr.getClass();
    return CollectionsKt.toList(
        SequenceUtils.toCollection(
            SequenceUtils.toSequence(
                new MappedSequence(
                    new FilteredIterable(
                        ArrayUtils.asIterable(clsArr), false,
                        ClassFilter.INSTANCE
                    ),
                    ClassMapper.INSTANCE
                )
            )
        )
    );
  }
}

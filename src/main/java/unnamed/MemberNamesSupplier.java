/*
 * Collects the function and property names visible in a deserialized class. These are the names
 * contributed by each supertype's member scope, plus those declared in the class's own proto data,
 * which are resolved from name indexes through the name resolver.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MemberNamesSupplier implements Function0 {
   public final DeserializedClassInfo.MemberScope scope;

   public MemberNamesSupplier(DeserializedClassInfo.MemberScope scope) {
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      // A HashSet, so a name found both in a supertype and in the class itself appears once.
      HashSet var1 = new HashSet<>();
      DeserializedClassInfo var2 = this.scope.this$0;
      TypeConstructorInfo var3 = var2.typeConstructor;
      DecodingContext var5 = var2.context;
      ClassProtoData var4 = var2.classProto;
      Iterator var7 = ((Collection)var3.getSupertypes()).iterator();

      while(var7.hasNext()) {
         for (Declaration var8 : (Collection<Declaration>) ScopeQueries.Defaults.contributedDeclarations(((TypeInfo)var7.next()).getMemberScope(), null, 3)) {
            // Only function and property declarations count; every other kind of declaration is
            // skipped.
            if (!(var8 instanceof FunctionDeclaration) && !(var8 instanceof PropertyDeclaration)) {
               continue;
            }

            var1.add(((NamedDeclaration)var8).getName());
         }
      }

      List<FunctionProtoData> var11 = var4.functions;
      for (FunctionProtoData var14 : var11) {
         var1.add(NameLookup.getName(var5.nameResolver, var14.nameIndex));
      }

      List<PropertyProtoData> var12 = var4.properties;
      for (PropertyProtoData var9 : var12) {
         var1.add(NameLookup.getName(var5.nameResolver, var9.nameIndex));
      }

      return SetOperations.plus(var1, var1);
   }
}

/*
 * Resolves the member lookup scope for the Kotlin class file behind a reflected package. Without a
 * class file it returns MemberLookupScope.Empty. Otherwise it checks a concurrent cache keyed by
 * the class id. On a miss it collects the binary parts: for a multifile facade, each named part
 * that the class finder can locate, otherwise just the class file itself. It then creates a part
 * scope for each part inside one ClassMemberScope for the package. The part scopes are chained
 * into a single scope and stored in the cache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class PackageFragmentLoader implements Function0 {
    public final ReflectedPackage.Data data;

    public PackageFragmentLoader(ReflectedPackage.Data data) {
        this.data = data;
    }

    @Override
    public final Object invoke() {
        ReflectedPackage.Data data = this.data;
        LazyValues.Soft classSource = data.kotlinClass;
        PropertyRef<Object> classProperty = ReflectedPackage.Data.properties[0];
        // A null class file goes straight to the empty scope returned at the end.
        KotlinClassFile classFile = (KotlinClassFile) classSource.invoke();
        if (classFile != null) {
            LazyValues.Soft moduleSource = data.moduleData;
            PropertyRef<Object> moduleProperty = DeclarationContainer.Data.properties[0];
            Object moduleData = moduleSource.invoke();
            PartScopeCache scopeCache = ((ModuleRuntimeData) moduleData).scopeCache;
            DescriptorResolver resolver = scopeCache.resolver;
            ConcurrentHashMap<ClassIdentifier, MemberLookupScope> cache = scopeCache.cache;
            Class klass = classFile.klass;
            ClassIdentifier classId = ReflectUtils.classIdOf(klass);
            // Lookups are keyed by class id, so a scope is built at most once per id unless two
            // threads miss at the same time, which putIfAbsent below settles.
            Object scope = cache.get(classId);
            if (scope == null) {
                QualifiedName packageName = ReflectUtils.classIdOf(klass).packageName;
                ClassHeader header = classFile.header;
                ClassHeader.Kind kind = header.kind;
                ClassHeader.Kind multifile = ClassHeader.Kind.MULTIFILE_CLASS;
                List parts;
                // Only multifile facades list part names. Each part is looked up on its own, and
                // parts the finder cannot locate are dropped.
                if (kind == multifile) {
                    String[] partNames = header.partNames;
                    List partNameList = null;
                    if (kind != multifile) {
                        partNames = null;
                    }
                    if (partNames != null) {
                        partNameList = Arrays.asList(partNames);
                    }
                    Iterable names = (Iterable) (partNameList == null ? EmptyLists.INSTANCE : partNameList);
                    ArrayList foundParts = new ArrayList<>();
                    parts = foundParts;
                    for (String partName : (Iterable<String>) names) {
                        JvmInternalName internalName = JvmInternalName.byInternalName(partName);
                        // Part names are JVM internal names. Replacing slashes gives a dotted name
                        // whose parent is the package and whose last segment is the class name;
                        // for example, a/b/FooKt gives package a.b and name FooKt.
                        QualifiedName partFqName = new QualifiedName(internalName.internalName.replace('/', '.'));
                        ClassIdentifier partId = new ClassIdentifier(partFqName.parent(), Objects.requireNonNull(partFqName.shortName()));
                        ClassFinder classFinder = scopeCache.classFinder;
                        BinaryClass partClass = KotlinClassFinders.find(classFinder, partId, JvmMetadataVersions.DEFAULT);
                        if (partClass != null) {
                            foundParts.add(partClass);
                        }
                    }
                } else {
                    // A class that is not a multifile facade is its own single part.
                    parts = ListFactories.listOf(classFile);
                }
                ClassMemberScope fragment = new ClassMemberScope(resolver.getComponents().module, packageName);
                Iterable partIterable = (Iterable) parts;
                ArrayList partScopes = new ArrayList<>();
                for (BinaryClass part : (Iterable<BinaryClass>) partIterable) {
                    // Parts for which the resolver returns no scope are skipped, so the chained
                    // scope can be empty.
                    PackagePartScope partScope = resolver.createPartScope(fragment, part);
                    if (partScope != null) {
                        partScopes.add(partScope);
                    }
                }
                List scopeList = CollectionUtils.toList(partScopes);
                String debugName = "package " + packageName + " (" + classFile + ")";
                MemberLookupScope chained = ChainedScope.Companion.create((Iterable) scopeList, debugName);
                // putIfAbsent keeps whichever scope was stored first. If another thread already
                // cached one, that scope is returned and this chain is discarded, so every caller
                // gets the cached instance.
                scope = cache.putIfAbsent(classId, chained);
                if (scope == null) {
                    scope = chained;
                }
            }
            return (MemberLookupScope) scope;
        }
        return MemberLookupScope.Empty.INSTANCE;
    }
}

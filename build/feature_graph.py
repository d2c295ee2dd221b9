"""Writes the feature graph in the form Dagger generates, as no annotation processor runs here.

For every @ViewModelKey of the modules FeatureComponent installs whose files are in the build
(build/left-out.txt), it writes the X_Factory.java that Dagger would generate for each
@Inject-constructed class that has none, then rewrites app/core/feature/DaggerFeatureComponent.java
to bind each view model whose dependencies resolve: component accessors (qualifiers such as
@Ordering and @Local taken from the constructors), the builder's instances, and factories.
Run from the project's root: python3 build/feature_graph.py
"""
import re,os,sys,json
ROOT=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
B=ROOT+'/src/main/java/'
OUT=set(l.strip() for l in open(ROOT+'/build/left-out.txt'))
def rd(p): return open(B+p).read()
def exists(p): return os.path.exists(B+p)
# component accessors: (fqn, qualifier) -> (component, method)
acc={}
def parse_comp(path, comp, extra_pkg=None):
    s=rd(path)
    imps=dict((m.group(2),m.group(1)) for m in re.finditer(r'^import ([\w.]*\.(\w+))$',s,re.M))
    pkg=re.search(r'^package ([\w.]+)',s,re.M).group(1)
    for m in re.finditer(r'((?:^\s*@\w+\s*\n)*)\s*fun (\w+)\(\)\s*:\s*([\w.]+)',s,re.M):
        q=re.findall(r'@(\w+)',m.group(1)); q=[x for x in q if x not in('JvmSuppressWildcards',)]
        t=m.group(3)
        f=t if '.' in t else imps.get(t,pkg+'.'+t)
        key=(f,q[0] if q else None)
        acc.setdefault(key,(comp,m.group(2)))
parse_comp('ru/ralnotra/android/app/core/repository/RepositoryComponentInterface.kt','repositoryComponent')
parse_comp('ru/ralnotra/android/app/core/repository/RepositoryComponent.kt','repositoryComponent')
parse_comp('ru/ralnotra/android/services/ServicesComponent.kt','servicesComponent')
parse_comp('ru/ralnotra/android/analytics/AnalyticsComponent.kt','analyticsComponent')
parse_comp('ru/ralnotra/android/app/core/service/ServiceComponent.kt','serviceComponent')
bound={'android.app.Application':'appProvider','android.content.Context':'contextProvider','ru.ralnotra.android.common.platform.Platform':'platformProvider'}
def fpath(fqn,ext): return fqn.replace('.','/')+ext
def kt_file_of(fqn):
    p=fpath(fqn,'.kt')
    if exists(p): return p
    # class may live in another file in the package
    d=os.path.dirname(fpath(fqn,''))
    n=fqn.split('.')[-1]
    if os.path.isdir(B+d):
        for f in sorted(os.listdir(B+d)):
            if f.endswith('.kt') and re.search(r'\bclass '+n+r'\b',open(B+d+'/'+f).read()): return d+'/'+f
    return None
def ctor_quals(fqn):
    p=kt_file_of(fqn)
    if not p: return None,None
    s=rd(p); n=fqn.split('.')[-1]
    m=re.search(r'class '+n+r'\b[^{(]*?(?:@Inject\s+)?constructor\s*\(',s)
    if not m: m=re.search(r'class '+n+r'\s*\(',s)
    if not m: return None,None
    i=m.end();d=1;j=i
    while d:
        c=s[j]; d+=(c=='(')-(c==')'); j+=1
    body=s[i:j-1]
    # split top-level commas
    parts=[];cur='';dd=0
    for c in body:
        if c in '(<[': dd+=1
        if c in ')>]': dd-=1
        if c==',' and dd==0: parts.append(cur);cur=''
        else: cur+=c
    if cur.strip(): parts.append(cur)
    qs=[]
    for pa in parts:
        pa=re.sub(r'//.*','',pa)
        an=[a for a in re.findall(r'@(\w+)',pa) if a not in ('JvmSuppressWildcards','Suppress')]
        qs.append(an[0] if an else None)
    scope=None
    pre=s[max(0,m.start()-300):m.start()]
    for sc in ('PerScreen','Singleton','Reusable'):
        if re.search(r'@'+sc+r'\b',pre.split('\n\n')[-1] if '\n\n' in pre else pre): scope=sc
    return qs,scope
def factory_params(fqn):
    p=fpath(fqn+'_Factory','.java')
    if not exists(p): return None
    s=rd(p)
    imps=dict((m.group(2),m.group(1)) for m in re.finditer(r'^import ([\w.]*\.(\w+));',s,re.M))
    pkg=re.search(r'^package ([\w.]+);',s,re.M).group(1)
    m=re.search(r'public static \w+_Factory create\((.*?)\)\s*\{',s,re.S)
    if not m: return []
    ps=re.findall(r'Provider<([\w.]+(?:<[^>]*>)?)>\s+(\w+)',m.group(1))
    res=[]
    for t,n in ps:
        if '<' in t: res.append((t,n)); continue
        f=t if '.' in t else imps.get(t,pkg+'.'+t)
        res.append((f,n))
    return res,p
fields=[]; inits=[]; imports=set(); comp_providers={}; missing=[]; done={}
def lc(n): return n[0].lower()+n[1:]
def resolve(fqn,q=None,chain=()):
    key=(fqn,q)
    if key in done: return done[key]
    if fqn in bound and q is None: return bound[fqn]
    if key in acc:
        comp,meth=acc[key]
        name=meth+'Provider'
        comp_providers[name]=(comp,meth,fqn)
        imports.add(fqn)
        fields.append((fqn,name)); inits.append('this.%s = new %s(%sParam);'%(name,name[0].upper()+name[1:],comp))
        done[key]=name; return name
    fp=factory_params(fqn)
    if fp is None:
        missing.append((fqn,q,chain)); done[key]='/*MISSING %s*/null'%fqn; return done[key]
    params,path=fp
    if path in OUT: missing.append((fqn+' [factory OUT]',q,chain))
    if fqn.replace('.','/')+'.kt' in OUT: missing.append((fqn+' [class OUT]',q,chain))
    qs,scope=ctor_quals(fqn)
    args=[]
    for i,(t,n) in enumerate(params):
        qq=qs[i] if qs and i<len(qs) else None
        if qq in ('Named',): qq=None
        args.append(resolve(t,qq,chain+(fqn.split('.')[-1],)))
    sn=fqn.split('.')[-1]
    name=lc(sn)+('Provider' if q is None else q+'Provider')
    imports.add(fqn); imports.add(fqn+'_Factory')
    fields.append((fqn,name))
    expr='%s_Factory.create(%s)'%(fqn,', '.join(args))
    if scope in('PerScreen','Singleton'): expr='DoubleCheck.provider(%s)'%expr
    inits.append('this.%s = %s;'%(name,expr))
    done[key]=name; return name
def emit(vms, outpath):
    global fields,inits,imports,comp_providers,missing,done
    good=[]
    for v in vms:
        fields=[];inits=[];imports=set();comp_providers={};missing=[];done={}
        resolve(v)
        if not missing: good.append(v)
        else: print('not bound:',v.split('.')[-1],[m[0].split('.')[-1] for m in missing])
    fields=[];inits=[];imports=set();comp_providers={};missing=[];done={}
    for v in good: resolve(v)
    assert not missing
    # field name collisions
    names={}
    for f,n in fields: names.setdefault(n,set()).add(f)
    coll=[n for n,s in names.items() if len(s)>1]
    if coll: print('field name collisions',coll)
    return good

def write_java(vms, outpath):
    good=emit(vms,None)
    src=open(outpath).read()
    head_end=src.index('  private static final class FeatureComponentImpl')
    head=src[:head_end]
    # imports: keep existing header imports block, add needed
    L=[]
    L.append('  private static final class FeatureComponentImpl implements FeatureComponent {')
    L.append('    private final ServiceComponent serviceComponent;\n')
    L.append('    private Provider<Platform> platformProvider;\n')
    L.append('    private Provider<Application> appProvider;\n')
    L.append('    private Provider<Context> contextProvider;\n')
    for f,n in fields:
        L.append('    private Provider<%s> %s;\n'%(f,n))
    L.append('''    private FeatureComponentImpl(RepositoryComponent repositoryComponentParam,
        AnalyticsComponent analyticsComponentParam, ServicesComponent servicesComponentParam,
        ServiceComponent serviceComponentParam, Context contextParam, Application appParam,
        Platform platformParam) {
      this.serviceComponent = serviceComponentParam;
      initialize(repositoryComponentParam, analyticsComponentParam, servicesComponentParam, serviceComponentParam, contextParam, appParam, platformParam);
    }

    private void initialize(final RepositoryComponent repositoryComponentParam,
        final AnalyticsComponent analyticsComponentParam,
        final ServicesComponent servicesComponentParam,
        final ServiceComponent serviceComponentParam, final Context contextParam,
        final Application appParam, final Platform platformParam) {
      this.platformProvider = InstanceFactory.create(platformParam);
      this.appProvider = InstanceFactory.create(appParam);
      this.contextProvider = InstanceFactory.create(contextParam);''')
    for i in inits: L.append('      '+i)
    L.append('    }\n')
    L.append('''    @Override
    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModelProvider.Factory>> viewModelFactories(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModelProvider.Factory>>newMapBuilder(%d)'''%len(good))
    for v in good:
        L.append('          .put(%s.class, (javax.inject.Provider) ViewModelFactory_Factory.create(%s))'%(v,done[(v,None)]))
    L.append('          .build();\n    }\n')
    L.append('''    @Override
    public void inject(McDonaldsLoyaltyWidgetProvider loyaltyWidgetProvider) {
      McDonaldsLoyaltyWidgetProvider_MembersInjector.injectLoyaltyWidgetUpdater(loyaltyWidgetProvider, Preconditions.checkNotNullFromComponent(serviceComponent.loyaltyWidgetUpdater()));
    }
''')
    ctype={'repositoryComponent':'RepositoryComponent','servicesComponent':'ServicesComponent','analyticsComponent':'AnalyticsComponent','serviceComponent':'ServiceComponent'}
    for name,(comp,meth,fqn) in comp_providers.items():
        cn=name[0].upper()+name[1:]
        L.append('''    private static final class %s implements Provider<%s> {
      private final %s %s;

      %s(%s %s) {
        this.%s = %s;
      }

      @Override
      public %s get() {
        return Preconditions.checkNotNullFromComponent(%s.%s());
      }
    }
'''%(cn,fqn,ctype[comp],comp,cn,ctype[comp],comp,comp,comp,fqn,comp,meth))
    L.append('  }\n}\n')
    body='\n'.join(L)
    # imports: drop old app-specific imports, keep framework ones
    keep=[l for l in head.split('\n')]
    out=[]
    for l in keep:
        if l.startswith('import ru.ralnotra.android.') and not any(l.endswith('.'+x+';') for x in ('AnalyticsComponent','RepositoryComponent','ServiceComponent','ServicesComponent','ViewModelFactory_Factory','Platform','McDonaldsLoyaltyWidgetProvider','McDonaldsLoyaltyWidgetProvider_MembersInjector')):
            continue
        out.append(l)
    head='\n'.join(out)
    if 'DoubleCheck' in body and 'import dagger.internal.DoubleCheck;' not in head:
        head=head.replace('import dagger.internal.InstanceFactory;','import dagger.internal.DoubleCheck;\nimport dagger.internal.InstanceFactory;')
    head=re.sub(r'\n{3,}','\n\n',head)
    open(outpath,'w').write(head+body)
    return good
def kt_ctor(fqn):
    p=kt_file_of(fqn)
    if not p: return None
    s=rd(p); n=fqn.split('.')[-1]
    m=re.search(r'class '+n+r'\b[^{(]*?@Inject\s+constructor\s*\(',s)
    if not m: return None
    i=m.end();d=1;j=i
    while d:
        c=s[j]; d+=(c=='(')-(c==')'); j+=1
    body=re.sub(r'//[^\n]*','',s[i:j-1])
    body=re.sub(r'/\*.*?\*/','',body,flags=re.S)
    parts=[];cur='';dd=0
    for c in body:
        if c in '(<[': dd+=1
        if c in ')>]': dd-=1
        if c==',' and dd==0: parts.append(cur);cur=''
        else: cur+=c
    if cur.strip(): parts.append(cur)
    imps=dict((mm.group(2),mm.group(1)) for mm in re.finditer(r'^import ([\w.]*\.(\w+))$',s,re.M))
    pkg=re.search(r'^package ([\w.]+)',s,re.M).group(1)
    res=[]
    for pa in parts:
        an=[a for a in re.findall(r'@(\w+)',pa) if a not in ('JvmSuppressWildcards','Suppress')]
        pa2=re.sub(r'@\w+(\([^)]*\))?','',pa).strip()
        pa2=re.sub(r'^(private|internal|protected|public)?\s*(val|var)?\s*','',pa2).strip()
        mm=re.match(r'(\w+)\s*:\s*([\w.]+)$',pa2)
        if not mm: return ('BAD',pa2)
        nm,t=mm.groups()
        if '.' in t: f=t
        elif t in imps: f=imps[t]
        elif t in ('Application','Context'): return ('BAD',pa2)
        else:
            f=pkg+'.'+t
            if not (kt_file_of(f) or exists(fpath(f,'.java'))): return ('BAD','unresolved '+t)
        res.append((nm,f,an[0] if an else None))
    return res,p,pkg,n
written=[]
def write_factory(fqn):
    r=kt_ctor(fqn)
    if r is None or r[0]=='BAD': return r
    ps,p,pkg,n=r
    fp=os.path.dirname(p)+'/'+n+'_Factory.java'
    if exists(fp): return 'EXISTS'
    L=['package %s;\n'%pkg,'import dagger.internal.DaggerGenerated;','import dagger.internal.Factory;','import dagger.internal.QualifierMetadata;','import dagger.internal.ScopeMetadata;','','import javax.inject.Provider;','']
    quals=sorted(set(q for _,_,q in ps if q))
    L.append('@ScopeMetadata')
    L.append('@QualifierMetadata' if not quals else '@QualifierMetadata({%s})'%', '.join('"ru.ralnotra.android.common.di.annotation.%s"'%q for q in quals))
    L.append('@DaggerGenerated')
    L.append('public final class %s_Factory implements Factory<%s> {'%(n,n))
    for nm,t,q in ps: L.append('  private final Provider<%s> %sProvider;\n'%(t,nm))
    sig=', '.join('Provider<%s> %sProvider'%(t,nm) for nm,t,q in ps)
    L.append('  public %s_Factory(%s) {'%(n,sig))
    for nm,t,q in ps: L.append('    this.%sProvider = %sProvider;'%(nm,nm))
    L.append('  }\n')
    L.append('  @Override\n  public %s get() {\n    return newInstance(%s);\n  }\n'%(n,', '.join(nm+'Provider.get()' for nm,_,_ in ps)))
    L.append('  public static %s_Factory create(%s) {\n    return new %s_Factory(%s);\n  }\n'%(n,sig,n,', '.join(nm+'Provider' for nm,_,_ in ps)))
    L.append('  public static %s newInstance(%s) {\n    return new %s(%s);\n  }\n}\n'%(n,', '.join('%s %s'%(t,nm) for nm,t,q in ps),n,', '.join(nm for nm,_,_ in ps)))
    open(B+fp,'w').write('\n'.join(L))
    written.append(fp)
    return 'WROTE'


def module_view_models():
    fc='ru/ralnotra/android/app/core/feature/FeatureComponent.kt'
    idx={}
    for d,_,fs in os.walk(B+'ru'):
        for f in fs:
            if f.endswith(('Module.kt','Module.java')):
                idx.setdefault(f.split('.')[0],[]).append(os.path.relpath(os.path.join(d,f),B))
    seen=[];vms=set()
    def walk(path):
        s=rd(path)
        m=re.search(r'(modules|includes)\s*=\s*\[(.*?)\]',s,re.S)
        for n in (re.findall(r'(\w+)::class',m.group(2)) if m else []):
            fs=idx.get(n,[])
            imp=re.search(r'import ([\w.]+\.'+n+r')\n',s)
            if imp: fs=[f for f in fs if f.startswith(imp.group(1).replace('.','/')+'.')] or fs
            else: fs=[f for f in fs if os.path.dirname(f)==os.path.dirname(path)] or fs
            for f in fs[:1]:
                if f in seen: continue
                seen.append(f); walk(f)
    walk(fc)
    for f in seen:
        if f in OUT: continue  # walked through for its includes; its own keys wait
        s=rd(f); pkg=re.search(r'^package ([\w.]+)',s,re.M).group(1)
        for vm in re.findall(r"(?:@|\bIntoMap\s+)ViewModelKey\((?:value\s*=\s*)?(\w+)::class\)",s):
            m=re.search(r'^import ([\w.]+\.'+vm+r')$',s,re.M)
            vms.add(m.group(1) if m else pkg+'.'+vm)
    return sorted(vms)

if __name__=='__main__':
    vms=module_view_models()
    bad={}
    while True:
        prog=False
        for v in vms:
            fields=[];inits=[];imports=set();comp_providers={};missing=[];done={}
            resolve(v)
            for m in missing:
                f=m[0]
                if ' [' in f or f in bad: continue
                if kt_file_of(f) in OUT: bad[f]='class out of the build'; continue
                r=write_factory(f)
                if r=='WROTE': prog=True
                else: bad[f]=r
        if not prog: break
    for f in written: print('wrote',f)
    for k,v in bad.items(): print('no factory written for',k,v)
    good=write_java(vms,B+'ru/ralnotra/android/app/core/feature/DaggerFeatureComponent.java')
    print(len(good),'view models bound')

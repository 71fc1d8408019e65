#!/usr/bin/env python3
"""Dev-time: writes the abstract data binding class (XBinding) of each given XBindingImpl whose base
is missing, from the Impl itself: the fields are the views its constructor passes to super (named
after their tags and ids, in the generator's alphabetical order), the variables its setters, the
layout the class name's snake case (in the module's R). Run it for the bases whose field and
variable types are in the build, then compile; a base the build cannot compile yet stays unwritten.
Their layouts (with the tags and ids the Impl reads) are in src/main/res/layout already.
usage: gen-binding-bases.py [BaseName ...]   (from the project root; no name: every missing base)"""
import os, re, sys

SRC = os.path.join(os.getcwd(), "src", "main", "java")
def camel(s): 
    p=s.split('_'); return p[0]+''.join(x[:1].upper()+x[1:] for x in p[1:])
def snake(n):
    s = re.sub(r'([a-z])([0-9])', r'\1_\2', re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', n)).lower()
    return re.sub(r'(\d)x_(\d)', r'\1x\2', s)  # item_2x3_std
def splitargs(s):
    out=[];depth=0;cur=''
    for c in s:
        if c in '([{<': depth+=1
        elif c in ')]}>': depth-=1
        if c==',' and depth==0: out.append(cur);cur=''
        else: cur+=c
    if cur.strip(): out.append(cur)
    return [x.strip() for x in out]
todo=[]
for dp,_,fs in os.walk(SRC):
    for f in fs:
        if f.endswith('Impl.java') and '/databinding' in dp:
            s=open(os.path.join(dp,f)).read()
            m=re.search(r'extends (\w+Binding)\b',s)
            if m and not os.path.exists(os.path.join(dp,m.group(1)+'.java')):
                todo.append((dp,f,m.group(1)))
only=set(sys.argv[1:])
for dp,f,base in sorted(todo):
    if only and base not in only: continue
    if dp.endswith(('com/ralleria/android/neutron/databinding','com/ralleria/android/neutron/player/databinding')): continue  # mobile build
    s=open(os.path.join(dp,f)).read()
    pkg=re.search(r'package ([\w.]+);',s).group(1)
    imps={m.group(2):m.group(1)+'.'+m.group(2) for m in re.finditer(r'^import ([\w.]+)\.(\w+);',s,re.M)}
    def q(t):
        t=t.strip()
        if '.' in t: return t
        if t in imps: return imps[t]
        if t in ('View','ViewStub'): return 'android.view.'+t
        if t in ('TextView','ImageView','FrameLayout','LinearLayout','Button','ProgressBar','ImageButton','RelativeLayout','EditText','CheckBox','ScrollView','Space','Switch'): return 'android.widget.'+t
        if t=='ViewStubProxy': return 'androidx.databinding.ViewStubProxy'
        return pkg+'.'+t
    sm=re.search(r'super\(\s*bindingComponent\s*,\s*(root|roots\[0\])\s*,\s*(\d+)\s*,?(.*?)\);',s,re.S)
    if not sm: print('SKIP nosuper',base); continue
    args=splitargs(sm.group(3)) if sm.group(3).strip() else []
    params=[]
    for a in args:
        mm=re.search(r'new (?:androidx\.databinding\.)?ViewStubProxy\(\s*\(\s*[\w.]*ViewStub\s*\)\s*bindings\[(\d+)\]',a)
        if mm: params.append(('androidx.databinding.ViewStubProxy',int(mm.group(1)))); continue
        mm=re.search(r'\(\s*\(?\s*([\w.]+)\s*\)\s*bindings\[(\d+)\]',a)
        if not mm: print('SKIP arg',base,a); params=None; break
        params.append((q(mm.group(1)),int(mm.group(2))))
    if params is None: continue
    names=set(re.findall(r'this\.(\w+)\.setTag\(null\)',s))
    names|=set(re.findall(r'setContainedBinding\(this\.(\w+)\)',s))
    names|=set(re.findall(r'this\.(\w+)\.setContainingBinding\(this\)',s))
    for i in re.findall(r'sViewsWithIds\.put\([\w.]*R\.id\.(\w+)\s*,',s): names.add(camel(i))
    names={n for n in names if not n.startswith('mboundView')}
    names=sorted(names)
    if len(names)!=len(params): print('SKIP count',base,len(names),len(params),names); continue
    fields=list(zip(names,params))
    vars_=[]
    for m in re.finditer(r'public void set(\w+)\(\s*(?:@Nullable\s+)?([\w.<>\[\]]+)\s+(\w+)\)',s):
        if m.group(1) in ('LifecycleOwner',): continue
        vars_.append((m.group(1)[0].lower()+m.group(1)[1:], q(m.group(2)) if m.group(2) not in ('boolean','int','long','float','double') else m.group(2), m.group(1)))
    layout=snake(base[:-len('Binding')])
    modpkg=pkg.rsplit('.databinding',1)[0]
    out=['package %s;'%pkg,'','import android.view.LayoutInflater;','import android.view.View;','import android.view.ViewGroup;','',
         'import androidx.annotation.NonNull;','import androidx.annotation.Nullable;','import androidx.databinding.Bindable;',
         'import androidx.databinding.DataBindingUtil;','import androidx.databinding.ViewDataBinding;','',
         '/**',' * Base binding for %s: the views and variables that %s binds.'%(layout,f[:-5]),' */',
         'public abstract class %s extends ViewDataBinding {'%base]
    for n,(t,i) in fields:
        out+=['  @NonNull','  public final %s %s;'%(t,n),'']
    for n,t,_ in vars_:
        out+=['  @Bindable','  protected %s m%s;'%(t if t in ('boolean','int','long','float','double') else t, n[0].upper()+n[1:]),'']
    sig=''.join(',\n      %s %s'%(t,n) for n,(t,i) in fields)
    out+=['  protected %s(Object _bindingComponent, View _root, int _localFieldCount%s) {'%(base,sig),
          '    super(_bindingComponent, _root, _localFieldCount);']
    out+=['    this.%s = %s;'%(n,n) for n,_ in fields]
    out+=['  }','']
    for n,t,cap in vars_:
        nul='' if t in ('boolean','int','long','float','double') else '@Nullable '
        out+=['  public abstract void set%s(%s%s %s);'%(cap,nul,t,n),'']
        out+=(['  @Nullable'] if nul else [])+['  public %s get%s() {'%(t,cap),'    return m%s;'%cap,'  }','']
    L='%s.R.layout.%s'%(modpkg,layout)
    out+=['  @NonNull','  public static %s inflate(@NonNull LayoutInflater inflater,'%base,
          '      @Nullable ViewGroup root, boolean attachToRoot) {',
          '    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());','  }','',
          '  @Deprecated','  @NonNull','  public static %s inflate(@NonNull LayoutInflater inflater,'%base,
          '      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {',
          '    return ViewDataBinding.<%s>inflateInternal(inflater, %s, root, attachToRoot, component);'%(base,L),'  }','',
          '  @NonNull','  public static %s inflate(@NonNull LayoutInflater inflater) {'%base,
          '    return inflate(inflater, DataBindingUtil.getDefaultComponent());','  }','',
          '  @Deprecated','  @NonNull','  public static %s inflate(@NonNull LayoutInflater inflater,'%base,
          '      @Nullable Object component) {',
          '    return ViewDataBinding.<%s>inflateInternal(inflater, %s, null, false, component);'%(base,L),'  }','',
          '  public static %s bind(@NonNull View view) {'%base,
          '    return bind(view, DataBindingUtil.getDefaultComponent());','  }','',
          '  @Deprecated','  public static %s bind(@NonNull View view, @Nullable Object component) {'%base,
          '    return (%s)bind(component, view, %s);'%(base,L),'  }','}']
    open(os.path.join(dp,base+'.java'),'w').write('\n'.join(out)+'\n')
    print('WROTE',pkg+'.'+base,layout,len(fields),'fields',[v[0] for v in vars_])

#!/usr/bin/env python3
"""Dev-time, for merging parts: regrows the component lists as the union of the entries that the given
refs (branches) hold, through build/trim-component.py (which also leaves out classes not in the build).
usage: build/merge-component.py CLASSPATH_FILE [ref ...]  (default: the merge's :2 and :3 stages)"""
import re, subprocess, sys, os
f='src/main/java/com/ralleria/android/neutron/grownups/tv/NeutronTvApplication_HiltComponents.java'
def show(ref): return subprocess.check_output(['git','show',ref+':'+f],text=True)
first=show(subprocess.check_output(['git', 'rev-list', '--max-parents=0', 'HEAD'], text=True).split()[0])
refs=sys.argv[2:] or [':2',':3']
def imported(s): return set(m.rsplit('.',1)[1] for m in re.findall(r'^import ([\w.]+);$', s, re.M))
def entries(s):
    e=set(re.findall(r'^\s+([\w.]+?)(?:\.class)?,?$', s, re.M)); return e|{n.rsplit('.',1)[-1] for n in e}
fnames=imported(first)|entries(first)
inc=set()
for r in refs:
    s=show(r); inc |= set(t[:-6] if t.endswith('.class') else t for t in re.findall(r'[\w.]+', s)) | set(re.findall(r'\w+', s))
extras=sorted(n for n in fnames-inc)
subprocess.check_call(['python3','build/trim-component.py',sys.argv[1]]+extras)
# header: name only the extras that are in the build (the others are listed below it as missing classes)
have=set()
for root,_,ns in os.walk('app/target/classes'):
    for n in ns:
        if n.endswith('.class'): have.add(n[:-6])
p='build/component-left-out.txt'; L=open(p).read().split('\n')
for i,l in enumerate(L):
    if l.startswith('# also left out'):
        names=[n for n in l.split(': ',1)[1].split() if n in have]
        L[i]='# also left out, as their bindings need parts not in the build yet: '+' '.join(names)
open(p,'w').write('\n'.join(L))

#!/usr/bin/env python3
"""Writes the R class of each module package that the compiled sources use (`import x.y.R`,
`import x.y.R as Z`, `x.y.R.type.name`, or `R.` of the file's own package) with just the symbols
that the sources reference through it, with the ids aapt gave them (R.txt). A module R that the
first commit holds (src/main/java/**/R.java, ids pinned by res/values/public.xml) is merged in:
its symbols are kept and its copy in the selected sources is removed, so each R is built once.
Packages with an R already (the app's from aapt, the libraries' from gen-lib-r.py) are skipped.
R.navigation.x is the id of res/xml/x.xml (aapt v1 has no navigation type).
usage: gen-module-r.py <R.txt> <selected sources dir> <gen dir>"""
import os, re, sys

rtxt, src, gen = sys.argv[1], sys.argv[2], sys.argv[3]
vals = {}
for line in open(rtxt):
    parts = line.split(None, 3)
    if len(parts) == 4:
        vals[(parts[1], parts[2])] = (parts[0], parts[3].strip())
# aapt v1 knows no res/navigation: the graphs are res/xml files, and R.navigation.x names their id
for (rtype, name), v in list(vals.items()):
    if rtype == "xml":
        vals.setdefault(("navigation", name), v)

TYPES = ("anim animator array attr bool color dimen drawable font fraction id integer interpolator layout "
         "menu mipmap navigation plurals raw string style styleable transition xml").split()
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)\.R(?:\s+as\s+(\w+))?\s*;?\s*$', re.M)
IMP_MEMBER = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)\.R\.(\w+)\.(\w+)(?:\s+as\s+\w+)?\s*;?\s*$', re.M)
QUALIFIED = re.compile(r'(?<![\w.])((?:[a-z]\w*\.)+)R\.(\w+)\.(\w+)')
SHORT = re.compile(r'(?<![\w.])(\w+)\.(\w+)\.(\w+)')
GIVEN_FIELD = re.compile(r'public static (?:final )?(int(?:\[\])?) (\w+)\s*(?:=|;)')

refs, given = {}, {}
for dp, _, files in os.walk(src):
    for f in files:
        if not f.endswith((".kt", ".java")):
            continue
        p = os.path.join(dp, f)
        s = open(p, encoding="utf-8", errors="replace").read()
        m = PKG.search(s)
        pkg = m.group(1) if m else ""
        if f == "R.java" and re.search(r'public final class R\b', s):
            cls = None
            for line in s.splitlines():
                c = re.search(r'class (\w+)', line)
                if c and c.group(1) != "R":
                    cls = c.group(1)
                fm = GIVEN_FIELD.search(line)
                if fm and cls:
                    given.setdefault(pkg, set()).add((cls, fm.group(2)))
            given.setdefault(pkg, set())
            os.remove(p)  # the generated R below is the one built
            continue
        alias = {"R": pkg}
        for m in IMP.finditer(s):
            alias[m.group(2) or "R"] = m.group(1)
            refs.setdefault(m.group(1), set())  # an imported R must exist, even if nothing is used
        for m in IMP_MEMBER.finditer(s):
            refs.setdefault(m.group(1), set()).add((m.group(2), m.group(3)))
        body = re.sub(r'^\s*(import|package)\s.*$', '', s, flags=re.M)
        for m in QUALIFIED.finditer(body):
            if m.group(2) in TYPES:
                refs.setdefault(m.group(1)[:-1], set()).add((m.group(2), m.group(3)))
        for m in SHORT.finditer(body):
            if m.group(1) in alias and m.group(2) in TYPES:
                refs.setdefault(alias[m.group(1)], set()).add((m.group(2), m.group(3)))
for pkg, syms in given.items():
    refs.setdefault(pkg, set()).update(syms)

written, missing = 0, []
for pkg in sorted(refs):
    if pkg in ("android", "") or pkg.startswith("android."):
        continue
    p = os.path.join(gen, *pkg.split("."), "R.java")
    if os.path.exists(p) and pkg not in given:
        # aapt's app R or a library R: only add R.navigation (see above) where the code uses it
        nav = sorted(n for t, n in refs[pkg] if t == "navigation" and ("navigation", n) in vals)
        r = open(p).read()
        if nav and "class navigation" not in r:
            fields = "".join("        public static final int %s = %s;\n" % (n, vals[("navigation", n)][1]) for n in nav)
            r = r.rstrip().rstrip("}") + "    public static final class navigation {\n%s    }\n}\n" % fields
            open(p, "w").write(r)
        continue
    by_type = {}
    for rtype, name in sorted(refs[pkg]):
        v = vals.get((rtype, name))
        if v is None:
            missing.append("%s.R.%s.%s" % (pkg, rtype, name))
            continue
        by_type.setdefault(rtype, []).append((name, v))
    out = ["package %s;\n\n/** Resource ids of this module that the app's code uses (ids from aapt). */\n"
           "public final class R {\n    private R() {}\n" % pkg]
    for rtype in sorted(by_type):
        out.append("    public static final class %s {\n        private %s() {}\n" % (rtype, rtype))
        for name, (typ, val) in by_type[rtype]:
            out.append("        public static final %s %s = %s;\n" % (typ, name, val))
        out.append("    }\n")
    out.append("}\n")
    os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, "w").write("".join(out))
    written += 1
for m in missing:
    print("gen-module-r: no resource for " + m)
print("gen-module-r: %d module R classes (%d given ones merged), %d symbols without a resource"
      % (written, len(given), len(missing)))

#!/usr/bin/env python3
"""Copies the sources that are in the build: every file under <src> that the list does not name.
The list (or several, comma-separated: the old-apps module's own list among them) names files or folders (a trailing '/'), relative to <src>; '#' starts a comment.
Files of the extra source roots (classes whose first-commit file at the same path is another
version, e.g. src/main/java-current) are all copied in after it.
usage: select-sources.py <src> <excluded list> <out dir> [<extra src root> ...]"""
import os, shutil, sys

src, listing, out = sys.argv[1:4]
files, folders = set(), []
for line in (l for name in listing.split(",") for l in open(name)):
    entry = line.split("#", 1)[0].strip()
    if entry.endswith("/"):
        folders.append(entry)
    elif entry:
        files.add(entry)
shutil.rmtree(out, ignore_errors=True)
kept = 0
for root, _, names in os.walk(src):
    for name in names:
        rel = os.path.relpath(os.path.join(root, name), src).replace(os.sep, "/")
        if rel in files or any(rel.startswith(f) for f in folders):
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(os.path.join(root, name), dest)
        kept += 1
for extra in sys.argv[4:]:
    for root, _, names in os.walk(extra):
        for name in names:
            dest = os.path.join(out, os.path.relpath(os.path.join(root, name), extra))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(root, name), dest)
            kept += 1
print("select-sources: %d files in the build, %d listed out" % (kept, len(files) + len(folders)))

#!/usr/bin/env python3
"""Dev-time: compiles the app module and adds to build/excluded-sources.txt each first-commit file that
fails to compile, until the build compiles; then writes each file's first error to target/excluded-why.txt.
With --retry, first tries the whole list again (files that compile now leave it).
usage: find-excluded.py [--retry]  (from the project root; android-libs and stubs installed)"""
import os, re, subprocess, sys

ROOT = os.getcwd()
LIST = os.path.join(ROOT, "build", "excluded-sources.txt")
SEL = os.path.join(ROOT, "app", "target", "selected-sources") + "/"
KT = re.compile(r"^\[ERROR\] (?:e: )?file://(\S+?\.kt):(\d+):(\d+) (.*)$")
JAVA = re.compile(r"^\[ERROR\] (\S+?\.java):\[(\d+),(\d+)\] (.*)$")


def read_list():
    head, entries = [], []
    for line in open(LIST):
        (entries if line.strip() and not line.startswith("#") else head).append(line.rstrip("\n"))
    return head, entries


def write_list(head, entries):
    with open(LIST, "w") as f:
        f.write("\n".join(head + sorted(set(entries))) + "\n")


def compile_once():
    out = subprocess.run(["mvn", "-B", "-o", "-q", "compile", "-pl", "app"], capture_output=True, text=True).stdout
    errors = {}
    for line in out.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if m and m.group(1).startswith(SEL):
            errors.setdefault(m.group(1)[len(SEL):], []).append("%s: %s" % (m.group(2), m.group(4)))
    if not errors and "BUILD FAILURE" in out or "[ERROR]" in out and not errors:
        sys.stderr.write(out[-5000:])
        sys.exit("find-excluded: the build fails for a reason that names no first-commit file")
    return errors


head, entries = read_list()
if "--retry" in sys.argv:
    entries = []
why = {}
while True:
    write_list(head, entries)
    errors = compile_once()
    print("find-excluded: %d files fail, %d listed" % (len(errors), len(set(entries))), flush=True)
    if not errors:
        break
    for path, errs in errors.items():
        why.setdefault(path, errs[0])
    entries += list(errors)
os.makedirs(os.path.join(ROOT, "app", "target"), exist_ok=True)
with open(os.path.join(ROOT, "app", "target", "excluded-why.txt"), "a") as f:
    for path in sorted(why):
        f.write("%s\t%s\n" % (path, why[path]))

#!/usr/bin/env python3
"""Dev-time: compiles the app module and adds to build/excluded-sources.txt each first-commit file that
fails to compile, until the build compiles; then writes the list grouped by the missing part that stops each
file (the part of the first import that does not resolve). With --retry, first tries the whole list again
(files that compile now leave it).
usage: find-excluded.py [--retry]  (from the project root; android-libs installed)"""
import os, re, subprocess, sys

ROOT = os.getcwd()
LIST = os.path.join(ROOT, "build", "excluded-sources.txt")
SEL = os.path.join(ROOT, "app", "target", "selected-sources") + "/"
KT = re.compile(r"^\[ERROR\] (?:e: )?file://(\S+?\.kt):(\d+):(\d+) (.*)$")
JAVA = re.compile(r"^\[ERROR\] (\S+?\.java):\[(\d+),(\d+)\] (.*)$")


HEAD = ["# First-commit files (relative to src/main/java) that do not compile yet, grouped by the missing part",
        "# that stops each (the first import that does not resolve); the build compiles every other file.",
        "# This list only shrinks: build/find-excluded.py --retry rebuilds it."]
PARTS = [  # package prefix of the missing import -> the part that is missing
    (r"com\.sybenia\.shared\.", "shared utilities (com.sybenia.shared)"),
    (r".*\.modulesapi\.bento\.|com\.quadafen\.playplex\.reporting\.|.*\.reporting\.commons\.|.*eden", "reporting"),
    (r".*\.(modulesapi|integrationapi)\.", "module APIs"),
    (r"com\.ralleria\.android\.neutron\.(commons|core)\.|com\.quadafen\.(util|executor|concurrent|functional|compat)\.|.*Config\b", "commons and config"),
    (r"com\.quadafen\.playplex\.(domain|data|main|configuration)\.", "domain, data and network"),
    (r"com\.ralleria\.android\.auth\.|com\.galsavio\.|tech\.viacomcbs\.|com\.amazon\.|com\.onetrust\.|com\.npaw\.|com\.braze\.|com\.innovid\.|androidx\.tvprovider\.", "vendor SDKs (stand-ins)"),
    (r".*\.Hilt_|.*_HiltComponents|dagger\.hilt\.", "DI root (Hilt_ classes, component)"),
    (r".*\.R\b|.*\.R\.|.*\.BR\b|.*\.databinding\.", "resources and data binding"),
    (r"android\.support\.|butterknife\.|com\.squareup\.(otto|picasso|okhttp\.)|rx\.|mortar\.|flow\.|com\.(brightcove|crashlytics|urbanairship|adobe|helpshift|apptentive|flurry|facebook|comscore|newrelic|visualon|loopj|android\.volley)|org\.apache\.http|tv\.freewheel|org\.brickred", "other versions' libraries (old phone apps, old player)"),
]
OTHER = "needs other listed first-commit files, or members that are missing"


def read_list():
    entries = []
    for line in open(LIST):
        entry = line.split("#", 1)[0].strip()
        if entry:
            entries.append(entry)
    return entries


def part_of(path, errs):
    lines = open(os.path.join(ROOT, "src", "main", "java", path), errors="ignore").read().splitlines()
    for err in errs:
        n = int(err.split(":", 1)[0]) - 1
        m = re.match(r"\s*import\s+(?:static\s+)?([\w.]+)", lines[n]) if 0 <= n < len(lines) else None
        if m:
            for pattern, part in PARTS:
                if re.match(pattern, m.group(1)):
                    return part
    return OTHER


def write_list(entries, why=None):
    groups = {}
    for e in sorted(set(entries)):
        groups.setdefault(why.get(e, OTHER) if why else "", []).append(e)
    with open(LIST, "w") as f:
        f.write("\n".join(HEAD) + "\n")
        for part in sorted(groups):
            f.write(("\n# %s\n" % part if part else "") + "\n".join(groups[part]) + "\n")


def compile_once():
    out = subprocess.run(["mvn", "-B", "-o", "-q", "compile", "-pl", "stubs,app"], capture_output=True, text=True).stdout
    errors = {}
    for line in out.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if m and m.group(1).startswith(SEL):
            errors.setdefault(m.group(1)[len(SEL):], []).append("%s: %s" % (m.group(2), m.group(4)))
    if not errors and "BUILD FAILURE" in out or "[ERROR]" in out and not errors:
        sys.stderr.write(out[-5000:])
        sys.exit("find-excluded: the build fails for a reason that names no first-commit file")
    return errors


old = {}
if "--retry" not in sys.argv:  # keep the parts that the list gives
    part = OTHER
    for line in open(LIST):
        if line.startswith("# ") and not line.startswith("# First") and not line.startswith("# that") and not line.startswith("# This"):
            part = line[2:].strip()
        elif line.strip() and not line.startswith("#"):
            old[line.strip()] = part
entries = [] if "--retry" in sys.argv else read_list()
why = {}
while True:
    write_list(entries)
    errors = compile_once()
    print("find-excluded: %d files fail, %d listed" % (len(errors), len(set(entries))), flush=True)
    if not errors:
        break
    for path, errs in errors.items():
        why.setdefault(path, part_of(path, errs))
    entries += list(errors)
write_list(entries, {**old, **why})

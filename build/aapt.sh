#!/bin/sh
# Compiles src/main/res + the res/ of every unpacked AAR with Debian's aapt (v1):
#  - R.java for the app package (aapt -J) and a small R.java per library package (gen-lib-r.py, from R.txt)
#    and per module package of the sources (gen-module-r.py)
#  - <out>/resources.ap_ (resources.arsc + compiled xml + manifest + src/main/assets) for Robolectric
#  - the Robolectric test_config.properties pointing at both
# usage: aapt.sh <project root> <out dir> <dir of unpacked AARs>
set -eu
ROOT=$(cd "$1" && pwd)
OUT=$(mkdir -p "$2" && cd "$2" && pwd)
AARS=$(cd "$3" && pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/r
CFG=$OUT/generated-test-resources/com/android/tools
rm -rf "$GEN" "$OUT/aapt"; mkdir -p "$GEN" "$CFG" "$OUT/aapt"
export REMOVED_ATTRS="$OUT/aapt/removed-attrs.txt"
set --
for d in "$AARS"/*/; do
  d=${d%/}; name=$(basename "$d")
  [ -d "$d/res" ] || continue
  [ -n "$(ls -A "$d/res")" ] || continue
  # rewrite what aapt v1 cannot read (macros, <id>, lStar, duplicate styleable attrs)
  python3 "$ROOT/build/sanitize-res.py" "$d/res" "$OUT/aapt/res/$name"
  set -- "$@" -S "$OUT/aapt/res/$name"
done
mkdir -p "$ROOT/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "$@" -A "$ROOT/src/main/assets" \
  -I "$FW" \
  -J "$GEN" --output-text-symbols "$OUT/aapt" \
  -F "$OUT/resources.ap_"
# one small R per library package (only its own symbols, ids from the app's R.txt)
python3 "$ROOT/build/gen-lib-r.py" "$OUT/aapt/R.txt" "$GEN" "$AARS"
# one small R per module package the compiled sources use (only the symbols they reference)
python3 "$ROOT/build/gen-module-r.py" "$OUT/aapt/R.txt" "$OUT/selected-sources" "$GEN"
python3 "$ROOT/build/sanitize-res.py" --fix-r "$GEN" "$REMOVED_ATTRS"
mkdir -p "$ROOT/src/main/assets"
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$ROOT/src/main/AndroidManifest.xml" | head -n1)
cat > "$CFG/test_config.properties" <<EOP
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$ROOT/src/main/assets
android_custom_package=$PKG
EOP
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(echo "$@" | tr ' ' '\n' | grep -c -- -S) library res dirs"

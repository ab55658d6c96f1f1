#!/bin/bash
# copy-src.sh DEST LIST: copy the staged compile list (paths relative to the repository root, one per line,
# '#' comments) into DEST, the folder javac and kotlinc compile. Sources under src/main/java and stubs/java keep
# their package paths. Left out: the committed generated files that kapt makes again (Hilt/Dagger output),
# so that one copy is built.
set -e
DEST="$1"; LIST="$2"; ROOT="$(cd "$(dirname "$0")/.." && pwd)"
rm -rf "$DEST"; mkdir -p "$DEST"
grep -v '^\s*#' "$LIST" | sed 's/\s*#.*//' | while read -r p; do
  [ -n "$p" ] || continue
  case "$p" in
    src/main/java*) base="$ROOT/src/main/java"; rel="${p#src/main/java}";;
    stubs/java*)    base="$ROOT/stubs/java";    rel="${p#stubs/java}";;
    *) echo "copy-src.sh: $p is not under src/main/java or stubs/java" >&2; exit 1;;
  esac
  rel="${rel#/}"
  [ -e "$base/${rel:-.}" ] || { echo "copy-src.sh: $p does not exist" >&2; exit 1; }
  (cd "$base" && find "./$rel" -type f \( -name '*.java' -o -name '*.kt' \) \
     ! -name '*_Factory.java' ! -name '*_GeneratedInjector.java' ! -name '*_MembersInjector.java' \
     ! -name '*_HiltModules.java' ! -name '*_HiltModules_KeyModule_ProvideFactory.java' \
     ! -name '*.[0-9].kt' -print0 | xargs -0 -r cp --parents -t "$DEST")
done

#!/bin/bash
# arouter-stubs.sh TARGET: a copy of kapt's Java stubs (TARGET/kaptStubs/compile) for arouter-compiler's javac pass
# (TARGET/arouter-stubs), without the two things in them that stop javac before it runs processors: imports of
# Kotlin type aliases, which kapt keeps although no class has that name, and @JvmName on file facade classes.
set -e
T="$1"; rm -rf "$T/arouter-stubs"; cp -r "$T/kaptStubs/compile" "$T/arouter-stubs"
for name in $(grep -rhoE '^\s*(internal |public )?typealias\s+\w+' "$T/main-src" | awk '{print $NF}' | sort -u); do
  grep -rlE "^import [a-zA-Z0-9_.]+\.$name;" "$T/arouter-stubs" | xargs -r sed -i -E "/^import [a-zA-Z0-9_.]+\.$name;$/d"
done
grep -rl '^@kotlin.jvm.JvmName(' "$T/arouter-stubs" | xargs -r sed -i '/^@kotlin\.jvm\.JvmName(/d'

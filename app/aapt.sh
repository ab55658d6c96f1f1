#!/bin/bash
# aapt.sh APP_TARGET AAR_DIR: R.java for the app, for each module package (r-packages.txt) and for every AAR
# package (same ids), plus the resource apk and test_config.properties that let Robolectric load them.
# Links against Debian's framework-res.apk (API 29): the AAR res copies are rewritten for aapt v1
# (sanitize_res.py), with API 30+ folders and the android:lStar attr dropped.
set -e
T="$1"; AARS="$2"; B="$(cd "$(dirname "$0")" && pwd)"; ROOT="$(cd "$B/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$T/generated-sources/r"/*/; mkdir -p "$T/generated-sources/r" "$T/aar-res"
RES=(); PKGS=($(grep -v '^\s*#' "$B/r-packages.txt"))
for d in "$AARS"/*/; do
  n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aar-res/$n"; RES+=(-S "$T/aar-res/$n")
  fi
done
python3 "$B/sanitize_res.py" "$T"/aar-res/*
find "$T/aar-res" -maxdepth 2 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
grep -rl 'android:lStar' "$T/aar-res" | xargs -r sed -i '/<attr name="android:lStar"\/>/d'
[ -d "$ROOT/stubs/res" ] && RES=(-S "$ROOT/stubs/res" "${RES[@]}")
ASSETS=(); [ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f --auto-add-overlay --no-version-vectors -m -J "$T/generated-sources/r" \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${RES[@]}" -I "$FW" \
  "${ASSETS[@]}" --extra-packages "$EXTRA" -F "$T/resources.ap_"
for f in $(grep -rl 'int ColorStateListItem_lStar' "$T/generated-sources/r"); do
  sed -i -E 's/^(\s*)public static (final )?int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/' "$f"
done
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$T/resources.ap_" "$ROOT/src/main/AndroidManifest.xml" "cn.lornenor" > "$T/test-classes/com/android/tools/test_config.properties"

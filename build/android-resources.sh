#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that initialize copied to target/aars, puts
# their classes on the class path (target/classes, target/test-classes) and links the app's and the
# libraries' resources with Debian's aapt into R sources and the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/aapt" "$target/generated-sources/aapt"
mkdir -p "$target/aar" "$target/aapt/ids/values" "$target/generated-sources/aapt" \
  "$target/classes" "$target/test-classes"

resources=()
packages=()
unpack() { # $1: folder of AARs, $2: where their classes go
  for aar in "$target/aars/$1"/*.aar; do
    [ -e "$aar" ] || continue
    local dir="$target/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ "$1" = main ] && [ -d "$dir/res" ]; then
      resources+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
      fi
    fi
  done
}
unpack main "$target/classes"
unpack test "$target/test-classes"

# aapt v1 reads neither <id name="x"/> nor format= on a redeclared android: attribute.
find "$target/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'

# Every id named anywhere is declared up front, since aapt v1 fails on @id/x before @+id/x.
grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res "$target/aar"/*/res 2>/dev/null \
  | sed -E 's#@\+?id/##' | sort -u \
  | awk 'BEGIN { print "<resources>" } { print "  <item type=\"id\" name=\"" $0 "\"/>" } END { print "</resources>" }' \
  > "$target/aapt/ids/values/ids.xml"

# API 29's framework knows no specialUse service type: aapt gets the manifest without it, while
# Robolectric reads the manifest itself.
sed 's/ android:foregroundServiceType="specialUse"//' src/main/AndroidManifest.xml > "$target/aapt/AndroidManifest.xml"
extra=$(printf '%s:' "${packages[@]}" com.module)
aapt package -f -m --auto-add-overlay \
  -M "$target/aapt/AndroidManifest.xml" -S src/main/res -S "$target/aapt/ids" "${resources[@]}" \
  -I "$framework" -A src/main/assets \
  -J "$target/generated-sources/aapt" --extra-packages "${extra%:}" \
  -F "$target/aapt/resources.ap_"

#!/bin/bash
# Puts the AARs' classes on the class path (Maven leaves AARs off it) and runs Debian's aapt:
# R for the app and every library package, and the resource APK that Robolectric loads.
set -e
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
out="$target/aar-unpacked"
gen="$target/generated-sources/r"
classes="$target/aar-classes"
rm -rf "$out" "$gen" "$classes"
mkdir -p "$out" "$gen" "$classes" "$target/classes"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$out/$name"
  if [ -f "$out/$name/classes.jar" ]; then
    unzip -q -o "$out/$name/classes.jar" -d "$classes" -x 'META-INF/*'
  fi
  for jar in "$out/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'; fi
  done
  if [ -d "$out/$name/res" ]; then res_args+=(-S "$out/$name/res"); fi
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$name/AndroidManifest.xml" | head -1)"
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done
cp -r "$classes"/. "$target/classes"/
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_" --extra-packages "$extra"

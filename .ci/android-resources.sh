#!/bin/sh
# Build step (called by the pom in generate-sources): unpacks the AAR libraries that
# maven-dependency-plugin copied into target/aars (their classes go to target/classes,
# their resources are adapted for Debian's aapt 1), then runs aapt to make R for the
# app and each library, and the resource APK that Robolectric reads.
set -e
base="$1"; target="$2"; framework="$3"
aars="$target/aars"; work="$target/aar-x"; gen="$target/generated-sources/r"
mkdir -p "$work" "$gen" "$target/classes"
stamp="$work/.stamp"; list=$(ls "$aars" 2>/dev/null | tr '\n' ' ')
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$list" ]; then
  rm -rf "$work"; mkdir -p "$work"
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar); dir="$work/$name"
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
      find "$dir/res" -name '*.xml' -exec perl -0pi -e '
        s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/<attr[^>]*name="(android:)?lStar"[^>]*\/>//g;
        s/<item name="android:lStar">[^<]*<\/item>//g;
        s/\s+android:lStar="[^"]*"//g;' {} +
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 > "$dir/.package"
    fi
  done
  echo "$list" > "$stamp"
fi
set -- -S "$base/src/main/res"
pkgs=""
for p in "$work"/*/.package; do
  [ -f "$p" ] || continue
  d=$(dirname "$p"); set -- "$@" -S "$d/res"
  pkgs="$pkgs${pkgs:+:}$(cat "$p")"
done
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" "$@" \
  -A "$base/src/main/assets" -I "$framework" ${pkgs:+--extra-packages "$pkgs"} -F "$target/resources.ap_"

#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpacks the AARs that maven-dependency-plugin copied
# into target/aars, puts their classes on the class path and links the resources with Debian's aapt,
# which writes R (the app's and each library's) and target/resources.ap_ for Robolectric.
# Argument: framework-res.apk.
set -euo pipefail
framework="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$base/target"

# AARs: classes.jar and libs/*.jar into target/classes (test-only ones into target/test-classes).
mkdir -p "$target/aar" "$target/classes" "$target/test-classes"
unpack() { # aar file, classes folder
  local name dir jar
  name="$(basename "$1" .aar)"
  dir="$target/aar/$name"
  if [ ! -f "$dir/.done" ] || [ ! -f "$2/.aar-$name" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    if [ -d "$dir/res" ]; then
      # aapt 1 rejects three forms that newer tools write; rewrite the unpacked copies only.
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e \
        's{(<declare-styleable\b.*?</declare-styleable>)}{ my $b = $1;
          $b =~ s{<attr\b[^>]*name="android:[^>]*>}{ my $t = $&; $t =~ s/\s+format="[^"]*"//; $t }ge; $b }gse' {} +
      find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done" "$2/.aar-$name"
  fi
}
for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

# Resources: the app's first, then each library's. aapt writes the app's R; each library package gets
# an R of its own symbols (its R.txt) with the app's ids.
res_args=(-S "$base/src/main/res")
libraries=()
for aar in "$target"/aars/main/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  [ -n "$pkg" ] && [ -f "$dir/R.txt" ] && libraries+=("$pkg" "$dir/R.txt")
done
rm -rf "$target/generated-sources/r" "$target/generated-sources/r-libs" "$target/r-txt"
mkdir -p "$target/generated-sources/r" "$target/generated-sources/r-libs" "$target/r-txt"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --output-text-symbols "$target/r-txt"
python3 "$base/build/library-r.py" "$target/r-txt/R.txt" "$target/generated-sources/r-libs" "${libraries[@]}"

#!/bin/sh
# Unpacks each AAR copied to $1/aar-files: res/ and AndroidManifest.xml into $1/aars/<name>,
# classes.jar (and libs/*.jar) into $1/classes, which Maven hands on as this module's jar.
set -e
target="$1"
rm -rf "$target/aars"
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'res/*' AndroidManifest.xml 'classes.jar' 'libs/*' 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'; fi
    done
    # Debian's aapt does not read <id name="x"/>, a format given again to an android: attribute,
    # nor an @id that a layout defines further down.
    if [ -d "$dir/res/values" ]; then
        sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr format="[a-z|]*" name="android:|<attr name="android:|g' "$dir"/res/values/*.xml
    fi
    for layout in "$dir"/res/layout*/*.xml; do
        if [ -f "$layout" ]; then sed -i 's|"@id/|"@+id/|g' "$layout"; fi
    done
done

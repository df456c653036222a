#!/usr/bin/env bash
# Puts every unpacked AAR's classes into target/classes and runs Debian's aapt over the app's and the
# libraries' resources: R classes for each package and the resources APK that Robolectric reads.
set -euo pipefail
target="$1"
if [ "${2:-}" = after-compile ]; then
    # The stand-in package `fonts` would hide the fonts that Robolectric's native graphics look up as the
    # resource "fonts/": its classes go into a jar without directory entries, which surefire adds.
    cd "$target/classes"
    rm -f ../stub-fonts.jar
    if [ -d fonts ]; then
        python3 -c 'import glob, zipfile; z = zipfile.ZipFile("../stub-fonts.jar", "w"); [z.write(f) for f in glob.glob("fonts/*.class")]; z.close()'
        rm -rf fonts
    fi
    exit 0
fi
root="$(cd "$(dirname "$0")" && pwd)"
rm -rf "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/generated-sources/r"
res_args=(-S "$root/src/main/res")
rm -rf "$target/aar"
for file in "$target"/aars/*.aar; do
    mkdir -p "$target/aar/$(basename "$file" .aar)"
    unzip -qo "$file" -d "$target/aar/$(basename "$file" .aar)"
done
packages=()
for aar in "$target"/aar/*/; do
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && (cd "$target/classes" && unzip -qo "$jar")
    done
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        # This aapt knows ids only as <item type="id">.
        find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name=\("[^"]*"\)\s*/>#<item type="id" name=\1/>#g' {} +
        res_args+=(-S "$aar/res")
        packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -m -J "$target/generated-sources/r" -F "$target/resources.apk"

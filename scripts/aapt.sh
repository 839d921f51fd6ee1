#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project root. Unpacks the AARs that the dependency plugin
# copied to target/aars: their classes go to target/classes (test-scope ones to target/test-classes),
# their res/ into one aapt run, which makes the R class of this app and of each AAR package and the
# resource apk; then tells Robolectric where the manifest and that apk are.
set -euo pipefail
target=$PWD/target
gen=$target/generated-sources/r
rm -rf "$gen" "$target/aar"
mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools"

unpack() { # jar, folder
    if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

res=()
packages=()
for aar in "$target"/aars/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    dir=$target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unpack "$aar" "$dir"
    out=$target/classes
    [ "$scope" = test ] && out=$target/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unpack "$jar" "$out"
    done
    if [ "$scope" != test ]; then
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

cat >"$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.landebex.adharcard
EOF

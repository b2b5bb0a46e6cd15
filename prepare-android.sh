#!/usr/bin/env bash
# Called by the pom at generate-sources. Unpacks every AAR dependency (Maven puts none on a class
# path) into target/classes (test-only ones into target/test-classes), then has aapt make R for the
# app and for each library package, and the resources apk that Robolectric reads.
# $1: the framework-res.apk that aapt links against.
set -euo pipefail
cd "$(dirname "$0")"
framework=$1
T=target
rm -rf "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r" "$T/android"
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r" "$T/android"

# aapt v1 refuses some newer resource syntax: it reads patched copies.
patch_res() {
    cp -r "$1" "$2"
    find "$2" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find "$2" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}

runtime=$(tr ':' '\n' < "$T/aar-runtime.txt")
res_args=()
packages=()
patch_res src/main/res "$T/aar/app-res"
res_args+=(-S "$T/aar/app-res")
n=0
for aar in $(tr ':' '\n' < "$T/aar-test.txt"); do
    n=$((n + 1))
    dir="$T/aar/$n-$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    if grep -qxF "$aar" <<< "$runtime"; then out="$T/classes"; else out="$T/test-classes"; fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$out" = "$T/classes" ] && [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        if [ -d "$dir/res" ]; then
            patch_res "$dir/res" "$dir/res-patched"
            res_args+=(-S "$dir/res-patched")
        fi
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    "${res_args[@]}" -A src/main/assets --extra-packages "$extra" \
    -J "$T/generated-sources/r" -F "$T/android/resources.ap_"

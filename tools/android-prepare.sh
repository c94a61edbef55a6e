#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run in generate-sources:
#  1. puts the classes of every AAR (target/aar) into target/classes and keeps their resources,
#  2. generates R (for com.ixvilix.docv.sdk and each AAR with resources) with Debian's aapt into
#     target/generated-sources/r, which the build adds to the sources,
#  3. tells Robolectric where the manifest and the resource APK are.
set -euo pipefail
framework_res=${1:-/usr/share/android-framework-res/framework-res.apk}
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
cd "$root"

mkdir -p "$target/classes" "$target/aar-res" "$target/android"
if [ ! -f "$target/aar/.unpacked" ]; then
  for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    work=$target/aar/$name
    rm -rf "$work" && mkdir -p "$work"
    unzip -q -o "$aar" -d "$work"
    for jar in "$work"/classes.jar "$work"/libs/*.jar; do
      if [ -f "$jar" ]; then
        # META-INF keeps the .kotlin_module files that Kotlin finds top-level functions by
        unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes" || [ $? -eq 11 ]
      fi
    done
    if [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
      package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -n 1)
      rm -rf "$target/aar-res/$package" && cp -r "$work/res" "$target/aar-res/$package"
      # aapt (version 1) knows ids only in their long form, and Debian's framework-res
      # (Android 10) has no android:lStar
      find "$target/aar-res/$package" -name '*.xml' -path '*/values*' \
        -exec sed -i -E -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
          -e 's#android:lStar#lStar#g' {} +
    fi
  done
  touch "$target/aar/.unpacked"
fi

mkdir -p "$target/generated-sources/r"

resource_dirs=(-S src/main/res)
extra_packages=()
for dir in "$target"/aar-res/*/; do
  resource_dirs+=(-S "$dir")
  extra_packages+=("$(basename "$dir")")
done
extra=$(IFS=:; echo "${extra_packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${resource_dirs[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I "$framework_res" \
  -J "$target/generated-sources/r" -F "$target/android/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.ixvilix.docv.sdk
PROPS

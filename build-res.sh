#!/usr/bin/env bash
# Resources for the build: puts each unpacked AAR's classes on the class path (target/classes,
# with META-INF, whose .kotlin_module files let Kotlin find top-level functions such as viewModelScope),
# makes R with Debian's aapt from src/main/res and the AARs' res, and writes the resource
# package and test_config.properties that Robolectric loads.
# Args: TARGET_DIR SOURCE_OUT R_PACKAGES(colon-separated)
set -euo pipefail
target=$1; src_out=$2; r_packages=$3
framework=/usr/share/android-framework-res/framework-res.apk
classes=$target/classes
mkdir -p "$classes" "$src_out"

res_args=(-S src/main/res)
[ -d src/main/assets ] && res_args+=(-A src/main/assets)
packages=$r_packages
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" -d "$aar"
    # Debian's aapt reads <id name="x"/> only in its long form
    [ -d "$aar/res" ] && find "$aar/res" -name '*.xml' -path '*values*' \
      -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null
  for lib in "$aar"/libs/*.jar; do
    [ -f "$lib" ] && unzip -qo "$lib" -d "$classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null
  done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages="$packages:$pkg"
  fi
done

python3 jetify.py "$classes"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
  -J "$src_out" --extra-packages "$packages" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
app_pkg=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$app_pkg
PROPS

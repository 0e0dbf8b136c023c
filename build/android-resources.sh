#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources):
#  - every AAR that maven-dependency-plugin copied to target/aars is unpacked there, and its
#    classes.jar goes into target/classes, so that javac
#    and the tests see the library classes;
#  - Debian's aapt links src/main/res with every AAR's res/ against the framework's resources and
#    writes R.java for the app and for each library package, and the resource apk Robolectric reads;
#  - com/android/tools/test_config.properties tells Robolectric where that apk and the manifest are.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars="$target/aars"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/generated-test-resources/android/com/android/tools"

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    # this aapt reads <item type="id"> but not the shorter <id> tag
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  fi
  mark="$target/classes/.aar-$(basename "$dir")"
  if [ -f "$dir/classes.jar" ] && [ ! -f "$mark" ]; then
    (cd "$target/classes" && unzip -qo "$dir/classes.jar") && touch "$mark"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

cat > "$target/generated-test-resources/android/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.dallatia.camviewplus
EOF

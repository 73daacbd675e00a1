#!/usr/bin/env bash
# Android part of the Maven build (run by the pom in generate-sources):
#  - unpacks each AAR that Maven copied and puts its classes on the class path (main AARs into classes/, test AARs
#    into test-classes/), since Maven puts no AAR on a class path;
#  - runs Debian's aapt over src/main/res and every AAR's res/, which writes R for the app package
#    and each extra package, and the resources file Robolectric reads;
#  - writes Robolectric's test_config.properties.
set -euo pipefail
base="$1"
out="$2"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

# Packages whose R the code imports besides the app's own (cn.ralsavo.router.R is checked in).
packages="cn.ralsavo.common:cn.ralsavo.food:cn.ralsavo.user:cn.ralsavo.other:cn.ralsavo.hotel"
res_args=()
for aar in "$out"/aars/*.aar "$out"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  case "$dir" in
    "$out"/test-aars/*) dest="$out/test-classes" ;;
    *) dest="$out/classes" ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*'
  done
  case "$dir" in "$out"/test-aars/*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  -J "$out/generated-sources/r" \
  -F "$out/app.ap_" \
  --extra-packages "$packages"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=cn.drarovik.city
EOF

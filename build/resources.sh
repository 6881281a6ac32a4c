#!/usr/bin/env bash
# Unpacks the AARs, puts their classes on the class path, and links all resources with aapt: the
# app's res, stubs/res, every AAR's res; R for the app's packages and every AAR's.
set -euo pipefail
T=${1:-target}; rm -rf $T/aar $T/generated-sources/r; mkdir -p $T/aar $T/classes $T/generated-sources/r $T/classes/com/android/tools
S=(-S src/main/res); [ -d stubs/res ] && S+=(-S stubs/res)
P=(com.pellatra.base com.altazo.vod_scenekit com.altazo.vod_settingskit com.bytedance.volc.voddemo.impl com.chad.library.adapter4 com.zhpan.bannerview)
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    S+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && P+=("$p")
done
extra=$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" -I $T/sdk/android-all-14.jar \
  -J $T/generated-sources/r -F $T/classes/resources.ap_ --extra-packages "$extra"
# R is compiled here: the committed R.java files, which stand at the same paths, stay out of the compile.
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes $(find $T/generated-sources/r -name R.java)
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(cd $T && pwd)/classes/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.renlelia.dynamiccomic
P

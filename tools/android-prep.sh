#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (called by exec-maven-plugin in generate-sources):
#  1. unpack every AAR copied by maven-dependency-plugin into target/aars/{main,test}
#     - classes.jar (+ libs/*.jar) of main AARs  -> target/classes       (so they are on every classpath)
#     - classes.jar of test-only AARs            -> target/test-classes
#  2. each AAR's res/ is rewritten where aapt v1 rejects what aapt2 accepts (tools/sanitize-aar-res.py)
#  3. aapt (v1) compiles app res + every AAR's res -> target/resources.ap_ + target/R.txt;
#     tools/gen-r.py writes the R classes of the app and of each library -> target/generated-sources/r
#     (the app's ViewBinding classes are in src/main/java; com.evtavo.office's bindings use an R of that package)
#  4. write com/android/tools/test_config.properties for Robolectric -> target/test-classes
set -euo pipefail
BASE=${1:?basedir}
T=${2:?build dir}
ANDROID_ALL=${3:?android-all jar}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

UNP=$T/aar-unpacked
rm -rf "$UNP" "$T/aapt-r" "$T/generated-sources/r"
mkdir -p "$T/aapt-r" "$UNP/main" "$UNP/test" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

extract_classes() { # jar destdir (unzip's notes on exclusion patterns that match nothing are dropped)
  unzip -q -o "$1" -d "$2" 2> >(grep -v '^caution: excluded filename not matched' >&2) -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
}

# framework attrs that android-all (API 35) has and Debian's framework-res (API 29) lacks (android:lStar ...)
bash "$BASE/tools/framework-newattrs.sh" "$T/framework-newattrs" "$FRAMEWORK_RES" "$ANDROID_ALL"
NEW_ATTRS=$T/framework-newattrs/new-attrs.txt
REMOVED=$T/framework-newattrs/removed-from-styleables.txt
rm -f "$REMOVED"

RES_ARGS=()
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
shopt -s nullglob
for aar in "$T"/aars/main/*.aar; do
  name=$(basename "$aar" .aar)
  d=$UNP/main/$name
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && extract_classes "$d/classes.jar" "$T/classes"
  for j in "$d"/libs/*.jar; do extract_classes "$j" "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # SANITIZE=0: give aapt the AARs' res/ as published (to see what aapt v1 rejects)
    [ "${SANITIZE:-1}" = 1 ] && python3 "$BASE/tools/sanitize-aar-res.py" "$d/res" "$NEW_ATTRS" "$REMOVED"
    RES_ARGS+=(-S "$d/res")
  fi
  # library assets go into the apk as well (pdfbox-android's fonts and cmaps)
  if [ -d "$d/assets" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
done
for aar in "$T"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  [ -f "$T/aars/main/$name.aar" ] && continue
  d=$UNP/test/$name
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && extract_classes "$d/classes.jar" "$T/test-classes"
  for j in "$d"/libs/*.jar; do extract_classes "$j" "$T/test-classes"; done
done

APP_PKG=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')

INCLUDES=(-I "$FRAMEWORK_RES")

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$APP_RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  "${INCLUDES[@]}" \
  -J "$T/aapt-r" \
  --output-text-symbols "$T" \
  -F "$T/resources.ap_"
{ set +x; } 2>/dev/null
# R classes for the app and (with only their own symbols) for each library, from $T/R.txt
OFFICE_PKG=com.evtavo.office python3 "$BASE/tools/gen-r.py" "$APP_PKG" "$T/R.txt" "$NEW_ATTRS" "$REMOVED" "$T/generated-sources/r" "$UNP"/main/*

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prep: $(ls "$T"/aars/main/*.aar | wc -l) AARs"

#!/bin/bash
# Android build steps that Maven has no plugin for: unpacks the AARs copied to target/aars,
# puts their classes on the classpath, and lets Debian's aapt compile the resources into R
# classes and a resource APK that Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
t=$root/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=()
pkgs=()
for f in "$t"/aars/test/*.aar; do
    name=$(basename "$f" .aar)
    d=$t/aar/$name
    mkdir -p "$d"
    (cd "$d" && jar xf "$f")
    # AARs of the main scope go with the app's classes, test-only ones with the tests'.
    out=$t/test-classes
    if [ -f "$t/aars/main/$name.aar" ]; then
        out=$t/classes
        if [ -d "$d/res" ]; then
            # aapt 1 wants <item type="id"> where newer values.xml files write <id>.
            find "$d/res" -name '*.xml' -path '*values*' -exec \
                sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
            res+=(-S "$d/res")
            pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
        fi
    fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then (cd "$out" && jar xf "$jar"); fi
    done
done
rm -rf "$t/classes/META-INF" "$t/test-classes/META-INF"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.calvitia.psychology.psychologyfactshindi.psychological_facts
PROPS

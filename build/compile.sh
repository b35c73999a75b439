#!/usr/bin/env bash
# Android part of the build, run by Maven in the compile phase (pom.xml, exec-maven-plugin):
# unpacks the AARs, makes R and the resource apk with Debian's aapt, then compiles stubs/ and the
# sources that build/sources.list names (paths or globs, one a line) into target/classes.
set -euo pipefail
shopt -s globstar nullglob
T=$1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/test-aar-classes" "$T/aar" "$T/generated-sources/r"

# 1. AARs: classes.jar rides along in the classes dir (as an APK's dex would), res/ goes to aapt.
packages=()
res_args=()
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        out="$T/classes"
        case "$name" in androidx.test.*) out="$T/test-aar-classes" ;; esac
        if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out"; fi
        for jar in "$dir"/libs/*.jar; do unzip -qo "$jar" -d "$out"; done
        touch "$dir/.done"
    fi
    case "$name" in androidx.test.*) continue ;; esac
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
done

# 2. R for the app and every library package, and the resource apk that Robolectric loads.
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/${T#$PWD/}/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.telvinex.jiuzw
PROPS

# 3. javac over stubs/, R and the listed sources.
list="$T/sources.txt"
: > "$list"
printf '%s\n' stubs/**/*.java "$T"/generated-sources/r/**/*.java >> "$list"
while IFS= read -r line; do
    line=${line%%#*}; line=${line//[[:space:]]/}
    [ -z "$line" ] && continue
    for f in $line; do [ -f "$f" ] && echo "$f"; done
done < build/sources.list >> "$list"
sort -u -o "$list" "$list"
javac -J-Xmx2g -nowarn -encoding UTF-8 --release 17 -proc:none -g -Xmaxerrs 1000 \
    -cp "$T/classes:$(cat "$T/classpath.txt")" -d "$T/classes" @"$list"

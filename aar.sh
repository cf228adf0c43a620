#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): unpacks the AARs that Maven copied into
# target/aar, links the app's resources with theirs through aapt into R sources and a resource
# package, and writes Robolectric's config for that package.
set -euo pipefail
target=$1 app=$2
work=$target/aar/unpacked
rm -rf "$work"
mkdir -p "$work" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=() packages=()
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    classes=$target/classes
    case $aar in */test/*)
        [ -e "$target/aar/main/$name.aar" ] && continue
        classes=$target/test-classes;;
    esac
    unzip -q -o "$aar" -d "$work/$name"
    for jar in "$work/$name"/classes.jar "$work/$name"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
    done
    if [ "$classes" = "$target/classes" ] && [ -d "$work/$name/res" ]; then
        # aapt 1 knows neither <id name=.../> nor format= on android: attrs in styleables.
        find "$work/$name/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' \
            -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
        res+=(-S "$work/$name/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/$name/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/app.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=$app
PROPS

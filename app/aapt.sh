#!/bin/sh
# Compiles src/main/res and src/main/AndroidManifest.xml with the res/ of every unpacked AAR:
# R.java for the app and each library package into $2/generated-sources/r, the resource APK
# into $2/resources.ap_, and the file by which Robolectric finds them into $2/test-classes.
set -e
root="$1"; target="$2"
aars="$root/android-libs/target/aars"
libs=""
# Packages whose R the code imports besides the app's own: identical copies of the app's R.
packages=":com.welsalia.common:com.welsalia.huifuwepay:com.hjq.shape"
for dir in "$aars"/*; do
    [ -d "$dir/res" ] && libs="$libs -S $dir/res"
    if [ -f "$dir/AndroidManifest.xml" ]; then
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages="$packages:$package"
    fi
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$root/src/main/res" $libs --extra-packages "${packages#:}" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.pellalor.qycc
PROPS

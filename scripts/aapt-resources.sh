#!/usr/bin/env bash
# Run by Maven (generate-sources) after the AARs are copied to target/aar: unpacks each AAR, puts its
# classes on the class path (target/classes), and compiles the app's and the AARs' resources with
# Debian's aapt into the R classes and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
[ -f $framework ] || { echo "missing $framework: apt-get install aapt android-framework-res" >&2; exit 1; }
res=(-S src/main/res) packages=()
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 reads an id declared as <item type="id" .../>, not as <id .../>, and takes no format
    # for an android: attr that a styleable names
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res+=(-S "$dir/res")
  fi
  # An AAR with resources needs its own R class; cardview's and recyclerview's are in src/main/java.
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case $pkg in androidx.cardview|androidx.recyclerview) ;; *) packages+=("$pkg") ;; esac
  fi
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I $framework \
  -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.brinoza.tvmusic
PROPS

#!/usr/bin/env bash
# Links the resources with Debian's aapt: the app's (src/main/res) over the libraries' (the aars
# that the libs module unpacked), against framework-res.apk. Writes the R classes of the app and of
# every R package the sources import (target/generated-sources/r), the resource apk, and the
# test_config.properties through which Robolectric finds the apk and the manifest.
set -euo pipefail
root=$(cd "$1" && pwd); t=$2
fw=/usr/share/android-framework-res/framework-res.apk
manifest=$root/src/main/AndroidManifest.xml
app=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r" "$t/aapt-res" "$t/classes/com/android/tools"
res=(); pkgs=()
[ -d "$root/src/main/res" ] && res+=(-S "$root/src/main/res")
for d in "$root"/libs/target/aars/*/; do
  n=$(basename "$d")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] || continue
  c=$t/aapt-res/$n
  if [ ! -d "$c" ]; then
    # aapt 10 reads neither <id name=".."/> nor attributes newer than framework-res.apk (API 29):
    # folders for API 30 and later go, the base folders stand for them.
    cp -r "$d/res" "$c"
    find "$c" -mindepth 1 -maxdepth 1 -type d -regex '.*-v[3-9][0-9].*' -exec rm -rf {} +
    find "$c" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    # aapt 10 reads a forward @id/ reference as missing: each reference may declare its id.
    find "$c" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    python3 "$root/build/unmacro.py" "$c"
  fi
  res+=(-S "$c")
done
# The R packages the sources name, less those whose R.java ships with the sources and the
# framework's own android.R (android-all holds it).
shipped=$(grep -rl --include=R.java '^public final class R\b' "$root/src/main/java" | sed -E "s#^$root/src/main/java/##; s#/R.java##; s#/#.#g")
for p in $(grep -rhoE '\b([a-z][A-Za-z0-9_]*\.)+R\b' --include=*.kt --include=*.java "$root/src/main/java" | sed 's/\.R$//' | sort -u); do
  echo "$shipped" | grep -qx "$p" || pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx -e "$app" -e android | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$fw" "${res[@]}" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
# The R of every other package extends the app's R, class by class, so that the values stand once
# (javac reads an inherited static field through the subclass; the bytecode resolves it the same way).
appr=$t/generated-sources/r/${app//.//}/R.java
sed -i 's/public static final class /public static class /' "$appr"
# androidx.core reads ColorStateListItem_android_lStar, which aapt 10 cannot declare: the
# framework's id (API 31) goes into the array after the other android: attributes.
python3 - "$appr" <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
m = re.search(r'int\[\] ColorStateListItem = \{\s*([^}]*)\}', s)
if m and '0x01010647' not in m.group(1):
    ids = [i.strip() for i in m.group(1).split(',')]
    at = sum(1 for i in ids if i.startswith('0x0101'))
    s = s[:m.start(1)] + ', '.join(ids[:at] + ['0x01010647'] + ids[at:]) + '\n        ' + s[m.end(1):]
    s = re.sub(r'(ColorStateListItem_\w+ = )(\d+)', lambda g: g.group(1) + str(int(g.group(2)) + (int(g.group(2)) >= at)), s)
    s = s.replace('public static final int ColorStateListItem_alpha',
                  'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_alpha' % at, 1)
    open(p, 'w').write(s)
PY
kinds=$(grep -oE '^    public static class [a-z_]+' "$appr" | awk '{print $4}')
find "$t/generated-sources/r" -name R.java ! -path "$appr" | while read -r f; do
  p=$(sed -n 's/^package \(.*\);$/\1/p' "$f" | head -1)
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "    public static final class $k extends $app.R.$k {}"; done; echo "}"; } > "$f"
done
cat > "$t/classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$manifest
android_resource_apk=$t/resources.ap_
android_custom_package=$app
EOT

#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources).  Replaces the Android Gradle Plugin's
# resource pipeline for Robolectric unit tests:
#   * unpacks every resolved AAR (lists written by maven-dependency-plugin:build-classpath)
#   * classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
#   * compiles app + AAR resources with Debian's aapt v1 against API-29 framework-res.apk plus a generated
#     "framework delta" APK that declares the public API 30..35 framework resources (android:lStar, ...)
#   * writes R.java for the app package and for every AAR package that has an R.txt, with final ids
#   * writes test_config.properties that Robolectric's DefaultManifestFactory reads
#   * keeps the resource ids of the first commit's R files (src/main/java/com/{rennenor,dorvitra}/R.java): every
#     one of them that the resources define is pinned by a generated values/public.xml
#   * writes the app's own symbols also as R of the app's other packages (com.dorvitra, com.zx.sdk, ...)
# usage: android-res.sh <basedir> <builddir> <app package> <framework-res.apk> <extra packages, ':'-separated>
#   reads <builddir>/android/aars-main.txt and classpath-test.txt (maven-dependency-plugin:build-classpath)
set -euo pipefail
BASE=$1 T=$2 PKG=$3 FW=$4 EXTRA=${5:-}
HERE=$(cd "$(dirname "$0")" && pwd)
A=$T/android
GEN=$T/generated-sources/android-r
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }
AA=$(tr ':' '\n' < "$A/classpath-test.txt" | grep '/android-all-[^/]*\.jar$' | head -1)
[ -f "$AA" ] || { echo "android-all jar not on the test classpath" >&2; exit 1; }
PINS=("$BASE/src/main/java/com/rennenor/R.java" "$BASE/src/main/java/com/dorvitra/R.java")
mkdir -p "$A" "$T/classes" "$T/test-classes" "$T/tmp"   # tmp: java.io.tmpdir of the test JVM
start=$(date +%s)

# ---------- 0. up to date? (inputs: resolved artifacts, app res/manifest/assets, these scripts) ----------
stamp=$( { cat "$A/aars-main.txt" "$A/classpath-test.txt"; echo "$PKG $FW $EXTRA"; md5sum "$0" "$HERE/fixres.pl" "${PINS[@]}";
          find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/src/main/assets" -type f -printf '%p %s %T@\n' 2>/dev/null | sort || true; } | md5sum | cut -d' ' -f1)
if [ -f "$A/stamp" ] && [ "$(cat "$A/stamp")" = "$stamp" ] && [ -s "$A/resources.ap_" ] && [ -d "$GEN" ] \
   && [ -f "$T/test-classes/com/android/tools/test_config.properties" ] && [ -f "$A/classes.done" ]; then
  echo "[android-res] up to date"; exit 0
fi
rm -f "$A/stamp" "$A/classes.done"

# ---------- 1. framework delta APK (API 30..35 public resources missing from the API 29 framework-res) ----------
DELTA=$A/framework-delta.apk
if [ ! -s "$DELTA" ] || [ "$AA" -nt "$DELTA" ] || [ "$0" -nt "$DELTA" ]; then
  D=$A/framework-delta; rm -rf "$D"; mkdir -p "$D/res/values"
  # public resources of framework-res 29: "type name"
  aapt dump resources "$FW" 2>/dev/null \
    | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\): flags=0x\(.\).*/\1 \2 \3/p' > "$D/fw29.txt"
  # public resources of the runtime SDK (android.R$* constants in android-all): "type name id"
  for t in attr color dimen string id integer bool drawable; do
    javap -constants -cp "$AA" "android.R\$$t" | sed -n "s/.*public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);/$t \1 \2/p"
  done > "$D/sdk.txt"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$D/AndroidManifest.xml"
  awk -v P="$D/res/values/public.xml" -v V="$D/res/values/values.xml" '
    BEGIN { print "<resources>" > P; print "<resources>" > V }
    NR==FNR { known[$1" "$2]=1; next }          # anything already in framework-res 29 (public or private)
    ($1" "$2) in known { next }
    { t=$1; n=$2; printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, $3 > P
      if (t=="attr") printf "  <attr name=\"%s\" format=\"%s\"/>\n", n, (n=="lStar" ? "float" : "reference|string|integer|boolean|color|float|dimension|fraction") > V
      else if (t=="color")    printf "  <color name=\"%s\">#00000000</color>\n", n > V
      else if (t=="dimen")    printf "  <dimen name=\"%s\">0dp</dimen>\n", n > V
      else if (t=="string")   printf "  <string name=\"%s\"></string>\n", n > V
      else if (t=="bool")     printf "  <bool name=\"%s\">false</bool>\n", n > V
      else if (t=="integer")  printf "  <integer name=\"%s\">0</integer>\n", n > V
      else if (t=="drawable") printf "  <drawable name=\"%s\">#00000000</drawable>\n", n > V
      else if (t=="id")       printf "  <item type=\"id\" name=\"%s\"/>\n", n > V }
    END { print "</resources>" > P; print "</resources>" > V }' "$D/fw29.txt" "$D/sdk.txt"
  aapt package -f -x -M "$D/AndroidManifest.xml" -S "$D/res" -F "$DELTA"
  echo "[android-res] framework delta: $(grep -c '<public' "$D/res/values/public.xml") resources"
fi

# ---------- 2. unpack AARs ----------
aars() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
main_list=$(aars "$A/aars-main.txt")
test_only=$(comm -13 <(echo "$main_list" | sort) <(aars "$A/classpath-test.txt" | sort))
U=$A/aars; rm -rf "$U"; mkdir -p "$U"
RES_ARGS=(); i=1000; declare -A PKGS=()
unpack() {  # aar, classes-dir, use-res
  local aar=$1 out=$2 useres=$3; i=$((i+1))
  local d=$U/$i-$(basename "$aar" .aar)
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    # exit code 11 = "excluded name not present": fine
    unzip -q -o "$j" -d "$out" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]
  done
  [ "$useres" = 1 ] || return 0
  local p; p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -n "$p" ]; then PKGS[$p]+="$d/R.txt "; fi
}
for f in $main_list; do unpack "$f" "$T/classes" 1; done
for f in $test_only; do unpack "$f" "$T/test-classes" 0; done
echo "[android-res] unpacked $(echo "$main_list" | grep -c . ) main + $(echo "$test_only" | grep -c . ) test-only AARs"
perl "$HERE/fixres.pl" "$U"/*/res 2>/dev/null || true

# ---------- 3. aapt: resources APK + R.txt ----------
# first run without pins gives the names the resources define; the second pins the first commit's ids among them
RJ=$A/r-java; rm -rf "$RJ"; mkdir -p "$RJ"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
AR=$A/app-res; rm -rf "$AR"; cp -r "$BASE/src/main/res" "$AR"
run_aapt() {
  aapt package -f --auto-add-overlay \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -S "$AR" "${RES_ARGS[@]}" \
    "${ASSETS[@]}" \
    -I "$FW" -I "$DELTA" \
    --min-sdk-version 21 --target-sdk-version 34 \
    -F "$A/resources.ap_" -J "$RJ" --output-text-symbols "$A" \
    > "$A/aapt.log" 2>&1 || { grep -v 'ResourceType W' "$A/aapt.log" >&2; exit 1; }
}
run_aapt
# names as the table holds them (R.txt turns the dots of style names into underscores)
aapt dump resources "$A/resources.ap_" 2>/dev/null \
  | sed -n 's/.*spec resource 0x7f[0-9a-f]* [^:]*:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' > "$A/names.txt"
cat "${PINS[@]}" | awk -v N="$A/names.txt" '
  BEGIN { while ((getline l < N) > 0) { split(l, f, " "); k = f[2]; gsub(/\./, "_", k); real[f[1]" "k] = f[2] } }
  /static final class/ { t = $5 }
  t == "styleable" { next }
  # "int name = value;" in the class body, or "name = value;" in its static block
  /^[ \t]*(public static final int )?[A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+);/ {
    l = $0; sub(/;.*/, "", l); sub(/.*int /, "", l); gsub(/[ \t]/, "", l); split(l, kv, "=")
    v = kv[2]; if (v !~ /^0x/) v = sprintf("0x%08x", v); k = t" "kv[1]
    # aapt v1 keeps type id 01 for attr ("First type is not attr!"): the first commit had anim there, left unpinned
    if (t != "attr" && substr(v, 5, 2) == "01") next
    if (k in real && !(k in done)) { done[k] = 1
      # an id made by "@+id/" in a layout must be declared in values as well before it can be public
      if (t == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", real[k]
      printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, real[k], v } }' > "$A/pins.txt"
mkdir -p "$AR/values"; { echo "<resources>"; cat "$A/pins.txt"; echo "</resources>"; } > "$AR/values/public.xml"
run_aapt
grep -v 'ResourceType W\|Package not found for resource #0101\|has no default translation' "$A/aapt.log" | grep . >&2 || true
echo "[android-res] pinned $(grep -c '<public' "$A/pins.txt") ids of the first commit's R"

# ---------- 4. R.java (final ids) for the app and for each AAR package, from R.txt ----------
rm -rf "$GEN"; mkdir -p "$GEN"
genr() {  # package, symbol files...
  local pkg=$1; shift
  local dir=$GEN/${pkg//.//}; mkdir -p "$dir"
  cat "$@" | sort -s -k2,2 | awk -v pkg="$pkg" '
    NR==FNR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k]=v; next }
    !hdr { print "package " pkg ";\n\npublic final class R {\n  private R() {}"; hdr=1 }
    { k=$2" "$3; if (!(k in val) || (k in seen)) next; seen[k]=1
      if ($2 != cur) { if (cur != "") print "  }"; cur=$2; print "  public static final class " cur " {\n    private " cur "() {}" }
      print "    public static final " $1 " " $3 " = " val[k] ";" }
    END { if (cur != "") print "  }"; print "}" }' "$A/R.txt" - > "$dir/R.java"
}
genr "$PKG" "$A/R.txt"
# the app's own symbols (none of an AAR's) for the app's other packages
cat ${PKGS[@]} /dev/null > "$A/R-libs.txt"
awk 'NR==FNR { lib[$2" "$3]=1; next } !(($2" "$3) in lib)' "$A/R-libs.txt" "$A/R.txt" > "$A/R-own.txt"
for p in ${EXTRA//:/ }; do genr "$p" "$A/R-own.txt"; done
for p in "${!PKGS[@]}"; do [ "$p" = "$PKG" ] || genr "$p" ${PKGS[$p]}; done
echo "[android-res] R classes: $(find "$GEN" -name R.java | wc -l) packages, $(wc -l < "$A/R.txt") symbols"

# ---------- 5. Robolectric build-system API (read by DefaultManifestFactory) ----------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$PKG
PROPS
touch "$A/classes.done"; echo "$stamp" > "$A/stamp"
echo "[android-res] done in $(( $(date +%s) - start ))s"

#!/bin/bash
# The Android part of the Maven build (run by exec-maven-plugin at generate-sources):
# unpacks the AARs that maven-dependency-plugin gathered in target/aars, puts their classes
# into target/classes, compiles src/main/res with the AARs' res by Debian's aapt (R for the app,
# its module packages and every library), writes Robolectric's test_config.properties, and links
# into target/sources (the build's source folder) the files of src/main/java but those that the
# pom lists as left out (arguments 3 and on: paths, or folders ending in /**), for kotlinc and javac.
set -euo pipefail
BASE=$1
T=$2
APP=com.fenvonia.learningclancocacola
MODULES="com.fenvonia.modulewelcome com.fenvonia.modulelogin com.fenvonia.modulemain com.fenvonia.modulemine
 com.fenvonia.modulechat com.fenvonia.modulejpush com.fenvonia.modulebbs com.fenvonia.moduleclass
 com.fenvonia.modulecourse com.fenvonia.modulehomework com.fenvonia.modulemessage com.fenvonia.moduleresource
 com.fenvonia.modulestatistic com.fenvonia.extra com.fenvonia.extra.http com.fenvonia.libraryextra
 com.fenvonia.librarycommon"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-x
GEN=$T/generated-sources/r
CLS=$T/classes
mkdir -p "$X" "$GEN" "$CLS"

# AARs built on the support library whose classes must run on AndroidX's (Jetifier, android/Jetify.java)
JETIFY="appintro"

# 0. ARouter's annotation processor knows only the support library's Fragment: jetify it, as a
#    Gradle build with android.enableJetifier does, so that @Route works on AndroidX fragments
P=$T/processor
if [ ! -f "$P/jetified/arouter-compiler.jar" ]; then
  mkdir -p "$P/jetified"
  java -cp "$T/jetifier/*" "$BASE/android/Jetify.java" "$P/arouter-compiler.jar" "$P/jetified/arouter-compiler.jar"
fi

# 1. AARs: unpack once, make their res readable by aapt v1, put classes.jar and libs/*.jar into target/classes
RES_ARGS=()
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d=$X/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    src=$aar
    case " $JETIFY " in *" ${n%-*} "*)
      src=$T/jetified-$n.aar
      java -cp "$T/jetifier/*" "$BASE/android/Jetify.java" "$aar" "$src";;
    esac
    unzip -q -o "$src" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+name="android:#<attr name="android:#g'
      find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$CLS" -x 'META-INF/*'
      # Kotlin finds a library's top-level functions (toUri, ...) through its META-INF/*.kotlin_module
      [ -f "$j" ] && unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$CLS" 2>/dev/null || true
    done
    touch "$d/.done"
  fi
  # the support library's res clashes with AndroidX's (same attrs, other formats): its R comes from R.txt alone
  grep -q 'package="android\.\(support\|arch\)' "$d/AndroidManifest.xml" && continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
done

# 2. aapt: the app's R (and a copy for each module package), the resource table for Robolectric
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --output-text-symbols "$T" \
  --extra-packages "$(echo $MODULES | tr ' ' ':')" -F "$T/resources.ap_"

# 3. each library's R from its own R.txt, with the app's values (a name the table lacks is 0)
for d in "$X"/*/; do
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP" ] || continue
  case " $MODULES " in *" $pkg "*) continue;; esac
  out=$GEN/$(echo "$pkg" | tr . /)/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    {
      k = $2 " " $3
      v = (k in val) ? val[k] : ($1 == "int[]" ? "{ }" : "0")
      if (!($2 in seen)) { seen[$2] = 1; order[++n] = $2 }
      body[$2] = body[$2] "    public static " $1 " " $3 " = " v ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) { print "  public static final class " order[i] " {"; printf "%s", body[order[i]]; print "  }" }
      print "}"
    }' "$T/R.txt" "$d/R.txt" > "$out"
done

# 4. Robolectric finds the manifest and the resources through this class-path file
mkdir -p "$CLS/com/android/tools"
cat > "$CLS/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP
EOF

# 5. the build's source folder: src/main/java less the files that the pom leaves out
KS=$T/sources
rm -rf "$KS"; mkdir -p "$KS"
EXCL=("${@:3}")
(cd "$BASE/src/main/java" && find . -name '*.kt' -o -name '*.java' | sed 's#^\./##') | while read -r f; do
  skip=
  for e in "${EXCL[@]}"; do
    case "$e" in
      *'/**') [[ "$f" == "${e%/**}/"* ]] && skip=1;;
      *) [[ "$f" == "$e" ]] && skip=1;;
    esac
  done
  if [ -z "$skip" ]; then mkdir -p "$KS/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$KS/$f"; fi
done

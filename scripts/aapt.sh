#!/usr/bin/env bash
# Compile res/ of the app + all unpacked AARs with Debian's aapt (v1) against API-29 framework-res.
# Makes R for the app package and for every package whose R (or AppResources / AppResource, the same class
# under another name) the code names.
set -euo pipefail
cd "$(dirname "$0")/.."
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=${1:-target}
command -v aapt >/dev/null || { echo "aapt missing: run scripts/setup.sh (apt-get install aapt android-framework-res)"; exit 1; }
# unpack each AAR once; its classes.jar (+ libs/*.jar) go into target/classes
mkdir -p "$T/aars" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -x 'META-INF/*' -d "$T/classes" 2>/dev/null || [ $? -eq 11 ]; fi
    done
    # aapt v1 does not know aapt2 shorthands: <id name=".."/> and re-declared formats on android: attrs
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} + 2>/dev/null || true
    # aapt v1 needs @+id for ids first used by reference (aapt2 is lenient)
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    touch "$d/.done"
  fi
done
# test-only AARs (androidx.test:monitor, core, ...): classes only, into target/test-classes
mkdir -p "$T/test-classes"
for f in "$T"/test-aar-files/*.aar; do
  [ -f "$f" ] || continue
  [ -f "$T/aar-files/$(basename "$f")" ] && continue
  m="$T/test-classes/.$(basename "$f").done"
  if [ ! -f "$m" ]; then
    unzip -q -o -j "$f" classes.jar -d "$T/tmp-aar" && unzip -q -o "$T/tmp-aar/classes.jar" -x 'META-INF/*' -d "$T/test-classes" 2>/dev/null || [ $? -eq 11 ]
    rm -rf "$T/tmp-aar"; touch "$m"
  fi
done
args=(-S src/main/res)
# the app's assets (Lottie files ...) go into the resource apk, where Robolectric finds them
[ -d src/main/assets ] && args=(-A src/main/assets "${args[@]}")
pkgs=()
for d in "$T"/aars/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  # an R class is needed for every library that has resources (R.txt non-empty)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
# packages whose R / AppResources / AppResource the code imports, or uses from its own package
srcs=(src/main/java stubs)
mapfile -t own < <(grep -rhoE '^import [a-zA-Z0-9_.]+\.(R|AppResources|AppResource);' --include=*.java "${srcs[@]}" 2>/dev/null \
  | sed -E 's/^import (.*)\.[A-Za-z]+;/\1/' | sort -u)
mapfile -t samepkg < <(python3 - "${srcs[@]}" <<'PY'
import os, re, sys
use = re.compile(r'(?<![.\w])(R|AppResources|AppResource)\.[a-z]+\.\w')
for top in sys.argv[1:]:
    for d, _, fs in os.walk(top):
        for f in fs:
            if f.endswith('.java'):
                s = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                names = set(m.group(1) for m in use.finditer(s))
                if any(not re.search(r'^import [\w.]+\.%s;' % n, s, re.M) for n in names):
                    m = re.search(r'^package ([\w.]+);', s, re.M)
                    if m:
                        print(m.group(1))
PY
)
# the first commit holds some androidx R classes itself: those are not generated again
mapfile -t have < <(find src/main/java -name R.java | sed -E 's#^src/main/java/##; s#/R\.java$##; s#/#.#g' | sort -u)
code_pkgs=$(printf '%s\n' "${own[@]}" "${samepkg[@]}" | sort -u | grep -vxF -f <(printf '%s\n' "${have[@]}" com.scan.microlightscan) || true)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vxF -f <(printf '%s\n' "${have[@]}") | sort -u | paste -sd: -)
mkdir -p "$T/generated-sources/r" "$T/res"
rm -rf "$T/generated-sources/r"/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/res/resources.ap_" \
  --extra-packages "$extra" \
  "${args[@]}"
# the code's own packages get their R (and AppResources / AppResource, the same class under another name,
# where the code names it so) as a subclass of the app's R: the nested classes and constants are inherited
app_r="$T/generated-sources/r/com/scan/microlightscan/R.java"
sed -i 's/^public final class R {/public class R {/' "$app_r"
for p in $code_pkgs; do
  d="${p//.//}"
  mkdir -p "$T/generated-sources/r/$d"
  for n in R AppResources AppResource; do
    [ -f "src/main/java/$d/$n.java" ] || [ -f "$T/generated-sources/r/$d/$n.java" ] && continue
    if [ $n = R ] || grep -rqE "import ${p//./\\.}\.$n;" --include=*.java "${srcs[@]}" 2>/dev/null \
       || grep -sqE "(^|[^.A-Za-z0-9_])$n\." src/main/java/$d/*.java stubs/$d/*.java; then
      printf 'package %s;\n\npublic class %s extends com.scan.microlightscan.R {\n}\n' "$p" "$n" > "$T/generated-sources/r/$d/$n.java"
    fi
  done
done
echo "aapt: $(( ${#args[@]} / 2 )) res dirs, R for: com.scan.microlightscan:$extra; subclasses for: $(echo $code_pkgs | wc -w) code packages"

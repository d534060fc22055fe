#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs' classes onto the class paths and
# runs Debian's aapt once over the app's and the libraries' resources, giving R.java for every
# package and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
AAR=$T/aar
mkdir -p "$T/classes" "$T/test-classes" "$AAR"

# Remove what the previous run unpacked, so no old version's classes stay.
for list in "$AAR"/unpacked-classes.txt "$AAR"/unpacked-test-classes.txt; do
  [ -f "$list" ] || continue
  dir=$T/classes; [[ $list == *test* ]] && dir=$T/test-classes
  (cd "$dir" && xargs -r -d '\n' rm -f < "../aar/$(basename "$list")")
done
rm -rf "$AAR"/x "$AAR"/res "$GEN"
mkdir -p "$AAR"/x "$AAR"/res "$GEN"

runtime=$(tr ':' '\n' < "$T/aar-runtime.txt" | grep -v '^$' || true)
testonly=$(tr ':' '\n' < "$T/aar-test.txt" | grep -v '^$' | grep -vxF -f <(echo "$runtime") || true)

unpack() { # aar dest-dir list-file
  local x=$AAR/x/$(basename "$1" .aar)
  mkdir -p "$x"
  unzip -qo "$1" -d "$x"
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qqo "$jar" -d "$2"
    unzip -Z1 "$jar" | grep -v '/$' >> "$3"
  done
}
: > "$AAR"/unpacked-classes.txt
: > "$AAR"/unpacked-test-classes.txt
for a in $runtime; do unpack "$a" "$T/classes" "$AAR"/unpacked-classes.txt; done
for a in $testonly; do unpack "$a" "$T/test-classes" "$AAR"/unpacked-test-classes.txt; done

# Library resources, fixed for aapt v1, in Maven order; packages of every AAR with resources.
resargs=()
packages=()
n=0
for a in $runtime; do
  x=$AAR/x/$(basename "$a" .aar)
  pkg=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$x/res" ] || [ -s "$x/R.txt" ]; then packages+=("$pkg"); fi
  [ -d "$x/res" ] || continue
  # The old support constraint-layout's enum attrs clash with androidx constraintlayout's.
  [ "$pkg" = "android.support.constraint" ] && continue
  n=$((n + 1))
  d=$AAR/res/$n
  cp -r "$x/res" "$d"
  find "$d" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
  resargs+=(-S "$d")
done

# aapt v1 rejects @id/x before its @+id/x: declare every @+id of every layout up front.
mkdir -p "$AAR"/res/ids/values
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  find src/main/res "$AAR"/res -path '*/layout*' -name '*.xml' -print0 2>/dev/null \
    | xargs -0 -r grep -ho '@+id/[A-Za-z0-9_.]*' | sed 's#@+id/##' | sort -u \
    | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$AAR"/res/ids/values/ids.xml

extra=$(printf '%s\n' "${packages[@]}" | grep -vx com.downloader.videotiktok | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" -S "$AAR"/res/ids \
  -A src/main/assets -I "$FRAMEWORK" -J "$GEN" --extra-packages "$extra" \
  -F "$T/resources.ap_"

# Comments out of R.java: javac reads them several times faster.
find "$GEN" -name R.java -print0 | xargs -0 sed -i -e '/^\s*\/\*/,/\*\//d' -e '/^\s*\/\//d'

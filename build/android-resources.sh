#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, links the app's and the libraries' resources
# with aapt2 (keeping every id that the committed R.java names) and generates the libraries' R
# classes. Run by the build (antrun, phase initialize) from the project root.
set -euo pipefail
FRAMEWORK=$1
T=target
mkdir -p $T/classes $T/test-classes $T/aar-x $T/flat $T/generated-sources/r

unpack() { # aar, classes dir
  local name=$(basename "$1" .aar) dir=$T/aar-x/$(basename "$1" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
  fi
  true
}
for aar in $T/aar/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

# One stable id a resource that R.java names; styles are written with '.' in resource names.
awk '/public static final class /{type=$5}
     /public static final int [A-Za-z0-9_]+ = 0x/ && type != "styleable" {
       name=$5; if (type == "style") gsub("_", ".", name);
       sub(";", "", $7); print "com.sybenex:" type "/" name " = " $7 }' \
  src/main/java/com/sybenex/R.java > $T/ids.txt

links=() packages=()
for aar in $T/aar/main/*.aar; do
  dir=$T/aar-x/$(basename "$aar" .aar)
  [ -d "$dir/res" ] || continue
  flat=$T/flat/$(basename "$dir").flata
  [ -f "$flat" ] || aapt2 compile --dir "$dir/res" -o "$flat"
  links+=(-R "$flat")
  if [ -f "$dir/R.txt" ]; then
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
  fi
done
rm -f $T/flat/app.flata
aapt2 compile --dir src/main/res -o $T/flat/app.flata
packages+=(com.sybenex.colorpicker)
rm -rf $T/generated-sources/r/*
aapt2 link -o $T/resources.ap_ -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${links[@]}" -R $T/flat/app.flata --stable-ids $T/ids.txt \
  --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --output-text-symbols $T/R.txt
rm -f $T/generated-sources/r/com/sybenex/R.java

# Every resource that R.java names and the app defines must have R.java's id.
awk 'NR==FNR { split($0, a, /[:\/ =]+/); want[a[2] "/" a[3]] = a[4]; next }
     $1 == "int" && $2 != "styleable" { key = $2 "/" $3; if ($2 == "style") gsub("_", ".", key)
       if ((key in want) && want[key] != $4) { print "id mismatch: " key " " $4 " != " want[key]; bad = 1 } }
     END { exit bad }' $T/ids.txt $T/R.txt

#!/usr/bin/env bash
# Unpacks every aar in $1/aar-files into $1/aars/<name>/ and its classes (classes.jar and libs/*.jar)
# into $1/classes, so that the libs module's jar carries them.
set -euo pipefail
t=$1
mkdir -p "$t/aars" "$t/classes"
for aar in "$t"/aar-files/*.aar; do
  n=$(basename "$aar" .aar)
  d="$t/aars/$n"
  [ -d "$d" ] && [ "$d" -nt "$aar" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
  done
done
exit 0

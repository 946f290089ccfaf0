#!/bin/sh
# Run by Maven before compile: unpacks each aar into target/classes and makes R and the compiled
# resources (target/app.ap_) with Debian's aapt.
set -e
cd target
mkdir -p classes aar generated-sources/r
res= pkgs=
for f in dependency/*.aar; do
    d=aar/$(basename "$f" .aar)
    rm -rf "$d"
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi
    done
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    if [ -s "$d/R.txt" ]; then
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F app.ap_

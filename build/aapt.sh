#!/bin/bash
# Resource step for a Maven Android build with Debian's aapt v1 (package aapt 10.0.0) and
# framework-res.apk (package android-framework-res, API 29).
# usage: aapt.sh <dir with *.aar unpacked into <name>/ subdirs> <AndroidManifest.xml> <app res dir> <app assets dir> <R.java out dir> <resources.ap_ out file> <merged assets out dir> [own packages, colon-separated]
# - the project's own library packages (last argument) get R classes from the app's res;
# - every AAR res/ dir is passed with -S, after the app's own res (left = higher priority);
# - com.android.support:*:28.0.0 res dirs are skipped (their attrs clash with androidx's in aapt v1), but their
#   packages still get R classes through --extra-packages, built from the androidx resource table (same names);
# - every AAR that has a non-empty R.txt gets its package in --extra-packages.
set -eu
AARS=$1; MANIFEST=$2; RES=$3; APP_ASSETS=$4; GEN=$5; AP=$6; ASSETS=$7; OWN=${8:-}
FW=/usr/share/android-framework-res/framework-res.apk
SKIP='^com\.android\.support\.(animated-vector-drawable|appcompat-v7|asynclayoutinflater|coordinatorlayout|customview|drawerlayout|loader|recyclerview-v7|slidingpanelayout|support-compat|support-core-ui|support-core-utils|support-fragment|support-v4|support-vector-drawable|swiperefreshlayout|viewpager|versionedparcelable|cursoradapter|documentfile|interpolator|localbroadcastmanager|print)-28\.0\.0$'
SARGS=(-S "$RES"); PKGS=()
for n in $( (ls "$AARS" | grep -v '\.aar$' | grep -E '^com\.google\.android\.material\.'; ls "$AARS" | grep -v '\.aar$' | grep -vE '^com\.google\.android\.material\.') ); do
  d="$AARS/$n"; [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if ! echo "$n" | grep -qE "$SKIP" && [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    SARGS+=(-S "$d/res"); PKGS+=("$p")
  elif [ -s "$d/R.txt" ]; then
    PKGS+=("$p")
  fi
done
# aapt v1 takes one -A: merge every AAR's assets/ and then the app's (app files win)
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for d in "$AARS"/*/assets; do [ -d "$d" ] && cp -r "$d"/. "$ASSETS"/; done
[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS"/. "$ASSETS"/
EXTRA=$(printf "%s\n" "${PKGS[@]}" $(echo "$OWN" | tr ':' ' ') | sort -u | paste -sd: -)
mkdir -p "$GEN" "$(dirname "$AP")"
echo "[aapt] $(( ${#SARGS[@]} / 2 )) res dirs, $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra packages"
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${SARGS[@]}" -A "$ASSETS" \
  -I "$FW" -J "$GEN" --extra-packages "$EXTRA" -F "$AP"

#!/usr/bin/env bash
# AAR handling for the Maven build (called from pom.xml through maven-antrun-plugin).
#
#   aar.sh unpack LIST AAR_DIR CLASSES_DIR
#       LIST is the file written by dependency:build-classpath (AAR paths in Maven's
#       resolution order, ':'-separated). Each AAR is unzipped to AAR_DIR/NNN-name/ and its
#       classes.jar and libs/*.jar are unzipped into CLASSES_DIR (target/classes or
#       target/test-classes), where javac and Surefire see them.
#
#   aar.sh aapt MANIFEST APP_RES AAR_DIR GEN_DIR OUT_APK [EXTRA_PACKAGES]
#       Runs Debian's aapt over APP_RES and the res/ of every AAR in AAR_DIR. Writes R.java
#       for the app package and for the package of each AAR that has resources (the support
#       library's own R classes: AAR classes.jar files ship without them), and the binary
#       resource package OUT_APK that Robolectric loads (see test_config.properties).
#       EXTRA_PACKAGES (':'-separated) get the same R too: library packages whose R the app
#       code reads but that come from no AAR (the chat kit stand-in in stubs/).
set -euo pipefail

unpack() {
  local list=$1 aardir=$2 classes=$3 i=0 a d
  rm -rf "$aardir"
  mkdir -p "$aardir" "$classes"
  [ -s "$list" ] || return 0
  IFS=: read -ra aars < "$list" || true   # no trailing newline: read returns 1
  for a in "${aars[@]}"; do
    i=$((i + 1))
    # numbered: keeps Maven's order, and android.arch.core:runtime and
    # android.arch.lifecycle:runtime (same file name) apart
    d=$(printf '%s/%03d-%s' "$aardir" "$i" "$(basename "$a" .aar)")
    mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      # exit code 11: nothing left after -x (an empty jar, e.g. the support-v4 umbrella)
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes" -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
  done
}

aapt_run() {
  local manifest=$1 appres=$2 aardir=$3 gendir=$4 apk=$5 d
  local pkgs=(${6//:/ })
  local framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
  [ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }
  local res_args=(-S "$appres")   # the first -S wins: the app overrides its libraries
  for d in "$aardir"/[0-9]*/; do
    if [ ! -d "$d/res" ] || [ -z "$(ls -A "$d/res")" ]; then continue; fi
    res_args+=(-S "${d%/}/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  done
  local assets=()   # the app's assets (next to its res/) go into the package too
  if [ -d "$(dirname "$appres")/assets" ]; then assets=(-A "$(dirname "$appres")/assets"); fi
  local extra
  extra=$(IFS=:; echo "${pkgs[*]}")
  rm -rf "$gendir"
  mkdir -p "$gendir" "$(dirname "$apk")"
  set -x
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$manifest" -I "$framework" "${res_args[@]}" "${assets[@]}" \
    -J "$gendir" --extra-packages "$extra" \
    -F "$apk"
}

cmd=$1; shift
case $cmd in
  unpack) unpack "$@" ;;
  aapt) aapt_run "$@" ;;
  *) echo "usage: $0 unpack|aapt ..." >&2; exit 2 ;;
esac

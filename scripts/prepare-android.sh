#!/usr/bin/env bash
# Run by Maven in generate-sources (exec-maven-plugin). Without an Android SDK it:
#  1. unpacks each AAR that Maven resolved (target/aars-*.txt): its classes.jar and libs/*.jar go into
#     target/classes (test-only AARs into target/test-classes), its res into target/aar/<name>/res, with
#     the rewrites that aapt 10 needs;
#  2. runs Debian's aapt once: every R class into target/generated-sources/r, the resources into
#     target/resources.ap_ (read by Robolectric);
#  3. copies the compile set (compile-set.txt) into target/set-src, the only Java/Kotlin source root
#     besides R and stubs/.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

# --- 1. AARs ------------------------------------------------------------------------------------------
unpack() { # $1 list file, $2 destination class folder, $3 record of what was unpacked
    local list="$1" dest="$2" record="$3"
    if [ -f "$record" ]; then
        (cd "$dest" && xargs -r -d '\n' rm -f < "../../$record") || true
    fi
    : > "$record"
    [ -s "$list" ] || return 0
    { tr ':' '\n' < "$list"; echo; } | while read -r aar; do
        [ -n "$aar" ] || continue
        local name dir
        name=$(basename "$aar" .aar)
        dir="$T/aar/$name"
        if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
            rm -rf "$dir"; mkdir -p "$dir/classes"
            unzip -q -o "$aar" -d "$dir"
            for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
                [ -f "$jar" ] && unzip -q -o "$jar" -d "$dir/classes" -x 'META-INF/*' > /dev/null
            done
            if [ -d "$dir/res" ]; then
                # aapt 10: <id name> -> <item type="id">; no format on android: attrs in a styleable;
                # forward @id references outside values folders.
                find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
                    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
                    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'
                find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
            fi
            touch "$dir/.done"
        fi
        (cd "$dir/classes" && find . -type f) | sed 's#^\./##' >> "$record"
        cp -r "$dir/classes/." "$dest/"
        echo "$dir" >> "$record.dirs"
    done
}
rm -f "$T/aar-runtime.rec.dirs" "$T/aar-test.rec.dirs"
unpack "$T/aars-runtime.txt" "$T/classes" "$T/aar-runtime.rec"
# test scope lists runtime AARs too: keep only the test-only ones
if [ -s "$T/aars-test.txt" ]; then
    tr ':' '\n' < "$T/aars-test.txt" | grep -v -x -F -f <(tr ':' '\n' < "$T/aars-runtime.txt") | paste -sd: > "$T/aars-testonly.txt" || true
fi
unpack "$T/aars-testonly.txt" "$T/test-classes" "$T/aar-test.rec"

# --- 2. aapt ------------------------------------------------------------------------------------------
res_args=(); pkgs=()
if [ -d src/main/res ]; then res_args+=(-S src/main/res); fi
if [ -f "$T/aar-runtime.rec.dirs" ]; then
    while read -r dir; do
        [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        # only library packages whose R some class names (keeps javac fast)
        if [ -n "$pkg" ] && grep -rqlF "${pkg//.//}/R\$" "$dir/classes" 2>/dev/null; then pkgs+=("$pkg"); fi
    done < "$T/aar-runtime.rec.dirs"
fi
pkgs+=(com.miberen.local.video.vesdk.publik com.miberen.local.video.oldSdkPackage com.jalravo.classicmaterialtimepicker)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
asset_args=(); [ -d src/main/assets ] && asset_args+=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" "${asset_args[@]}" --extra-packages "$extra" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"

# --- 3. compile set -----------------------------------------------------------------------------------
rm -rf "$T/set-src"; mkdir -p "$T/set-src"
grep -v -e '^#' -e '^[[:space:]]*$' compile-set.txt | while read -r entry; do
    (cd src/main/java && for p in $entry; do
        if [ -e "$p" ]; then cp -r --parents "$p" "../../../$T/set-src/"; else echo "compile-set: no $p" >&2; exit 1; fi
    done)
done

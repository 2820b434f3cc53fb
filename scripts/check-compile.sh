#!/usr/bin/env bash
# Compiles the given Java sources (files or folders, e.g. parts not yet in compile-set.txt) against what
# the last `mvn generate-sources` prepared: library classes, R, the compile set's classes and stubs/.
# Nothing outside the arguments is compiled implicitly. Output goes to a temporary folder.
# Usage: bash scripts/check-compile.sh [-o OUT] PATH...
set -euo pipefail
cd "$(dirname "$0")/.."
out=$(mktemp -d)
if [ "${1:-}" = "-o" ]; then out=$2; shift 2; mkdir -p "$out"; fi
cp="target/classes:$(cat target/jars-compile.txt)"
files=$( (find target/generated-sources/r stubs/java -name '*.java' 2>/dev/null; for p in "$@"; do find "$p" -name '*.java'; done) | sort -u)
javac -nowarn -encoding UTF-8 -source 1.8 -target 1.8 -Xmaxerrs 100000 -proc:none -implicit:none \
    -sourcepath "" -cp "$cp" -d "$out" $files 2>&1 | grep -v -e '^warning: \[options\]' -e '^Note: ' -e '^[0-9]* warnings\?$'

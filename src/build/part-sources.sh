#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (see pom.xml): lays out target/part-sources with a (hard-linked) copy of each
# part that is in the build (PARTS, space-separated package folders under src/main/java), keeping the package
# folders, so that Kotlin and javac see exactly those parts.
set -euo pipefail
: "${SRC:?}" "${OUT:?}" "${PARTS:?}"
rm -rf "$OUT"; mkdir -p "$OUT"
for p in $PARTS; do
  mkdir -p "$OUT/$(dirname "$p")"
  cp -rl "$SRC/$p" "$OUT/$p"
done

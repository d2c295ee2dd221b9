#!/usr/bin/env bash
# The compile command that ../shared/buildset runs: Maven's build to the compile phase, with the
# Kotlin plugin's error lines ("[ERROR] file:///F.kt:L:C") written as kotlinc's ("e: file:///F.kt:L:C").
# Classes left from an earlier build would let files that no longer compile look as if they did.
rm -rf app/target/classes
mvn -B -q compile "$@" 2>&1 | sed -E 's#^\[ERROR\] (file://[^ ]+\.(kt|java):[0-9]+:[0-9]+)#e: \1#'
exit "${PIPESTATUS[0]}"

#!/usr/bin/env bash
# The compile command that ../shared/buildset runs: Maven's build to the compile phase, with the
# Kotlin plugin's error lines ("[ERROR] file:///F.kt:L:C") written as kotlinc's ("e: file:///F.kt:L:C").
mvn -B -q compile "$@" 2>&1 | sed -E 's#^\[ERROR\] (file://[^ ]+\.(kt|java):[0-9]+:[0-9]+)#e: \1#'
exit "${PIPESTATUS[0]}"

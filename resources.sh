#!/bin/bash
# Compiles src/main/res into target/chudian.ap_ with the ids that R.java holds,
# and takes androidx.test:monitor's classes out of its AAR for the tests.
# $1: the local Maven repository.
set -e
mkdir -p target
awk '/class /{t=$5} /int /{split($5,a,"[=;]"); n=a[1]; if (t=="style") gsub("_",".",n);
  print "com.bm.h5xnafdx01.chudian:" t "/" n " = " a[2]}' src/main/java/com/bm/h5xnafdx01/chudian/R.java > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/chudian.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --stable-ids target/stable-ids.txt target/res.zip
unzip -p "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar > target/monitor.jar

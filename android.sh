#!/bin/bash
# generate-sources step: link app + AAR resources with aapt2, compile the R classes, and unzip every
# AAR's classes into target/classes (so javac, kotlinc and surefire all see them with no extra config).
# $1 = android-all jar: only its android.R ids are read.
set -euo pipefail; export LC_ALL=C
T=target FW=/usr/share/android-framework-res/framework-res.apk
# up to date? (mvn clean, or a change to the pom, this script, the manifest or res/ redoes everything)
if [ -f $T/resources.ap_ ] && [ -z "$(find pom.xml android.sh src/main/AndroidManifest.xml src/main/res -newer $T/resources.ap_)" ]; then exit 0; fi
# 1. Debian's framework-res is API 29: build a tiny extension apk (package android, id 0x01) declaring
#    the newer public attrs/colors/dimens (android:lStar, system_neutral1_*, ...) with their real ids.
if [ ! -f $T/fwext.apk ]; then
  mkdir -p $T/fwext/res/values
  echo '<manifest package="android"/>' > $T/fwext/AndroidManifest.xml
  aapt dump resources $FW 2>/dev/null | sed -n 's/.* android:\([a-z]*\/[^:]*\):.*/\1/p' | sort -u > $T/fwext/have
  { echo '<resources>'
    for t in attr color dimen; do
      javap -cp "$1" -constants "android.R\$$t" | sed -n "s/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);/$t\/\1 \2/p" | sort
    done | join -v1 - $T/fwext/have | while read tn id; do t=${tn%/*} n=${tn#*/}
      case $t in attr) v="<attr name=\"$n\"/>";; color) v="<color name=\"$n\">#0000</color>";; dimen) v="<dimen name=\"$n\">0dp</dimen>";; esac
      printf '%s<public type="%s" name="%s" id="0x%08x"/>\n' "$v" $t $n $id; done
    echo '</resources>'; } > $T/fwext/res/values/public.xml
  aapt package -f -x -M $T/fwext/AndroidManifest.xml -S $T/fwext/res -F $T/fwext.apk
fi
# 2. unpack AARs; compile their res (material >= 1.6 uses <macro>, unknown to Debian's aapt2: inline it)
R=() P=()
for a in $T/aars/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -d $T/classes; fi; done
  [ -d $d/res ] || continue
  if grep -qs '<macro' $d/res/values/values.xml; then
    grep -rl 'macro' $d/res | xargs perl -0pi -e 'BEGIN { local $/; open F, "'$d'/res/values/values.xml";
      %m = <F> =~ /<macro name="(\w+)">([^<]*)<\/macro>/g } 1 while s/\@macro\/(\w+)/$m{$1}/g; s/\s*<macro name=.*?<\/macro>//g'
  fi
  aapt2 compile --dir $d/res -o $d/res.zip
  R+=(-R $d/res.zip) P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
# 3. link: libraries first, the app's res last (= highest priority); R.java for the app and every library package
aapt2 compile --dir src/main/res -o $T/app-res.zip
rm -rf $T/r; mkdir -p $T/r
aapt2 link -o $T/resources.ap_ -I $FW -I $T/fwext.apk --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --min-sdk-version 23 --target-sdk-version 33 --java $T/r --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)" \
  "${R[@]}" -R $T/app-res.zip
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes $(find $T/r -name R.java)

#!/usr/bin/env bash
# Puts the Android libraries of android-libs.txt on the class path (their classes unpacked into
# target/classes) and makes R for the app and each library with Debian's aapt; run by Maven.
set -euo pipefail
cd "$(dirname "$0")"
L=target/libs C=target/classes FW=/usr/share/android-framework-res/framework-res.apk
[ -x /usr/bin/aapt ] && [ -f $FW ] || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res; }
mkdir -p $L $C/META-INF $C/com/android/tools
if [ ! -f $L/done ]; then
  # Fetched as dependencies of a throw-away POM, each without its own dependencies.
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>l</groupId><artifactId>l</artifactId><version>1</version><dependencies>'
    while IFS=: read -r g a v t; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${t:-aar}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done < android-libs.txt
    echo '</dependencies></project>'; } > $L/pom.xml
  mvn -q -B -f $L/pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies -DoutputDirectory=.
  for f in $L/*.aar $L/*.jar; do
    n=$(basename "${f%.*}") jar=$f
    if [[ $f == *.aar ]]; then
      mkdir -p $L/$n && unzip -qo "$f" -d $L/$n && jar=$L/$n/classes.jar
      sed -i -e '/android:lStar/d' -e 's/<id name=/<item type="id" name=/g' $L/$n/res/values/values.xml 2>/dev/null || true
    fi
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d $C -x 'META-INF/*.kotlin_module'
    for m in $(unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null); do unzip -p "$jar" "$m" > $C/META-INF/$n.kotlin_module; done
  done
  touch $L/done
fi
res=() pkgs=()
for d in $L/*/; do
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
rm -rf target/gen && mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I $FW -J target/gen -F target/app.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
javac -nowarn -d $C $(find target/gen -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/target/app.ap_" "$PWD/src/main/assets" > $C/com/android/tools/test_config.properties

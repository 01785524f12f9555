#!/bin/sh
# Unpacks AARs, links resources, compiles Capacitor, then runs mvn.
set -e
npm ci
mvn -q dependency:copy-dependencies
T=target; C=node_modules/@capacitor/android/capacitor/src/main; P=com.getcapacitor.android
mkdir -p $T/aar
for f in $T/dependency/*.aar; do
  d=$T/aar/$(basename $f .aar); unzip -qo $f -d $d; unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o $T/aar/capacitor.zip
aapt2 compile --dir src/main/res -o $T/app.zip
aapt2 link -o $T/app.apk -I $T/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets \
  -A $C/assets --auto-add-overlay --debug-mode --java $T/gen --extra-packages $P $T/aar/*.zip -R $T/app.zip
rm $T/gen/com/elrenex/app/firstclassfitness/R.java
javac -d $T/classes -cp "$T/classes:$T/dependency/*" $(find $C/java $T/gen -name '*.java')
mvn "$@"

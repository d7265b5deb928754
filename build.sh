# Builds the app with R's ids and tests it under Robolectric.
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target
awk '/class/{t=$5} /int/{print "com.pritavo.books17465:" t "/" $4 " = " $6}' src/main/java/com/pritavo/books17465/R.java | tr -d ';' >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -p target/monitor-*.aar classes.jar >target/monitor.jar
unzip -oqd target/test-classes target/monitor.jar
mvn test

#!/usr/bin/env bash
# Builds, then starts the mod in the stand-in game: ./start.sh [--gameDir DIR] (the game folder is run by default).
cd "$(dirname "$0")" || exit 1
export JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -n 1)
mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt || exit 1
exec "$JAVA_HOME/bin/java" -cp "target/classes:$(cat target/classpath.txt)" net.fabricmc.loader.launch.Launcher --gameDir run "$@"

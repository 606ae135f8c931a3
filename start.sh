#!/usr/bin/env bash
# Starts the stand-in game server (stubs/GameServer.java) and the game in MicroEmulator's phone
# window; on a machine without a screen, run it under xvfb-run. Stops the server when the game ends.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -DskipTests package
mvn -B -q dependency:build-classpath -DincludeArtifactIds=microemulator -Dmdep.outputFile=target/emulator.classpath
classpath=$(cat target/emulator.classpath)
java stubs/GameServer.java 7010 &
server=$!
trap 'kill $server' EXIT
sleep 2
mkdir -p target/home
java -Duser.home=target/home -cp "target/classes:$classpath" org.microemu.app.Main GameMidlet

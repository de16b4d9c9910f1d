#!/usr/bin/env bash
# Starts the server replacement (stubs/server) on 127.0.0.1:8089, runs the given command, stops the server.
cd "$(dirname "$0")/.."
java stubs/server/StubServer.java 8089 stubs/server/data.txt &
server=$!
trap 'kill $server 2>/dev/null; wait $server 2>/dev/null' EXIT
for i in $(seq 1 100); do
	(exec 3<>/dev/tcp/127.0.0.1/8089) 2>/dev/null && break
	sleep 0.3
done
"$@"

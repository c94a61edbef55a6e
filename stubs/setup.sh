#!/usr/bin/env bash
# Prepares what points the SDK's host names at the stub backend on this machine: a self-signed
# certificate for those names (PEM for the stub, a trust store for the JVM) and a hosts file that
# resolves them to 127.0.0.1. Usage: setup.sh OUTPUT_DIR
set -euo pipefail
out=${1:?output directory}
mkdir -p "$out"
[ -f "$out/truststore.jks" ] && exit 0
hosts=(us.int-docscan.example us.dev.docscan.example us.preview.docscan.example)
san=""
for h in "${hosts[@]}"; do san="$san,DNS:$h,DNS:hub.$h"; done
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=docscan stub" \
  -addext "subjectAltName=${san#,}" -keyout "$out/key.pem" -out "$out/cert.pem" 2>/dev/null
keytool -importcert -noprompt -alias stub -file "$out/cert.pem" \
  -keystore "$out/truststore.jks" -storepass changeit >/dev/null 2>&1
: > "$out/hosts"
for h in "${hosts[@]}"; do printf '127.0.0.1 %s hub.%s\n' "$h" "$h" >> "$out/hosts"; done

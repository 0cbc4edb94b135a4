#!/usr/bin/env bash
# Stand-in for the vendor's servers: builds their folder from stubs/sample (the examples of
# Aspose.Words as a bare Git repository, and a release of its component), then serves it on
# localhost with standin.VendorServer. Usage: stubs/serve.sh [port] [folder], after mvn compile.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
port=${1:-8080}
site=${2:-$root/target/stub-site}
sample=$root/stubs/sample
repository=$site/repositories/Aspose.Words

if [ ! -d "$repository" ]; then
    mkdir -p "$site/repositories"
    work=$(mktemp -d)
    javac -d "$work/classes" "$sample"/component/words/*.java
    jar cf "$site/Aspose.Words-1.0.jar" -C "$work/classes" .
    cp -r "$sample/examples" "$work/examples"
    git -C "$work/examples" init -q
    git -C "$work/examples" add -A
    git -C "$work/examples" -c user.name=stand-in -c user.email=stand-in@localhost commit -qm "Examples"
    git clone -q --bare "$work/examples" "$repository"
    git -C "$repository" update-server-info
    rm -rf "$work"
fi

exec java -cp "$root/target/classes:$(cat "$root/target/classpath")" standin.VendorServer "$port" "$site"

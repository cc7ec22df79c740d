#!/bin/sh
# Builds the C stand-ins for the missing native libraries (see the top of each .c file) into
# the directory given, by default target/native of the checkout:
#   libowtraceroute.so                            OWTraceRoute
#   libowsyslog_linux.so, libowsyslog_linux64.so  OWSysLogListener
#   libowtrapf_linux.so, libowtrapf_linux64.so    OWSnmpV2TrapForwardLibrary
# Programs that use them start with -Djava.library.path=<that directory>.
# Needs gcc and a JDK (JAVA_HOME, else the JDK of the java on the PATH).
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
OUT=${1:-$HERE/../../target/native}
mkdir -p "$OUT"
[ -n "$JAVA_HOME" ] || JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")
CFLAGS="-shared -fPIC -O2 -std=gnu99 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux"
gcc $CFLAGS -o "$OUT/libowtraceroute.so" "$HERE/owtraceroute.c"
gcc $CFLAGS -o "$OUT/libowsyslog_linux.so" "$HERE/owsyslog.c"
cp "$OUT/libowsyslog_linux.so" "$OUT/libowsyslog_linux64.so"
gcc $CFLAGS -o "$OUT/libowtrapf_linux.so" "$HERE/owtrapf.c"
cp "$OUT/libowtrapf_linux.so" "$OUT/libowtrapf_linux64.so"

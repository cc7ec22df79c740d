#!/bin/sh
# A small scripted device for the CLI tests: an optional login (device.sh login USER PASSWORD),
# a banner, the prompt "device> ", "show version", a paged "show running-config" (--More--),
# an error line for anything else, and "exit", which closes the connection. Like many devices it
# sets the window title and the keypad mode before each prompt (ESC ] 0;title BEL, ESC =).
if [ "$1" = login ]; then
  tries=0
  while :; do
    printf 'Username: '
    read -r user || exit 0
    printf 'Password: '
    stty -echo 2>/dev/null; read -r pass; stty echo 2>/dev/null; echo
    [ "$user" = "$2" ] && [ "$pass" = "$3" ] && break
    echo '% Login invalid'
    tries=$((tries + 1)); [ $tries -lt 3 ] || exit 1
  done
fi
echo 'Scripted device'
while :; do
  printf '\033]0;device\007\033=device> '
  read -r cmd || exit 0
  case "$cmd" in
    '') ;;
    'show version') echo 'Device software, version 1.0'; echo 'uptime is 1 day' ;;
    'show running-config')
      for i in 1 2 3 4 5; do echo "interface eth$i"; done
      printf ' --More-- '; read -r more; echo
      for i in 6 7 8; do echo "interface eth$i"; done ;;
    exit) echo 'Bye'; exit 0 ;;
    *) echo "% Invalid input detected: $cmd" ;;
  esac
done

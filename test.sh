#!/usr/bin/env bash
# Builds, then types into the stand-in proxy and checks its answers.
export LC_ALL=C.UTF-8
cd "$(dirname "$0")"
log=$(mvn -q clean package dependency:build-classpath -Dmdep.outputFile=target/cp) || { echo "$log"; exit 1; }
cfg=target/CurrentServer/config.yml pass=0 fail=0
proxy() { java -cp "$(cat target/cp)" stubs/StandInProxy.java target 2>/dev/null; }
check() { grep -qxF -- "$2" <<<"$3" && pass=$((pass + 1)) || { fail=$((fail + 1)); echo "FAILED: $1"; }; }
out=$( { printf 'alice lobby whereiam\nbob lobby whereiam\nconsole whereiam\n'
  until grep -q ^message $cfg 2>/dev/null || ((++n > 99)); do sleep 0.2; done; cp $cfg target/first.yml
  sed -i 's/^command: .*/command: here/; s/^message: .*/message: "\&e%player% %servername% %motd% %players%"/' $cfg
  printf 'console csreload\nalice lobby whereiam\nbob lobby here\n'; } | proxy)
check "first config.yml" 5 "$(grep -c -e '^# ' -e '^command: whereiam$' -e "^message: '&aYou have joined %servername%'$" target/first.yml)"
check "default command" "$(printf 'alice: §aYou have joined lobby\nbob: §aYou have joined lobby')" "$(grep -A1 ^alice <<<"$out")"
check console "console: §cDieser Befehl ist nur für Spieler!" "$out"
check reload "console: §aDie Konfiguration wurde neu geladen!" "$out"
check "old name after reload" "Unknown command: whereiam" "$out"
check "new name after reload" "bob: §ebob lobby Welcome to lobby 2" "$out"
check "second start" "bob: §ebob game Welcome to game 1" "$(echo 'bob game here' | proxy)"
echo "$pass passed, $fail failed"
[ $fail = 0 ]

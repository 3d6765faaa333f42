mvn -B -q -f stubs install && mvn -B -q package || exit 1
mkdir -p target/plugins/AntiBowspam
run() {
	echo "time: $1" > target/plugins/AntiBowspam/config.yml
	mvn -B -q exec:java -Dexec.mainClass=org.bukkit.Server -Dexec.args="$2" -Dplugins=target/plugins 2>&1
}
out=$(run 20 "0 15 20"; run 0 "0 1")
if [ "$(echo "$out" | grep -o 'knockback [0-9].*')" = "knockback 2, damage 9.0
knockback 1, damage 6.75
knockback 2, damage 9.0
knockback 2, damage 9.0
knockback 2, damage 9.0" ] && grep -q affectDamage target/plugins/AntiBowspam/config.yml; then
	printf '\n1 passed, 0 failed\n'
else
	echo "$out"
	exit 1
fi

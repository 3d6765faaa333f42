mvn -B -q -f stubs install && mvn -B -q package || exit 1
mkdir -p target/plugins/AntiBowspam
echo 'time: 20' > target/plugins/AntiBowspam/config.yml
out=$(mvn -B -q exec:java -Dexec.mainClass=org.bukkit.Server -Dexec.classpathScope=compile -Dexec.args="0 15 20" -Dplugins=target/plugins 2>&1)
if [ "$(echo "$out" | grep -o 'knockback [0-9].*')" = "knockback 2, damage 9.0
knockback 1, damage 6.75
knockback 2, damage 9.0" ] && grep -q affectDamage target/plugins/AntiBowspam/config.yml; then
	printf '\n1 passed, 0 failed\n'
else
	echo "$out"
	exit 1
fi

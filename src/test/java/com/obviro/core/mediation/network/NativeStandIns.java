package com.obviro.core.mediation.network;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.obviro.core.mediation.snmp.SnmpPeer;

/**
 * For tests: builds the C stand-ins of the native libraries once (stubs/native/build.sh, into a
 * temporary directory) and starts a program that loads them in a JVM of its own, with the
 * library path naming that directory and the test's class path.
 */
public class NativeStandIns {

	private static File lib = null;

	public static synchronized Process java(String... pArgs) throws Exception {
		if (lib == null) {
			File _dir = Files.createTempDirectory("native").toFile();
			if (new ProcessBuilder("sh", "stubs/native/build.sh", _dir.getPath()).inheritIO().start().waitFor() != 0)
				throw new IllegalStateException("stubs/native/build.sh failed");
			for (File _f : _dir.listFiles()) _f.deleteOnExit();
			_dir.deleteOnExit();
			lib = _dir;
		}
		List<String> _command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"-Djava.library.path=" + lib, "-cp", SnmpPeer.classPath()));
		_command.addAll(Arrays.asList(pArgs));
		return new ProcessBuilder(_command).redirectErrorStream(true).start();
	}
}

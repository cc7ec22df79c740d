package com.obviro.mediation.cli;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * A loopback peer for tests: Debian's sshd (password login of the test user) or busybox telnetd
 * (login asked by the device itself), on a free port, whose shell is the scripted device
 * device.sh (prompt "device> ", "show version", a paged "show running-config", an error line for
 * anything else, "exit"). Use it in try-with-resources or close it after the test.
 */
public class DevicePeer implements AutoCloseable {

	public static final String USER = "clitest";
	public static final String PASSWORD = "cli-Test-7";
	/** the prompt and the error line the device prints */
	public static final String PROMPT_PATTERN = "device>";
	public static final String ERROR_PATTERN = "% Invalid input.*";
	public static final String BAD_LOGIN_PATTERN = "% Login invalid";

	/** host key and device script live here, kept between runs so known_hosts stays valid */
	private static final File DIR = new File(System.getProperty("java.io.tmpdir"), "cli-device-peer");

	public final int port;
	private final Process process;
	private boolean userAdded = false;

	private DevicePeer(int pPort, Process pProcess) {
		port = pPort;
		process = pProcess;
	}

	/** sshd -D -e with its own config, logging the test user in with USER/PASSWORD */
	public static DevicePeer sshd() throws Exception {
		File _script = prepare();
		File _key = new File(DIR, "ssh_host_ed25519_key");
		if (!_key.exists()) run("ssh-keygen", "-q", "-t", "ed25519", "-N", "", "-f", _key.getPath());
		new File("/run/sshd").mkdirs();
		boolean _added = run("id", USER) != 0;
		if (_added) run("useradd", "-M", "-d", DIR.getPath(), "-s", "/bin/sh", USER);
		run("sh", "-c", "echo '" + USER + ":" + PASSWORD + "' | chpasswd");
		int _port = freePort();
		File _config = new File(DIR, "sshd_config-" + _port);
		Files.writeString(_config.toPath(), "Port " + _port + "\nListenAddress 127.0.0.1\nHostKey " + _key
				+ "\nPidFile none\nUsePAM no\nPasswordAuthentication yes\nKbdInteractiveAuthentication no\n"
				+ "AllowUsers " + USER + "\nForceCommand /bin/sh " + _script + "\n");
		DevicePeer _peer = start(_port, "/usr/sbin/sshd", "-D", "-e", "-f", _config.getPath());
		_peer.userAdded = _added;
		return _peer;
	}

	/** busybox telnetd -F, the device asking for USER/PASSWORD itself */
	public static DevicePeer telnetd() throws Exception {
		File _script = prepare();
		int _port = freePort();
		File _login = new File(DIR, "telnet-login-" + _port + ".sh");
		Files.writeString(_login.toPath(), "#!/bin/sh\nexec /bin/sh " + _script + " login " + USER + " " + PASSWORD + "\n");
		_login.setExecutable(true);
		return start(_port, "busybox", "telnetd", "-F", "-p", String.valueOf(_port), "-b", "127.0.0.1",
				"-f", "/dev/null", "-l", _login.getPath());
	}

	public void close() {
		process.descendants().forEach(ProcessHandle::destroy);
		process.destroy();
		try {
			process.waitFor();
			if (userAdded) run("userdel", USER);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static File prepare() throws IOException {
		DIR.mkdirs();
		File _script = new File(DIR, "device.sh");
		// replaced in one step, as a device of another test run may be reading it
		File _copy = File.createTempFile("device", ".sh", DIR);
		try (InputStream _in = DevicePeer.class.getResourceAsStream("device.sh")) {
			Files.copy(_in, _copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		Files.move(_copy.toPath(), _script.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
		_script.setReadable(true, false);
		DIR.setExecutable(true, false);
		return _script;
	}

	private static DevicePeer start(int pPort, String... pCommand) throws Exception {
		Process _process = new ProcessBuilder(pCommand).redirectErrorStream(true)
				.redirectOutput(new File(DIR, "peer-" + pPort + ".log")).start();
		// ready once it takes a connection
		for (int i = 0; i < 50; i++) {
			try (Socket _socket = new Socket(InetAddress.getLoopbackAddress(), pPort)) {
				return new DevicePeer(pPort, _process);
			} catch (IOException e) {
				Thread.sleep(100);
			}
		}
		_process.destroy();
		throw new IOException(pCommand[0] + " did not listen on " + pPort + ", see " + DIR + "/peer-" + pPort + ".log");
	}

	public static int freePort() throws IOException {
		try (ServerSocket _socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return _socket.getLocalPort();
		}
	}

	private static int run(String... pCommand) throws Exception {
		Process _process = new ProcessBuilder(pCommand).redirectErrorStream(true).start();
		OutputStream _out = _process.getOutputStream();
		_out.close();
		_process.getInputStream().readAllBytes();
		return _process.waitFor();
	}
}

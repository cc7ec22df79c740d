package com.evbelix.ezcli.ui;

import java.io.File;
import java.util.concurrent.TimeUnit;
import com.obviro.core.mediation.snmp.SnmpPeer;

/**
 * Runs the main of a probe class in a second JVM on its own Xvfb display (the display of a JVM is
 * fixed when AWT starts) and returns what it printed. Xvfb is stopped afterwards.
 */
public class XvfbJava
{
	public static String run(Class pMain, String... pArgs) throws Exception
	{
		int _display = 70;
		while (new File("/tmp/.X11-unix/X" + _display).exists() || new File("/tmp/.X" + _display + "-lock").exists())
			_display++;
		Process _xvfb = new ProcessBuilder("Xvfb", ":" + _display, "-screen", "0", "1024x768x24", "-nolisten", "tcp")
			.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		try {
			Thread.sleep(1000);
			String[] _cmd = new String[5 + pArgs.length];
			_cmd[0] = System.getProperty("java.home") + "/bin/java";
			_cmd[1] = "-Devbelix.user.root=" + new File("src/main/resources").getAbsolutePath();
			_cmd[2] = "-cp";
			_cmd[3] = SnmpPeer.classPath();
			_cmd[4] = pMain.getName();
			System.arraycopy(pArgs, 0, _cmd, 5, pArgs.length);
			File _out = File.createTempFile("xvfbjava", ".log");
			ProcessBuilder _probe = new ProcessBuilder(_cmd).redirectErrorStream(true).redirectOutput(_out);
			_probe.environment().put("DISPLAY", ":" + _display);
			Process _proc = _probe.start();
			if (!_proc.waitFor(90, TimeUnit.SECONDS))
				_proc.destroyForcibly().waitFor();
			String _text = new String(java.nio.file.Files.readAllBytes(_out.toPath()));
			_out.delete();
			return _text;
		} finally {
			_xvfb.destroy();
			_xvfb.waitFor();
		}
	}
}

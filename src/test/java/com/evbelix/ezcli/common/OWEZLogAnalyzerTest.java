package com.evbelix.ezcli.common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;

import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

import org.junit.jupiter.api.Test;

import com.evbelix.ezcli.mbean.OWCLIMBean;

public class OWEZLogAnalyzerTest {

	/**
	 * A server log as OWCLIMBean writes it through the shipped log4j.properties layout: one
	 * request ended, one did not.
	 */
	private static String log() throws Exception {
		Layout _layout = Logger.getRootLogger().getAppender("console").getLayout();
		Logger _logger = Logger.getLogger(OWCLIMBean.class);
		SimpleDateFormat _time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");
		String[][] _lines = {
				{ "2024-05-02 10:00:00,001", "EZCLI Request Start Key [10.0.0.1|null|admin|null] Mem 1000" },
				{ "2024-05-02 10:00:02,001", "EZCLI Request End Key [10.0.0.1|null|admin|null] Mem 990" },
				{ "2024-05-02 10:00:05,001", "EZCLI Request Start Key [10.0.0.2|null|admin|null] Mem 980" } };
		StringBuilder _log = new StringBuilder();
		for (String[] _line : _lines)
			_log.append(_layout.format(new LoggingEvent(Logger.class.getName(), _logger,
					_time.parse(_line[0]).getTime(), Level.INFO, _line[1], null)));
		return _log.toString();
	}

	@Test
	void reportsUnfinishedRequest() throws Exception {
		File _dir = Files.createTempDirectory("ezlog").toFile();
		Files.writeString(new File(_dir, "server.log").toPath(), log());
		PrintStream _out = System.out;
		ByteArrayOutputStream _report = new ByteArrayOutputStream();
		System.setOut(new PrintStream(_report, true));
		try {
			OWEZLogAnalyzer.main(new String[] { _dir.getPath() });
		} finally {
			System.setOut(_out);
		}
		assertTrue(_report.toString().contains("2024-05-02 10:00:05,10 CLI Start [10.0.0.2|null|admin|null]"), _report.toString());
		assertFalse(_report.toString().contains("CLI Start [10.0.0.1"), _report.toString());
	}
}

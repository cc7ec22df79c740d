package com.evbelix.ezcli.common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

public class OWEZLogAnalyzerTest {

	/** a server log as OWCLIMBean writes it: one request ended, one did not */
	private static final String LOG =
			"2024-05-02 10:00:00,001 INFO  [com.evbelix.ezcli.mbean.OWCLIMBean] (RuleThread-1:) EZCLI Request Start Key [10.0.0.1|null|admin|null] Mem 1000\n"
			+ "2024-05-02 10:00:02,001 INFO  [com.evbelix.ezcli.mbean.OWCLIMBean] (RuleThread-1:) EZCLI Request End Key [10.0.0.1|null|admin|null] Mem 990\n"
			+ "2024-05-02 10:00:05,001 INFO  [com.evbelix.ezcli.mbean.OWCLIMBean] (RuleThread-2:) EZCLI Request Start Key [10.0.0.2|null|admin|null] Mem 980\n";

	@Test
	void reportsUnfinishedRequest() throws Exception {
		File _dir = Files.createTempDirectory("ezlog").toFile();
		Files.writeString(new File(_dir, "server.log").toPath(), LOG);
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

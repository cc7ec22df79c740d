package com.obviro.expectj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The expect engine (the non-native one the factory creates) on a spawned cat, which echoes what
 * is sent.
 */
public class ExpectJTest {

	@Test
	void timeoutCaseFirstLetsMatchingCaseWin() throws Exception {
		IExpectJ _expect = ExpectJFactory.getInstance().createExpectJ("cat", new String[0]);
		try {
			_expect.sendln("uptime is 1 day");
			List _cases = new ArrayList();
			_cases.add(new ExpectJCase(IExpectJTypeDefs.EXP_TIMEOUT));
			_cases.add(new ExpectJCase("up[a-z]+ is [0-9]+", 5, IExpectJTypeDefs.EXP_REGEXP));
			assertEquals(5, _expect.expect(_cases, 5000));

			// nothing more comes: the timeout case answers
			_cases.set(1, new ExpectJCase("device>", 6, IExpectJTypeDefs.EXP_REGEXP));
			assertEquals(IExpectJTypeDefs.EXP_TIMEOUT, _expect.expect(_cases, 500));
		} finally {
			_expect.close();
		}
	}

	@Test
	void endOfStreamHandsOnLastLineAndMatchesEofCase() throws Exception {
		// head echoes one line and exits: its last output and the end of its stream come together
		IExpectJ _expect = ExpectJFactory.getInstance().createExpectJ("head", new String[] {"-n", "1"});
		List _events = Collections.synchronizedList(new ArrayList());
		_expect.addExpectJListener(_events::add);
		try {
			_expect.sendln("last line");
			List _cases = new ArrayList();
			_cases.add(new ExpectJCase(IExpectJTypeDefs.EXP_EOF));
			_cases.add(new ExpectJCase("device>", 6, IExpectJTypeDefs.EXP_REGEXP));
			assertEquals(IExpectJTypeDefs.EXP_EOF, _expect.expect(_cases, 5000));
			assertTrue(_expect.getMatchInfo().getMatch().contains("last line"), _expect.getMatchInfo().getMatch());
			assertFalse(_expect.isRunning());
			assertTrue(_events.contains(ExpectJ.PROCESS_DOWN));
		} finally {
			_expect.close();
		}
	}

	@Test
	void muchOutputOnStderrDoesNotStallTheProcess() throws Exception {
		// more than a pipe holds goes to stderr before the line the expect waits for
		File _script = File.createTempFile("expectj", ".sh");
		_script.deleteOnExit();
		Files.write(_script.toPath(), "seq 1 50000 >&2\necho ready\n".getBytes());
		IExpectJ _expect = ExpectJFactory.getInstance().createExpectJ("sh", new String[] {_script.getPath()});
		try {
			assertEquals(5, _expect.expect(new ExpectJCase("ready", 5, IExpectJTypeDefs.EXP_REGEXP), 5000));
		} finally {
			_expect.close();
		}
	}
}

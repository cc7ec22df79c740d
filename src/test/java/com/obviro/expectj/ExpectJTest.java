package com.obviro.expectj;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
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
}

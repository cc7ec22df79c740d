package com.evbelix.ezcli.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obviro.runtime.IOWBaseBean;

import org.junit.jupiter.api.Test;

public class OWEZUtilTest {

	/** what the EZ meta substitution encodes, the engine decodes before sending */
	@Test
	void hexEncodingRoundTrip() throws Exception {
		String _text = "\u001b1b x@y\tq\u00e9";
		assertEquals(_text, OWEZUtil.undoEncode(new OWEZBeanWrapper((IOWBaseBean) null).xmlEscape(_text)));
	}

	/** a backslash escapes only n and r; any other backslash stays, as in a Windows path */
	@Test
	void unescapeKeepsOtherBackslashes() {
		assertEquals("C:\\dir\\file\n", OWEZUtil.unescapeString("C:\\dir\\file\\n"));
	}
}

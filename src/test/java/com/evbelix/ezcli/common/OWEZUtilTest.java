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
}

package com.evbelix.ezcli.parser;

import com.evbelix.ezcli.net.DeviceVersion;
import com.obviro.runtime.AbstractRule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import evbelix.ezmediation.EZRuleParsingEvent;

/**
 * A user's parsing rule for the tests (named by a dialog's ruleParsing): the version number in the
 * matched device text, as a DeviceVersion bean.
 */
public class VersionParsingRule extends AbstractRule<EZRuleParsingEvent> {

	public VersionParsingRule() {
		super(EZRuleParsingEvent.class);
	}

	public void runRule(EZRuleParsingEvent pEvent) throws Exception {
		Matcher _match = Pattern.compile("version ([0-9.]+)").matcher(pEvent.getTelnetResponse());
		DeviceVersion _version = new DeviceVersion();
		if (_match.find()) {
			_version.setVersion(_match.group(1));
		}
		pEvent.setParsedResult(_version);
	}
}

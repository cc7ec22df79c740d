package com.evbelix.ezcli.parser;

import com.evbelix.ezcli.ui.meta.OWEZMetaFactory;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBaseBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import evbelix.ezmediation.EZRuleParsingEvent;

/**
 * A user's parsing rule for the tests (named by a dialog's ruleParsing): the version number in the
 * matched device text, as a bean of the class the test built (OWEZCLIDialogEngineTest.VERSION).
 */
public class VersionParsingRule extends AbstractRule<EZRuleParsingEvent> {

	public VersionParsingRule() {
		super(EZRuleParsingEvent.class);
	}

	public void runRule(EZRuleParsingEvent pEvent) throws Exception {
		Matcher _match = Pattern.compile("version ([0-9.]+)").matcher(pEvent.getTelnetResponse());
		IOWBaseBean _version = (IOWBaseBean) OWEZMetaFactory.getMetaHelper()
				.getEvbelixClassByName(OWEZCLIDialogEngineTest.VERSION).newInstance();
		if (_match.find()) {
			_version.storeProperty("Version", _match.group(1));
		}
		pEvent.setParsedResult(_version);
	}
}

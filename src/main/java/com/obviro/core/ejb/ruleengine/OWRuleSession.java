package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWUserException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

/**
 * A session with the rule engine of one server, for a series of rule calls.
 */
public class OWRuleSession
{
	private OWRuleEngineClient client;

	/**
	 * @param pServer the address of the server (or a partition name)
	 */
	public OWRuleSession(String pServer) throws OWRuleEngineException
	{
		client = new OWRuleEngineClient(pServer);
	}

	public IOWEvent callRule(IOWEvent pEvent)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		return client.callRule(pEvent);
	}

	/**
	 * Ends the session.
	 */
	public void remove() throws OWRuleEngineException
	{
		client.endSessions();
	}
}

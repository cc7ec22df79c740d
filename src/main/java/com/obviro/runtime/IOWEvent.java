package com.obviro.runtime;

import javax.security.auth.Subject;

/**
 * An event: the parameter set a rule is called with (its results are read back from it), or a
 * notification that is emitted to the listeners of its class.
 */
public interface IOWEvent extends IOWBaseBean
{
	/** The name of the rule to call, the rule's class name. */
	public String get_OW_RuleName();

	public void set_OW_RuleName(String pRuleName);

	/** The partition the event is addressed to. */
	public String get_OW_PartitionName();

	public void set_OW_PartitionName(String pPartitionName);

	/** The subject the rule is run for. */
	public void set_OW_Subject(Subject pSubject);

	/**
	 * Hands the event to the listeners registered in this JVM for its class or a superclass.
	 */
	public void emit();
}

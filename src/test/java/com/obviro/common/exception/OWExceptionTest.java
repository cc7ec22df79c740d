package com.obviro.common.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import com.obviro.core.mediation.base.OWMBeanException;
import com.obviro.core.mediation.jmx.OWMBeanPoolNotReady;

public class OWExceptionTest
{
	/**
	 * The message of an exception is its category's catalogue text with the parameters filled in.
	 */
	@Test
	public void messageComesFromCatalogueWithSubstitution()
	{
		OWMBeanPoolNotReady _e = new OWMBeanPoolNotReady(new String[] { "P1", "10.1.1.1" });
		assertEquals(1007, _e.getErrorCode());
		assertEquals("The MBean pool is not ready on partition P1, server 10.1.1.1.", _e.getMessage());
	}

	/**
	 * A wrapping exception keeps the cause, and a number missing from the catalogue still names
	 * category and number.
	 */
	@Test
	public void causeKeptAndUnknownNumberNamed()
	{
		Exception _cause = new IllegalStateException("down");
		OWMBeanException _e = new OWMBeanException(_cause, 4711, new String[] { "x" });
		assertSame(_cause, _e.getCause());
		assertEquals("com.obviro.mediation.ejb.4711 x", _e.getMessage());
	}
}

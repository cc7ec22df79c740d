package com.evbelix.ezmediation.regex;

import static org.junit.jupiter.api.Assertions.*;

import com.obviro.core.jdbchelper.EZMEDSchema;

import evbelix.ezmediation.OWEZRegEx;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A named regex tree persisted through the BOM comes back whole: its SubEx vector (members stored
 * with their own rows) and a pattern longer than the 255 character column.
 */
public class OWRegExAPITest
{
	@BeforeAll
	static void schema() throws Exception
	{
		EZMEDSchema.load();
	}

	private static OWEZRegEx regex(String pName, String pPattern) throws Exception
	{
		OWEZRegEx _regex = new OWEZRegEx();
		_regex.setName(pName);
		_regex.setPattern(pPattern);
		return _regex;
	}

	@Test
	void persistAndFindWithVectorAndLongPattern() throws Exception
	{
		IOWRegExAPI _api = OWRegExAPI.getInstance();
		String _name = "ip-" + UUID.randomUUID();
		StringBuilder _long = new StringBuilder("(");
		while (_long.length() < 400)
			_long.append("[0-9]{1,3}\\.");
		String _pattern = _long.append(")").toString();

		OWEZRegEx _root = regex(_name, _pattern);
		_root.getSubEx().add(regex("octet", "[0-9]{1,3}"));
		_root.getSubEx().add(regex("dot", "\\."));
		_api.persist(_root);

		OWEZRegEx _read = (OWEZRegEx) _api.findByKey(_root.getHandle().getOID());
		assertEquals(_pattern, _read.getPattern());
		assertEquals(2, _read.getSubEx().size());
		assertEquals("octet", _read.getSubEx(0).getName());
		assertEquals("\\.", _read.getSubEx(1).getPattern());

		List _found = _api.findByNameFilter("ip-*");
		assertTrue(_found.stream().anyMatch(r -> _name.equals(((OWEZRegEx) r).getName())));
	}
}

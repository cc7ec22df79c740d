package com.obviro.common.collections;

import java.util.Vector;

import com.obviro.common.utility.OWAttributeValuePair;

/**
 * A Vector of attribute value pairs.
 */
public class OWAVPVector extends Vector<OWAttributeValuePair>
{
	private static final long serialVersionUID = 1L;
}

package com.obviro.core.bom;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The result of a BOM call: the beans found (a list), or the one bean of a query by key.
 */
public class OWBOMResult implements Serializable
{
	private Object rtnObject = null;

	public OWBOMResult(Object pRtnObject)
	{
		rtnObject = pRtnObject;
	}

	public Object getRtnObject()
	{
		return rtnObject;
	}

	public Object getReturnObject()
	{
		return rtnObject;
	}

	public ArrayList getReturnObjects()
	{
		return (ArrayList) rtnObject;
	}
}

package com.obviro.common.utility;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;

import java.util.List;

/**
 * Queries by attribute written as one expression:
 * BOMUtil.query(Partition.class).where("Name").eq("east").results(bom).
 */
public class BOMUtil
{
	public static <T> Query<T> query(Class<T> pClass)
	{
		return new Query<T>(pClass);
	}

	public static class Query<T>
	{
		private OWBOMQueryByAttribs query = null;
		private String attribName = null;

		private Query(Class<T> pClass)
		{
			query = new OWBOMQueryByAttribs(pClass.getName(), false);
		}

		public Query<T> where(String pAttribName)
		{
			attribName = pAttribName;
			return this;
		}

		public Query<T> eq(String pValue)
		{
			query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", attribName, "=", pValue));
			return this;
		}

		/**
		 * The beans found; OWBOMNotFoundException if none.
		 */
		public List<T> results(IOWBOMClient pBOM) throws OWBOMNotFoundException, OWBOMAPIException
		{
			return (List<T>) pBOM.getObjects(query).getReturnObject();
		}
	}
}

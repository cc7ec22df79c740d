package evbelix.ezmediation;

import com.obviro.runtime.AbstractEvent;

/**
 * Parameters for GetSchema: the bean class to write the schema of.
 */
public class GetSchemaEvt extends AbstractEvent
{
	private static final long serialVersionUID = 1L;

	private String className;

	public String getClassName()
	{
		return className;
	}

	public void setClassName(String pClassName)
	{
		className = pClassName;
	}
}

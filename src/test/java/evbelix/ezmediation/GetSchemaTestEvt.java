package evbelix.ezmediation;

import com.obviro.runtime.AbstractEvent;

/**
 * A bean with a Float property and a property holding one nested bean, for GetSchemaTest.
 */
public class GetSchemaTestEvt extends AbstractEvent
{
	private static final long serialVersionUID = 1L;

	private Float weight;

	private OWEZRegEx regex;

	public Float getWeight()
	{
		return weight;
	}

	public void setWeight(Float pWeight)
	{
		weight = pWeight;
	}

	public OWEZRegEx getRegex()
	{
		return regex;
	}

	public void setRegex(OWEZRegEx pRegex)
	{
		regex = pRegex;
	}
}

package evbelix.common;

import com.obviro.runtime.AbstractEvent;

/**
 * An event without parameters, for the rules that need no input.
 */
public class event extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
}

package evbelix.mediation;

import com.obviro.runtime.AbstractEvent;

/**
 * Empty parameter set; MasterRule takes all its input from system properties.
 */
public class MasterRuleParamSet extends AbstractEvent {

   private static final long serialVersionUID = 1L;
	
}

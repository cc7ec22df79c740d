package evbelix.management;

/**
 * Base of the management events raised by a service (mediation, availability, listeners).
 */
public class OWBaseServiceMgmtEvent extends OWBaseMgmtEvent
{
	private static final long serialVersionUID = 1L;
}

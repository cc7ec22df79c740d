package evbelix.availability;

import evbelix.management.OWBaseServiceMgmtEvent;

/**
 * Announces that the app server partition is available; carries no parameters of its own.
 */
public class OWAppServerHighAvailabilityEvent extends OWBaseServiceMgmtEvent
{
	private static final long serialVersionUID = 1L;
}

/*
 * Base for the mediation management events; it adds no fields to OWBaseServiceMgmtEvent.
 */
package evbelix.mediation;

import evbelix.management.OWBaseServiceMgmtEvent;

public class OWMediationMgmtEvent extends OWBaseServiceMgmtEvent {
	private static final long serialVersionUID = 1L;
}

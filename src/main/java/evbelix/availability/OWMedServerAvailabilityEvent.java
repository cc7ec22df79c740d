/*
 * Empty parent type that groups the availability events and adds no state to the mediation
 * management event it extends.
 */
package evbelix.availability;

import evbelix.mediation.OWMediationMgmtEvent;

public class OWMedServerAvailabilityEvent extends OWMediationMgmtEvent {

  private static final long serialVersionUID = 1L;

}

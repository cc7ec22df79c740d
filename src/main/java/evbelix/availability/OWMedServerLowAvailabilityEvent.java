/*
 * Marker event without fields; its class is the only information it adds.
 */
package evbelix.availability;

public class OWMedServerLowAvailabilityEvent extends OWMedServerAvailabilityEvent {

  private static final long serialVersionUID = 1L;
}

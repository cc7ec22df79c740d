/*
 * Holds a single medServerAddress string and no entityOID, unlike the management events; the value
 * is null until setMedServerAddress runs.
 */
package evbelix.availability;

public class OWMedServerSNMPTrapDownEvent extends OWMedServerAvailabilityEvent {

  private static final long serialVersionUID = 1L;
  
  private String          medServerAddress;

  public String getMedServerAddress() {
    return medServerAddress;
  }

  public void setMedServerAddress(String medServerAddress) {
    this.medServerAddress = medServerAddress;
  }

}

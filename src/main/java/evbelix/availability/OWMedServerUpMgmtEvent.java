/*
 * Event with entityOID and medServerAddress for one server, both unchecked strings set through
 * plain setters and null by default.
 */
package evbelix.availability;

public class OWMedServerUpMgmtEvent extends OWMedServerAvailabilityEvent {

  private static final long serialVersionUID = 1L;
  
  private String          entityOID;
  private String          medServerAddress;
  
  public String getEntityOID() {
    return entityOID;
  }
  public void setEntityOID(String entityOID) {
    this.entityOID = entityOID;
  }
  public String getMedServerAddress() {
    return medServerAddress;
  }
  public void setMedServerAddress(String medServerAddress) {
    this.medServerAddress = medServerAddress;
  }

}

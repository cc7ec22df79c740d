/*
 * Adds a versionStatus string to the entityOID and medServerAddress pair; all three are free-form,
 * nothing here limits versionStatus to fixed values, and each stays null until set.
 */
package evbelix.availability;

public class OWMedServerVersionEvent extends OWMedServerAvailabilityEvent {

  private static final long serialVersionUID = 1L;
  
  private String   entityOID;
  private String   medServerAddress;
  private String   versionStatus;
  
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
  public String getVersionStatus() {
    return versionStatus;
  }
  public void setVersionStatus(String versionStatus) {
    this.versionStatus = versionStatus;
  }

}

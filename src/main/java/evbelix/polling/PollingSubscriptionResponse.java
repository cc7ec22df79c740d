/*
 * A non-persistent bean that carries one polling subscription response: the equipment OID, a key,
 * the owner, a timestamp, and a list of PollingDataNP results. Every accessor reads or writes its
 * field directly.
 */
package evbelix.polling;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

import java.util.Date;

public class PollingSubscriptionResponse extends AbstractNPBean { 

    private static final long serialVersionUID = 1L;
    private String equipmentOID;
    private String key;
    private String owner;
    /**
     * The list starts out empty rather than null and is typed to PollingDataNP.
     */
    private OWBaseVector<PollingDataNP> pollingResponse = new OWBaseVector<PollingDataNP>(PollingDataNP.class);
    private Date time;   
    
    public PollingSubscriptionResponse() {
    }

    public String getEquipmentOID() {
        return equipmentOID;
    }

    public void setEquipmentOID(String equipmentOID) {
        this.equipmentOID = equipmentOID;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public OWBaseVector<PollingDataNP> getPollingResponse() {
        return pollingResponse;
    }
    
    public PollingDataNP getPollingResponse(int index) {
        return pollingResponse.elementAt(index);
    }
    
    /**
     * A null argument is replaced by a new empty list, so the list field cannot become null
     * through these setters.
     */
    public void setPollingResponse(OWBaseVector<PollingDataNP> pollingResponse) {
        this.pollingResponse = pollingResponse;
        if(this.pollingResponse == null) {
            this.pollingResponse = new OWBaseVector<PollingDataNP>(PollingDataNP.class);
        }
    }
    
    /**
     * The value goes in before the index in setElementAt, which is the opposite of this method's
     * parameter order.
     */
    public void setPollingResponse(int index,PollingDataNP value) 
         throws OWMutatorException
    {
        pollingResponse.setElementAt(value, index);
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
    
}

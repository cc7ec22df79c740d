/*
 * Plain serializable bean carrying the fields of an SNMP trap: community string, enterprise OID,
 * generic and specific trap codes, request ID, source, system uptime, variable bindings and
 * version. Each field has a getter and a setter that store the value as given, with no checks or
 * conversion.
 */
package com.obviro.evbelix.core.mediation.snmp;

import com.obviro.runtime.AbstractNPBean;

import java.io.Serializable;

public class SnmpTrap extends AbstractNPBean {
   /**
    * A fixed serialVersionUID keeps previously serialized instances readable as long as the field
    * layout stays compatible.
    */
   private static final long serialVersionUID = 1L;
   private String communityString;
   private String enterpriseOID;
   /**
    * generic, specific, requestID and version are plain ints; their setters accept any value,
    * including negatives.
    */
   private int generic;
   private int requestID;
   private String source;
   private int specific;
   private long sysupTime;
   /**
    * Typed as Serializable so that any serializable container of bindings can be stored without
    * breaking serialization of the bean.
    */
   private Serializable varBindList;
   private int version;

   public String getCommunityString() {
      return communityString;
   }

   public void setCommunityString(String communityString) {
      this.communityString = communityString;
   }

   public String getEnterpriseOID() {
      return enterpriseOID;
   }

   public void setEnterpriseOID(String enterpriseOID) {
      this.enterpriseOID = enterpriseOID;
   }

   public int getGeneric() {
      return generic;
   }

   public void setGeneric(int generic) {
      this.generic = generic;
   }

   public int getRequestID() {
      return requestID;
   }

   public void setRequestID(int requestID) {
      this.requestID = requestID;
   }

   public String getSource() {
      return source;
   }

   public void setSource(String source) {
      this.source = source;
   }

   public int getSpecific() {
      return specific;
   }

   public void setSpecific(int specific) {
      this.specific = specific;
   }

   public long getSysupTime() {
      return sysupTime;
   }

   public void setSysupTime(long sysupTime) {
      this.sysupTime = sysupTime;
   }

   public Serializable getVarBindList() {
      return varBindList;
   }

   public void setVarBindList(Serializable varBindList) {
      this.varBindList = varBindList;
   }

   public int getVersion() {
      return version;
   }

   public void setVersion(int version) {
      this.version = version;
   }
}

package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Supplies the component name, versions, package file and database schema details to the component
 * manager from the IEZMEDVersion constants.
 */
public class EZMEDCompProps extends CmPropsBase implements IEZMEDVersion {

   /**
    * Comma-separated list read by getSchemaPackageEnum. StringTokenizer does not trim, so a space
    * after a comma would become part of the next package name.
    */
   private final static String DBSCHEMA_PACKAGE_NAMES_STR = "com.obviro.evbelix.core.mediation.agent,com.obviro.evbelix.core.mediation.authentication,com.obviro.evbelix.core.mediation.entity,com.obviro.evbelix.core.mediation.filexfer,com.obviro.evbelix.core.mediation.network,com.obviro.evbelix.core.mediation.snmp,com.obviro.evbelix.core.mediation.xml,evbelix.ezmediation,evbelix.mediation,evbelix.polling";
   private final static String DBSCHEMA_PRODUCT_NAME_STR = "ezmediation";

   public EZMEDCompProps() {
      super(IEZMEDVersion.APP_NAME,
            IEZMEDVersion.FULL_VERSION,
            "",
            0L,
            IEZMEDVersion.COPYRIGHT,
            "",
            "",
            "",
            "",
            new String[0],
            new String[0],
            "",
            "",
            false,
            false);
   }

   public String getPackageFileName()
   {
      return IEZMEDVersion.PKG_FILENAME;
   }

   public String getSchemaProductName()
   {
      return EZMEDCompProps.DBSCHEMA_PRODUCT_NAME_STR;
   }

   public String getSchemaVersion()
   {
      return IEZMEDVersion.DBSCHEMA_VERSION;
   }

   public Enumeration getSchemaPackageEnum()
   {
      // Returns a new tokenizer on every call, so each caller enumerates the package names from
      // the start, in listed order.
      return DBSCHEMA_PACKAGE_NAMES_STR != null ? new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",") : null;
   }


}

package com.obviro;

public interface IEZMEDVersion {
   String VERSION       = "EZMED:7.4";
   String FULL_VERSION  = "EZMED:7.4.0.215";
   String VERSION_MAJOR = "7";
   String VERSION_MINOR = "4";
   String VERSION_MAINT = "0";
   String VERSION_BUILD = "215";
   String APP_CODE     = "EZMED";
   String APP_NAME     = "EZMediation";
   String APP_BASEDIR  = "ezmediation";
   String COPYRIGHT    = "Copyright 2012 Acme Widgets Corp.  All Rights Reserved";
   /**
    * Differs from FULL_VERSION in its last two fields, so a new build number alone leaves the
    * schema version unchanged.
    */
   String DBSCHEMA_VERSION = "EZMED:7.4.0.0";
   String PKG_FILENAME = "ezmediation.ocp";

}

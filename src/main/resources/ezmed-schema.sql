-- Schema of the persistent beans (MariaDB/MySQL), one table per bean class with a JDBC helper
-- ("...MSJDBCHelper"), in the column order of the helper: the OID column (<table>_oid), the
-- class's own columns ("ow_" + attribute name in lower case), the inherited ones, then the
-- common columns of OWMySQLBaseJDBCHelper (ow_bean_key, ow_class_name, ow_bean_flags,
-- ow_update_date, ow_user_id). Each table has its collection table (<table>_c) for what does
-- not go into the row: full text of strings longer than 255 characters (S), serialized
-- attributes (B), vector members (V), set elements (T).
-- Load: mysql -uroot -h127.0.0.1 test < src/main/resources/ezmed-schema.sql

-- com.obviro.evbelix.core.mediation.agent.OWAssignmentBeanDO
CREATE TABLE IF NOT EXISTS evbelix_med_assnbean (
  evbelix_med_assnbean_oid VARCHAR(128) NOT NULL,
  ow_arp CHAR(1),
  ow_agentport INT,
  ow_ipaddress VARCHAR(255),
  ow_lastupdated BIGINT,
  ow_medserverversion VARCHAR(255),
  ow_networkinterfaces CHAR(1),
  ow_os VARCHAR(255),
  ow_order INT,
  ow_partitionname VARCHAR(255),
  ow_scheduleperiod BIGINT,
  ow_subnetmask VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_med_assnbean_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_med_assnbean_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean
CREATE TABLE IF NOT EXISTS evbelix_svc_authbean (
  evbelix_svc_authbean_oid VARCHAR(128) NOT NULL,
  ow_commread VARCHAR(255),
  ow_commreadwrite VARCHAR(255),
  ow_debuglevel INT,
  ow_dialogclass VARCHAR(255),
  ow_grammarclass VARCHAR(255),
  ow_latenegotiation CHAR(1),
  ow_retries INT,
  ow_timeout INT,
  ow_transmitdelay INT,
  ow_loginvector VARCHAR(255),
  ow_adaptertype VARCHAR(255),
  ow_connectid VARCHAR(255),
  ow_deviceid VARCHAR(255),
  ow_deviceid2 VARCHAR(255),
  ow_domain VARCHAR(255),
  ow_instance INT,
  ow_netmask VARCHAR(255),
  ow_remotehost VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_authbean_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_authbean_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- com.obviro.evbelix.core.mediation.authentication.OWCustomAuthenticationBean
CREATE TABLE IF NOT EXISTS evbelix_svc_cusauth (
  evbelix_svc_cusauth_oid VARCHAR(128) NOT NULL,
  ow_values CHAR(1),
  ow_commread VARCHAR(255),
  ow_commreadwrite VARCHAR(255),
  ow_debuglevel INT,
  ow_dialogclass VARCHAR(255),
  ow_grammarclass VARCHAR(255),
  ow_latenegotiation CHAR(1),
  ow_retries INT,
  ow_timeout INT,
  ow_transmitdelay INT,
  ow_loginvector VARCHAR(255),
  ow_adaptertype VARCHAR(255),
  ow_connectid VARCHAR(255),
  ow_deviceid VARCHAR(255),
  ow_deviceid2 VARCHAR(255),
  ow_domain VARCHAR(255),
  ow_instance INT,
  ow_netmask VARCHAR(255),
  ow_remotehost VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_cusauth_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_cusauth_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- com.obviro.evbelix.core.mediation.authentication.OWLoginData
CREATE TABLE IF NOT EXISTS evbelix_svc_authlog (
  evbelix_svc_authlog_oid VARCHAR(128) NOT NULL,
  ow_loginexpression VARCHAR(255),
  ow_loginfailureexpression VARCHAR(255),
  ow_loginresponse VARCHAR(255),
  ow_loginsuccessexpression VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_authlog_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_authlog_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- com.obviro.evbelix.core.mediation.entity.Partition
CREATE TABLE IF NOT EXISTS evbelix_svc_ezpartition (
  evbelix_svc_ezpartition_oid VARCHAR(128) NOT NULL,
  ow_description VARCHAR(255),
  ow_domain VARCHAR(255),
  ow_icon VARCHAR(255),
  ow_name VARCHAR(255),
  ow_routingentries CHAR(1),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_ezpartition_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_ezpartition_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- com.obviro.evbelix.core.mediation.filexfer.OWFileXferAuthenticationBean
CREATE TABLE IF NOT EXISTS evbelix_svc_xferauth (
  evbelix_svc_xferauth_oid VARCHAR(128) NOT NULL,
  ow_connected CHAR(1),
  ow_loginname VARCHAR(255),
  ow_loginpw VARCHAR(255),
  ow_remoteserver VARCHAR(255),
  ow_servertag INT,
  ow_servertype INT,
  ow_values CHAR(1),
  ow_commread VARCHAR(255),
  ow_commreadwrite VARCHAR(255),
  ow_debuglevel INT,
  ow_dialogclass VARCHAR(255),
  ow_grammarclass VARCHAR(255),
  ow_latenegotiation CHAR(1),
  ow_retries INT,
  ow_timeout INT,
  ow_transmitdelay INT,
  ow_loginvector VARCHAR(255),
  ow_adaptertype VARCHAR(255),
  ow_connectid VARCHAR(255),
  ow_deviceid VARCHAR(255),
  ow_deviceid2 VARCHAR(255),
  ow_domain VARCHAR(255),
  ow_instance INT,
  ow_netmask VARCHAR(255),
  ow_remotehost VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_xferauth_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_xferauth_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- com.obviro.evbelix.core.mediation.snmp.OWSnmpAuthenticationBean
CREATE TABLE IF NOT EXISTS evbelix_svc_snmpauth (
  evbelix_svc_snmpauth_oid VARCHAR(128) NOT NULL,
  ow_maxrepetitions INT,
  ow_maxsnmpreqpktsize INT,
  ow_maxsnmprespktsize INT,
  ow_nonrepeaters INT,
  ow_snmpvendor VARCHAR(255),
  ow_ttl INT,
  ow_v3authpassword VARCHAR(255),
  ow_v3authprotocol VARCHAR(255),
  ow_v3privpassword VARCHAR(255),
  ow_v3privprotocol VARCHAR(255),
  ow_v3username VARCHAR(255),
  ow_version INT,
  ow_waittime INT,
  ow_commread VARCHAR(255),
  ow_commreadwrite VARCHAR(255),
  ow_debuglevel INT,
  ow_dialogclass VARCHAR(255),
  ow_grammarclass VARCHAR(255),
  ow_latenegotiation CHAR(1),
  ow_retries INT,
  ow_timeout INT,
  ow_transmitdelay INT,
  ow_loginvector VARCHAR(255),
  ow_adaptertype VARCHAR(255),
  ow_connectid VARCHAR(255),
  ow_deviceid VARCHAR(255),
  ow_deviceid2 VARCHAR(255),
  ow_domain VARCHAR(255),
  ow_instance INT,
  ow_netmask VARCHAR(255),
  ow_remotehost VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_snmpauth_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_snmpauth_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- evbelix.ezmediation.OWEZAuthDev
CREATE TABLE IF NOT EXISTS evbelix_svc_ezauthdev (
  evbelix_svc_ezauthdev_oid VARCHAR(128) NOT NULL,
  ow_authclass VARCHAR(255),
  ow_authxml VARCHAR(255),
  ow_close CHAR(1),
  ow_communicationtype VARCHAR(255),
  ow_hostname VARCHAR(255),
  ow_includecr CHAR(1),
  ow_maxrepetitions INT,
  ow_maxsnmpreqpktsize INT,
  ow_maxsnmprespktsize INT,
  ow_nonrepeaters INT,
  ow_nullcharcheck CHAR(1),
  ow_password VARCHAR(255),
  ow_port INT,
  ow_sessiontimeout CHAR(1),
  ow_snmpvendor VARCHAR(255),
  ow_ttl INT,
  ow_username VARCHAR(255),
  ow_v3authpassword VARCHAR(255),
  ow_v3authprotocol VARCHAR(255),
  ow_v3privpassword VARCHAR(255),
  ow_v3privprotocol VARCHAR(255),
  ow_v3username VARCHAR(255),
  ow_version INT,
  ow_waittime INT,
  ow_commread VARCHAR(255),
  ow_commreadwrite VARCHAR(255),
  ow_debuglevel INT,
  ow_dialogclass VARCHAR(255),
  ow_grammarclass VARCHAR(255),
  ow_latenegotiation CHAR(1),
  ow_retries INT,
  ow_timeout INT,
  ow_transmitdelay INT,
  ow_loginvector VARCHAR(255),
  ow_adaptertype VARCHAR(255),
  ow_connectid VARCHAR(255),
  ow_deviceid VARCHAR(255),
  ow_deviceid2 VARCHAR(255),
  ow_domain VARCHAR(255),
  ow_instance INT,
  ow_netmask VARCHAR(255),
  ow_remotehost VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_ezauthdev_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_ezauthdev_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- evbelix.ezmediation.OWEZAuthentication
CREATE TABLE IF NOT EXISTS evbelix_svc_ezauth (
  evbelix_svc_ezauth_oid VARCHAR(128) NOT NULL,
  ow_close CHAR(1),
  ow_communicationtype VARCHAR(255),
  ow_hostname VARCHAR(255),
  ow_includecr CHAR(1),
  ow_maxrepetitions INT,
  ow_maxsnmpreqpktsize INT,
  ow_maxsnmprespktsize INT,
  ow_nonrepeaters INT,
  ow_nullcharcheck CHAR(1),
  ow_password VARCHAR(255),
  ow_port INT,
  ow_sessiontimeout CHAR(1),
  ow_snmpvendor VARCHAR(255),
  ow_ttl INT,
  ow_username VARCHAR(255),
  ow_v3authpassword VARCHAR(255),
  ow_v3authprotocol VARCHAR(255),
  ow_v3privpassword VARCHAR(255),
  ow_v3privprotocol VARCHAR(255),
  ow_v3username VARCHAR(255),
  ow_version INT,
  ow_waittime INT,
  ow_commread VARCHAR(255),
  ow_commreadwrite VARCHAR(255),
  ow_debuglevel INT,
  ow_dialogclass VARCHAR(255),
  ow_grammarclass VARCHAR(255),
  ow_latenegotiation CHAR(1),
  ow_retries INT,
  ow_timeout INT,
  ow_transmitdelay INT,
  ow_loginvector VARCHAR(255),
  ow_adaptertype VARCHAR(255),
  ow_connectid VARCHAR(255),
  ow_deviceid VARCHAR(255),
  ow_deviceid2 VARCHAR(255),
  ow_domain VARCHAR(255),
  ow_instance INT,
  ow_netmask VARCHAR(255),
  ow_remotehost VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_ezauth_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_ezauth_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- evbelix.ezmediation.OWEZBean
CREATE TABLE IF NOT EXISTS evbelix_svc_ezbean (
  evbelix_svc_ezbean_oid VARCHAR(128) NOT NULL,
  ow_crudprotocol INT,
  ow_rowindex VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_ezbean_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_ezbean_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- evbelix.ezmediation.OWEZRegEx
CREATE TABLE IF NOT EXISTS evbelix_svc_ezregex (
  evbelix_svc_ezregex_oid VARCHAR(128) NOT NULL,
  ow_name VARCHAR(255),
  ow_pattern VARCHAR(255),
  ow_subex VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_ezregex_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_ezregex_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- evbelix.mediation.Route
CREATE TABLE IF NOT EXISTS ez_route (
  ez_route_oid VARCHAR(128) NOT NULL,
  ow_address VARCHAR(255),
  ow_mask VARCHAR(255),
  ow_region VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (ez_route_oid)
);
CREATE TABLE IF NOT EXISTS ez_route_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- evbelix.polling.DynamicSnmpPollingData
CREATE TABLE IF NOT EXISTS evbelix_svc_dynamicpolling (
  evbelix_svc_dynamicpolling_oid VARCHAR(128) NOT NULL,
  ow_criteria VARCHAR(255),
  ow_value VARCHAR(255),
  ow_snmppollingdata VARCHAR(255),
  ow_snmpoid VARCHAR(255),
  ow_communicationtype VARCHAR(255),
  ow_conversiondata VARCHAR(255),
  ow_conversionid VARCHAR(255),
  ow_key VARCHAR(255),
  ow_mask VARCHAR(255),
  ow_name VARCHAR(255),
  ow_protocol VARCHAR(255),
  ow_protocoldata VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_dynamicpolling_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_dynamicpolling_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- evbelix.polling.HttpHeartbeatData
CREATE TABLE IF NOT EXISTS evbelix_svc_httphbdata (
  evbelix_svc_httphbdata_oid VARCHAR(128) NOT NULL,
  ow_cachevalidtime BIGINT,
  ow_regex VARCHAR(255),
  ow_url VARCHAR(255),
  ow_communicationtype VARCHAR(255),
  ow_conversiondata VARCHAR(255),
  ow_conversionid VARCHAR(255),
  ow_key VARCHAR(255),
  ow_mask VARCHAR(255),
  ow_name VARCHAR(255),
  ow_protocol VARCHAR(255),
  ow_protocoldata VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_httphbdata_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_httphbdata_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- evbelix.polling.HttpPollingData
CREATE TABLE IF NOT EXISTS evbelix_svc_httppollingdata (
  evbelix_svc_httppollingdata_oid VARCHAR(128) NOT NULL,
  ow_regex VARCHAR(255),
  ow_url VARCHAR(255),
  ow_communicationtype VARCHAR(255),
  ow_conversiondata VARCHAR(255),
  ow_conversionid VARCHAR(255),
  ow_key VARCHAR(255),
  ow_mask VARCHAR(255),
  ow_name VARCHAR(255),
  ow_protocol VARCHAR(255),
  ow_protocoldata VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_httppollingdata_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_httppollingdata_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- evbelix.polling.IcmpHeartbeatData
CREATE TABLE IF NOT EXISTS evbelix_svc_icmphbdata (
  evbelix_svc_icmphbdata_oid VARCHAR(128) NOT NULL,
  ow_cachevalidtime BIGINT,
  ow_communicationtype VARCHAR(255),
  ow_conversiondata VARCHAR(255),
  ow_conversionid VARCHAR(255),
  ow_key VARCHAR(255),
  ow_mask VARCHAR(255),
  ow_name VARCHAR(255),
  ow_protocol VARCHAR(255),
  ow_protocoldata VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_icmphbdata_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_icmphbdata_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- evbelix.polling.PollingData
CREATE TABLE IF NOT EXISTS evbelix_svc_pollingdata (
  evbelix_svc_pollingdata_oid VARCHAR(128) NOT NULL,
  ow_communicationtype VARCHAR(255),
  ow_conversiondata VARCHAR(255),
  ow_conversionid VARCHAR(255),
  ow_key VARCHAR(255),
  ow_mask VARCHAR(255),
  ow_name VARCHAR(255),
  ow_protocol VARCHAR(255),
  ow_protocoldata VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_pollingdata_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_pollingdata_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- evbelix.polling.PollingSubscriptionDO
CREATE TABLE IF NOT EXISTS ez_pollingsubscription (
  ez_pollingsubscription_oid VARCHAR(128) NOT NULL,
  ow_attribsyncstate INT,
  ow_delay INT,
  ow_enabled CHAR(1),
  ow_handlerconfigxml VARCHAR(255),
  ow_handlertype VARCHAR(255),
  ow_interval INT,
  ow_owner VARCHAR(255),
  ow_pooltypeid VARCHAR(255),
  ow_priority INT,
  ow_routertype VARCHAR(255),
  ow_workerconfigxml VARCHAR(255),
  ow_workertype VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (ez_pollingsubscription_oid)
);
CREATE TABLE IF NOT EXISTS ez_pollingsubscription_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- evbelix.polling.SnmpHeartbeatData
CREATE TABLE IF NOT EXISTS evbelix_svc_snmphbdata (
  evbelix_svc_snmphbdata_oid VARCHAR(128) NOT NULL,
  ow_cachevalidtime BIGINT,
  ow_snmpoid VARCHAR(255),
  ow_communicationtype VARCHAR(255),
  ow_conversiondata VARCHAR(255),
  ow_conversionid VARCHAR(255),
  ow_key VARCHAR(255),
  ow_mask VARCHAR(255),
  ow_name VARCHAR(255),
  ow_protocol VARCHAR(255),
  ow_protocoldata VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_snmphbdata_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_snmphbdata_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- evbelix.polling.SnmpPollingData
CREATE TABLE IF NOT EXISTS evbelix_svc_snmppollingdata (
  evbelix_svc_snmppollingdata_oid VARCHAR(128) NOT NULL,
  ow_snmpoid VARCHAR(255),
  ow_communicationtype VARCHAR(255),
  ow_conversiondata VARCHAR(255),
  ow_conversionid VARCHAR(255),
  ow_key VARCHAR(255),
  ow_mask VARCHAR(255),
  ow_name VARCHAR(255),
  ow_protocol VARCHAR(255),
  ow_protocoldata VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_snmppollingdata_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_snmppollingdata_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- com.obviro.evbelix.core.mediation.entity.MediationServer (its columns are also mapped by
-- com.obviro.core.mediation.entity.MediationServerEntity)
CREATE TABLE IF NOT EXISTS evbelix_svc_ezmedserver (
  evbelix_svc_ezmedserver_oid VARCHAR(128) NOT NULL,
  ow_description VARCHAR(255),
  ow_icon VARCHAR(255),
  ow_ipaddress VARCHAR(255),
  ow_name VARCHAR(255),
  ow_partitionoid VARCHAR(255),
  ow_bean_key VARCHAR(255),
  ow_class_name VARCHAR(255),
  ow_bean_flags INT,
  ow_update_date BIGINT,
  ow_user_id VARCHAR(255),
  PRIMARY KEY (evbelix_svc_ezmedserver_oid)
);
CREATE TABLE IF NOT EXISTS evbelix_svc_ezmedserver_c (
  ow_owner_oid VARCHAR(128) NOT NULL,
  ow_attrib VARCHAR(255) NOT NULL,
  ow_kind CHAR(1) NOT NULL,
  ow_seq INT NOT NULL,
  ow_type VARCHAR(255),
  ow_coll_oid VARCHAR(128),
  ow_value LONGTEXT,
  ow_bytes LONGBLOB,
  KEY (ow_owner_oid)
);

-- The performance monitors (of another part of the product) the polling deployment reads
-- (com.obviro.core.mediation.base.OWMediationDeploymentHelper, com.obviro.polling.MonitorPollingRouter):
-- a monitor polls the equipment of its state rows with a polling subscription; a state row is
-- deployed to a mediation partition (ow_deploymentstate 0: not deployed).
CREATE TABLE IF NOT EXISTS pmmonitortbl (
  pmmonitortbl_oid VARCHAR(128) NOT NULL,
  ow_subscriptionoid VARCHAR(128),
  ow_enabled INT,
  PRIMARY KEY (pmmonitortbl_oid)
);
CREATE TABLE IF NOT EXISTS pmmonitorequipstatetbl (
  ow_monitoroid VARCHAR(128) NOT NULL,
  ow_equipmentoid VARCHAR(128) NOT NULL,
  ow_deployedpartition VARCHAR(255),
  ow_deploymentstate INT,
  ow_enabled INT,
  PRIMARY KEY (ow_monitoroid, ow_equipmentoid)
);

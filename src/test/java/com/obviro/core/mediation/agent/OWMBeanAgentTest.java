package com.obviro.core.mediation.agent;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The adapter settings that the PerformAction path looks its MBeans up by.
 */
class OWMBeanAgentTest implements IOWMediationTypeDefs {

    @AfterEach
    void clear() {
        System.clearProperty(MBEAN_TYPES);
        System.clearProperty(MBEAN_CLASS_STR + "HTTP");
        System.clearProperty(MBEAN_AUTH_STR + "HTTP");
        System.clearProperty(MBEAN_AUTH_STR + "SNMP");
    }

    @Test
    void adapterTypesAndClassesComeFromTheSettings() {
        System.setProperty(MBEAN_TYPES, "HTTP;;SNMP");
        System.setProperty(MBEAN_CLASS_STR + "HTTP", "com.obviro.core.mediation.http.OWHttpMBean");
        System.setProperty(MBEAN_AUTH_STR + "SNMP", "com.obviro.core.mediation.snmp.OWSnmpAuthentication");

        assertArrayEquals(new String[] {"HTTP", "SNMP"}, OWMBeanAgent.getMBeanTypes());
        assertEquals("com.obviro.core.mediation.http.OWHttpMBean", OWMBeanAgent.getMBeanClasses()[0]);
        assertEquals("SNMP",
                OWMBeanAgent.getMBeanTypeWithAuthClass("com.obviro.core.mediation.snmp.OWSnmpAuthentication"));
        assertNull(OWMBeanAgent.getMBeanTypeWithAuthClass("no.such.Auth"));
    }

    @Test
    void noTypesSettingGivesNoAdapters() {
        assertEquals(0, OWMBeanAgent.getMBeanTypes().length);
    }
}

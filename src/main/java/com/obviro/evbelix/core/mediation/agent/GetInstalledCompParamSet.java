/*
 * Event that GetInstalledComponentsVersion fills with the string from
 * OWMediationTest.getInstalledComponents; the field stays null if that call fails.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.runtime.AbstractEvent;

public class GetInstalledCompParamSet  extends AbstractEvent {
	private static final long serialVersionUID = 1L;
    private String installedVersions;

    public String getInstalledVersions() {
        return installedVersions;
    }

    public void setInstalledVersions(String installedVersions) {
        this.installedVersions = installedVersions;
    }
}

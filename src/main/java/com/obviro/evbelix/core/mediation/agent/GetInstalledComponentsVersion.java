/*
 * Rule that stores OWMediationTest's installed-components string in the param set's
 * installedVersions. If the call throws, the exception is printed and the earlier value is left in
 * place.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.core.mediation.base.OWMediationTest;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

public class GetInstalledComponentsVersion extends AbstractRule<GetInstalledCompParamSet> implements Serializable{

	public GetInstalledComponentsVersion()
	{
		super(GetInstalledCompParamSet.class);
	}

	public void runRule(GetInstalledCompParamSet pParamSet) throws Exception
	{
		try{
			pParamSet.setInstalledVersions(OWMediationTest.getInstalledComponents());
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

}

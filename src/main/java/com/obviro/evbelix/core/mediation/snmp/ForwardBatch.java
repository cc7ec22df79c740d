/*
 * Bean holding an ordered vector of ForwardTrap entries, read and replaced either whole or by
 * index. Passing null to the whole-list setter installs a fresh empty vector, so the list stays
 * non-null.
 */
package com.obviro.evbelix.core.mediation.snmp;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class ForwardBatch extends AbstractNPBean {
	private final static long serialVersionUID = 1L;

	private OWBaseVector<ForwardTrap> batch = new OWBaseVector(ForwardTrap.class);

	public OWBaseVector<ForwardTrap> getBatch() {
		return batch;
	}

	public ForwardTrap getBatch(int index) {
		return (ForwardTrap) batch.elementAt(index);
	}

	public void setBatch(OWBaseVector<ForwardTrap> batch) {
		this.batch = batch;
		if (this.batch == null) {
			this.batch = new OWBaseVector(ForwardTrap.class);
		}
	}

	public void setBatch(int index, ForwardTrap value) throws OWMutatorException {
		batch.setElementAt(value, index);
	}
}

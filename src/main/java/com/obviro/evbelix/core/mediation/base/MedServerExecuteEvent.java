/*
 * An event that carries one Serializable executor object, which setMedServerExecutor stores and
 * getMedServerExecutor returns as the same reference.
 */
package com.obviro.evbelix.core.mediation.base;

import com.obviro.runtime.AbstractEvent;

import java.io.Serializable;

public class MedServerExecuteEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;
    private Serializable medServerExecutor;
    public MedServerExecuteEvent()
    {
    }
	public Serializable getMedServerExecutor() {
		return medServerExecutor;
	}

	public void setMedServerExecutor(Serializable medServerExecutor) {
		this.medServerExecutor = medServerExecutor;
	}

}

package com.obviro.apps.occ.entitymgr;

/**
 * Stand-in for the client shell's save listener: told before an edited entity is saved, so it can
 * put its edits into the entity, and after.
 */
public interface IOWNodeSaveListener
{
	void saveRequested();

	void saveCompleted(boolean pSuccess);
}

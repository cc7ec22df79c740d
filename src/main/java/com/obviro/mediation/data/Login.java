/*
 * Holds the login and setup settings as a serializable bean: lists of Pattern and Command entries,
 * a prompt pattern, an optional init command and two flags. Each list has a whole-list getter and
 * setter, plus an indexed getter and setter that work on that list in place. The Pattern and
 * Command list setters turn null into a new empty list, so those fields are never null and their
 * indexed accessors need no null check. The setup ignore set is stored as given, and its indexed
 * getter checks for null instead.
 */
package com.obviro.mediation.data;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;

public class Login extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Each typed vector starts empty and is built with its element class.
	 */
	private OWBaseVector<Pattern> badCredentialsPatterns = new OWBaseVector(Pattern.class);
	private OWBaseVector<Pattern> continuePrompts = new OWBaseVector(Pattern.class);
	private String initCommand;
	private String promptPattern;
	private boolean sendInitCommand;
	private OWBaseVector<Command> setupCommands = new OWBaseVector(Command.class);
	private boolean setupContinueOnError;
	private OWBaseVector<Pattern> setupContinuePrompts = new OWBaseVector(Pattern.class);
	private OWBaseVector<Pattern> setupErrorPatterns = new OWBaseVector(Pattern.class);
	private OWSet<String> setupIgnorPatterns = new OWSet(String.class);

	/**
	 * Returns the field itself, not a copy, so a caller that adds or removes entries changes this
	 * bean.
	 */
	public OWBaseVector<Pattern> getBadCredentialsPatterns() {
		return this.badCredentialsPatterns;
	}

	/**
	 * Casts the stored element back to Pattern; what an index outside the list does is left to the
	 * vector's elementAt.
	 */
	public Pattern getBadCredentialsPatterns(int index) {
		return (Pattern) this.badCredentialsPatterns.elementAt(index);
	}

	/**
	 * Keeps the caller's list object itself, so the caller's later changes show here; null becomes
	 * a new empty list so the indexed accessors stay usable.
	 */
	public void setBadCredentialsPatterns(OWBaseVector<Pattern> badCredentialsPatterns) {
		this.badCredentialsPatterns = badCredentialsPatterns;
		if (this.badCredentialsPatterns == null) {
			this.badCredentialsPatterns = new OWBaseVector(Pattern.class);
		}
	}

	/**
	 * Replaces the entry in place; setElementAt takes the value first and the index second, and a
	 * refused change surfaces as OWMutatorException.
	 */
	public void setBadCredentialsPatterns(int index, Pattern value) throws OWMutatorException {
		this.badCredentialsPatterns.setElementAt(value, index);
	}

	public OWBaseVector<Pattern> getContinuePrompts() {
		return this.continuePrompts;
	}

	public Pattern getContinuePrompts(int index) {
		return (Pattern) this.continuePrompts.elementAt(index);
	}

	public void setContinuePrompts(OWBaseVector<Pattern> continuePrompts) {
		this.continuePrompts = continuePrompts;
		if (this.continuePrompts == null) {
			this.continuePrompts = new OWBaseVector(Pattern.class);
		}
	}

	public void setContinuePrompts(int index, Pattern value) throws OWMutatorException {
		this.continuePrompts.setElementAt(value, index);
	}

	public String getInitCommand() {
		return this.initCommand;
	}

	public void setInitCommand(String initCommand) {
		this.initCommand = initCommand;
	}

	public String getPromptPattern() {
		return this.promptPattern;
	}

	public void setPromptPattern(String promptPattern) {
		this.promptPattern = promptPattern;
	}

	/**
	 * isSendInitCommand and getSendInitCommand read the same field, so either naming style sees
	 * one value; it is false until set.
	 */
	public boolean isSendInitCommand() {
		return this.sendInitCommand;
	}

	public boolean getSendInitCommand() {
		return this.sendInitCommand;
	}

	public void setSendInitCommand(boolean sendInitCommand) {
		this.sendInitCommand = sendInitCommand;
	}

	public OWBaseVector<Command> getSetupCommands() {
		return this.setupCommands;
	}

	public Command getSetupCommands(int index) {
		return (Command) this.setupCommands.elementAt(index);
	}

	/**
	 * Same null rule as the Pattern lists: a null list becomes a new empty one built for Command.
	 */
	public void setSetupCommands(OWBaseVector<Command> setupCommands) {
		this.setupCommands = setupCommands;
		if (this.setupCommands == null) {
			this.setupCommands = new OWBaseVector(Command.class);
		}
	}

	public void setSetupCommands(int index, Command value) throws OWMutatorException {
		this.setupCommands.setElementAt(value, index);
	}

	/**
	 * Both boolean getters for this flag read one field, which is false until set.
	 */
	public boolean isSetupContinueOnError() {
		return this.setupContinueOnError;
	}

	public boolean getSetupContinueOnError() {
		return this.setupContinueOnError;
	}

	public void setSetupContinueOnError(boolean setupContinueOnError) {
		this.setupContinueOnError = setupContinueOnError;
	}

	public OWBaseVector<Pattern> getSetupContinuePrompts() {
		return this.setupContinuePrompts;
	}

	public Pattern getSetupContinuePrompts(int index) {
		return (Pattern) this.setupContinuePrompts.elementAt(index);
	}

	public void setSetupContinuePrompts(OWBaseVector<Pattern> setupContinuePrompts) {
		this.setupContinuePrompts = setupContinuePrompts;
		if (this.setupContinuePrompts == null) {
			this.setupContinuePrompts = new OWBaseVector(Pattern.class);
		}
	}

	public void setSetupContinuePrompts(int index, Pattern value) throws OWMutatorException {
		this.setupContinuePrompts.setElementAt(value, index);
	}

	public OWBaseVector<Pattern> getSetupErrorPatterns() {
		return this.setupErrorPatterns;
	}

	public Pattern getSetupErrorPatterns(int index) {
		return (Pattern) this.setupErrorPatterns.elementAt(index);
	}

	public void setSetupErrorPatterns(OWBaseVector<Pattern> setupErrorPatterns) {
		this.setupErrorPatterns = setupErrorPatterns;
		if (this.setupErrorPatterns == null) {
			this.setupErrorPatterns = new OWBaseVector(Pattern.class);
		}
	}

	public void setSetupErrorPatterns(int index, Pattern value) throws OWMutatorException {
		this.setupErrorPatterns.setElementAt(value, index);
	}

	public OWSet<String> getSetupIgnorPatterns() {
		return this.setupIgnorPatterns;
	}

	/**
	 * Returns null instead of failing when the set is null or idx is not below its size; with two
	 * entries, idx 1 gives the second and idx 2 gives null.
	 */
	public String getSetupIgnorPatterns(int idx) {
		if ((this.setupIgnorPatterns != null) && (this.setupIgnorPatterns.size() > idx)) {
			return (String) this.setupIgnorPatterns.get(idx);
		}
		return null;
	}

	/**
	 * Unlike the list setters, null is stored as is; the indexed getter above allows for that, but
	 * the whole-set getter returns it unchanged.
	 */
	public void setSetupIgnorPatterns(OWSet<String> setupIgnorPatterns) {
		this.setupIgnorPatterns = setupIgnorPatterns;
	}
}

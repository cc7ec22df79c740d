/*
 * Carries everything needed for one CLI job: the target's Authentication and Login, the ordered
 * list of Commands to send, several Pattern lists (continue prompts, global continue prompts,
 * error, ignore and warning patterns), a set of ignore-error strings and assorted flags and
 * strings. Each Pattern-list field and the command list start as empty vectors, and their list
 * setters turn a null argument into a new empty vector, so their getters never return null.
 * ignoreErrorPatterns is the exception: its setter stores null as given, so its indexed getter
 * checks for null. Booleans have both is and get accessors that read the same field.
 */
package com.obviro.mediation.data;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;

public class CliRequest extends AbstractNPBean {

	private static final long serialVersionUID = 1L;
	/**
	 * Supplies the host address, port and timeout that TelnetDirectSession reads when it builds
	 * and opens a connection.
	 */
	private Authentication authentication;
	/**
	 * Ordered commands of the job; the vector is typed to Command.class, the same element class it
	 * is rebuilt with when the setter receives null.
	 */
	private OWBaseVector<Command> commands = new OWBaseVector<Command>(
			Command.class);
	private String connectionID;
	private boolean continueOnError;
	private OWBaseVector<Pattern> continuePrompts = new OWBaseVector<Pattern>(
			Pattern.class);
	private OWBaseBean data;
	private OWBaseVector<Pattern> errorPatterns = new OWBaseVector<Pattern>(
			Pattern.class);
	/**
	 * Kept apart from continuePrompts, and also separate from the continuePrompts list that each
	 * Command holds.
	 */
	private OWBaseVector<Pattern> globalContinuePrompts = new OWBaseVector<Pattern>(
			Pattern.class);
	private boolean hostMayCloseConnection;
	/**
	 * A set of plain strings, unlike the Pattern vectors around it.
	 */
	private OWSet<String> ignoreErrorPatterns = new OWSet<String>(String.class);
	private OWBaseVector<Pattern> ignorePatterns = new OWBaseVector<Pattern>(
			Pattern.class);
	private String jobId;
	private Login loginInfo;
	/**
	 * Stored as a double, so version values are numeric and not text.
	 */
	private double oSVersion;
	private String partitionName;
	private String promptPattern;
	private String responseBuilderClass;
	private boolean returnTrace;
	private String sendLineEnd;
	private boolean useNewSession;
	private OWBaseVector<Pattern> warningPatterns = new OWBaseVector<Pattern>(
			Pattern.class);

	public CliRequest() {
	}

	public Authentication getAuthentication() {
		return authentication;
	}

	public void setAuthentication(Authentication authentication) {
		this.authentication = authentication;
	}

	public OWBaseVector<Command> getCommands() {
		return commands;
	}

	/**
	 * Delegates to elementAt with no bounds check of its own, unlike the indexed getter for
	 * ignoreErrorPatterns.
	 */
	public Command getCommands(int index) {
		return (Command) commands.elementAt(index);
	}

	/**
	 * Null is replaced with an empty vector so that getCommands and the indexed accessors can rely
	 * on a non-null list.
	 */
	public void setCommands(OWBaseVector<Command> commands) {
		this.commands = commands;
		if (this.commands == null) {
			this.commands = new OWBaseVector<Command>(Command.class);
		}
	}

	/**
	 * The arguments are taken as index then value but passed to setElementAt as value then index;
	 * the index must already exist in the vector.
	 */
	public void setCommands(int index, Command value) throws OWMutatorException {
		commands.setElementAt(value, index);
	}

	public String getConnectionID() {
		return connectionID;
	}

	public void setConnectionID(String connectionID) {
		this.connectionID = connectionID;
	}

	/**
	 * isContinueOnError and getContinueOnError return the same field, so bean tools using either
	 * naming style see one property.
	 */
	public boolean isContinueOnError() {
		return continueOnError;
	}

	public boolean getContinueOnError() {
		return continueOnError;
	}

	public void setContinueOnError(boolean continueOnError) {
		this.continueOnError = continueOnError;
	}

	public OWBaseVector<Pattern> getContinuePrompts() {
		return continuePrompts;
	}

	public Pattern getContinuePrompts(int index) {
		return (Pattern) continuePrompts.elementAt(index);
	}

	/**
	 * As with commands, null becomes an empty vector.
	 */
	public void setContinuePrompts(OWBaseVector<Pattern> continuePrompts) {
		this.continuePrompts = continuePrompts;
		if (this.continuePrompts == null) {
			this.continuePrompts = new OWBaseVector<Pattern>(Pattern.class);
		}
	}

	public void setContinuePrompts(int index, Pattern value)
			throws OWMutatorException {
		continuePrompts.setElementAt(value, index);
	}

	public OWBaseBean getData() {
		return data;
	}

	public void setData(OWBaseBean data) {
		this.data = data;
	}

	public OWBaseVector<Pattern> getErrorPatterns() {
		return errorPatterns;
	}

	public Pattern getErrorPatterns(int index) {
		return (Pattern) errorPatterns.elementAt(index);
	}

	/**
	 * Same null-to-empty rule as the other Pattern lists.
	 */
	public void setErrorPatterns(OWBaseVector<Pattern> errorPatterns) {
		this.errorPatterns = errorPatterns;
		if (this.errorPatterns == null) {
			this.errorPatterns = new OWBaseVector<Pattern>(Pattern.class);
		}
	}

	public void setErrorPatterns(int index, Pattern value)
			throws OWMutatorException {
		errorPatterns.setElementAt(value, index);
	}

	public OWBaseVector<Pattern> getGlobalContinuePrompts() {
		return globalContinuePrompts;
	}

	public Pattern getGlobalContinuePrompts(int index) {
		return (Pattern) globalContinuePrompts.elementAt(index);
	}

	/**
	 * Same null-to-empty rule as the other Pattern lists.
	 */
	public void setGlobalContinuePrompts(
			OWBaseVector<Pattern> globalContinuePrompts) {
		this.globalContinuePrompts = globalContinuePrompts;
		if (this.globalContinuePrompts == null) {
			this.globalContinuePrompts = new OWBaseVector<Pattern>(
					Pattern.class);
		}
	}

	public void setGlobalContinuePrompts(int index, Pattern value)
			throws OWMutatorException {
		globalContinuePrompts.setElementAt(value, index);
	}

	public boolean isHostMayCloseConnection() {
		return hostMayCloseConnection;
	}

	public boolean getHostMayCloseConnection() {
		return hostMayCloseConnection;
	}

	public void setHostMayCloseConnection(boolean hostMayCloseConnection) {
		this.hostMayCloseConnection = hostMayCloseConnection;
	}

	public OWSet<String> getIgnoreErrorPatterns() {
		return ignoreErrorPatterns;
	}

	/**
	 * Returns null when the set is null or when idx is past the end. For example, with two entries
	 * idx 2 gives null, while idx 1 gives the second entry. A negative idx is not caught here and
	 * goes straight to get.
	 */
	public String getIgnoreErrorPatterns(int idx) {
		if (ignoreErrorPatterns == null || ignoreErrorPatterns.size() <= idx) {
			return null;
		}
		return ((String) ignoreErrorPatterns.get(idx));
	}

	/**
	 * Unlike the Pattern-list setters, null is stored as is and the field is not rebuilt.
	 */
	public void setIgnoreErrorPatterns(OWSet<String> ignoreErrorPatterns) {
		this.ignoreErrorPatterns = ignoreErrorPatterns;
	}

	public OWBaseVector<Pattern> getIgnorePatterns() {
		return ignorePatterns;
	}

	public Pattern getIgnorePatterns(int index) {
		return (Pattern) ignorePatterns.elementAt(index);
	}

	/**
	 * Same null-to-empty rule as the other Pattern lists.
	 */
	public void setIgnorePatterns(OWBaseVector<Pattern> ignorePatterns) {
		this.ignorePatterns = ignorePatterns;
		if (this.ignorePatterns == null) {
			this.ignorePatterns = new OWBaseVector<Pattern>(Pattern.class);
		}
	}

	public void setIgnorePatterns(int index, Pattern value)
			throws OWMutatorException {
		ignorePatterns.setElementAt(value, index);
	}

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public Login getLoginInfo() {
		return loginInfo;
	}

	public void setLoginInfo(Login loginInfo) {
		this.loginInfo = loginInfo;
	}

	/**
	 * The capital S in the accessor names comes from the field oSVersion, so the bean property is
	 * OSVersion.
	 */
	public double getOSVersion() {
		return oSVersion;
	}

	public void setOSVersion(double oSVersion) {
		this.oSVersion = oSVersion;
	}

	public String getPartitionName() {
		return partitionName;
	}

	public void setPartitionName(String partitionName) {
		this.partitionName = partitionName;
	}

	public String getPromptPattern() {
		return promptPattern;
	}

	public void setPromptPattern(String promptPattern) {
		this.promptPattern = promptPattern;
	}

	public String getResponseBuilderClass() {
		return responseBuilderClass;
	}

	public void setResponseBuilderClass(String responseBuilderClass) {
		this.responseBuilderClass = responseBuilderClass;
	}

	public boolean isReturnTrace() {
		return returnTrace;
	}

	public boolean getReturnTrace() {
		return returnTrace;
	}

	public void setReturnTrace(boolean returnTrace) {
		this.returnTrace = returnTrace;
	}

	public String getSendLineEnd() {
		return sendLineEnd;
	}

	public void setSendLineEnd(String sendLineEnd) {
		this.sendLineEnd = sendLineEnd;
	}

	public boolean isUseNewSession() {
		return useNewSession;
	}

	public boolean getUseNewSession() {
		return useNewSession;
	}

	public void setUseNewSession(boolean useNewSession) {
		this.useNewSession = useNewSession;
	}

	public OWBaseVector<Pattern> getWarningPatterns() {
		return warningPatterns;
	}

	public Pattern getWarningPatterns(int index) {
		return (Pattern) warningPatterns.elementAt(index);
	}

	/**
	 * Same null-to-empty rule as the other Pattern lists.
	 */
	public void setWarningPatterns(OWBaseVector<Pattern> warningPatterns) {
		this.warningPatterns = warningPatterns;
		if (this.warningPatterns == null) {
			this.warningPatterns = new OWBaseVector<Pattern>(Pattern.class);
		}
	}

	public void setWarningPatterns(int index, Pattern value)
			throws OWMutatorException {
		warningPatterns.setElementAt(value, index);
	}

}

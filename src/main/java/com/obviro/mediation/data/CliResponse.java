/*
 * Holds the outcome of a CLI job: response lines, errors, warnings and error parameters as string
 * sets, a vector of ErrorDetail records, an error code and category, a trace string and an
 * arbitrary data bean. The constructor fills every collection, so a new response starts with empty
 * collections and an error code of 0. Afterwards only setErrorDetails turns a null argument back
 * into an empty vector. The string-set setters keep null, which is why their indexed getters check
 * for it.
 */
package com.obviro.mediation.data;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWSet;

public class CliResponse extends AbstractNPBean
{

    public CliResponse()
    {
        // The collections are built with raw types but typed by element class, matching the
        // generic fields declared at the end of the class.
        errorDetails = new OWBaseVector(ErrorDetail.class);
        errorParams = new OWSet(java.lang.String.class);
        errors = new OWSet(java.lang.String.class);
        response = new OWSet(java.lang.String.class);
        warnings = new OWSet(java.lang.String.class);
    }

    public OWNPBean getData()
    {
        return data;
    }

    public void setData(OWNPBean data)
    {
        this.data = data;
    }

    public String getErrorCategory()
    {
        return errorCategory;
    }

    public void setErrorCategory(String errorCategory)
    {
        this.errorCategory = errorCategory;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public OWBaseVector<ErrorDetail> getErrorDetails()
    {
        return errorDetails;
    }

    public ErrorDetail getErrorDetails(int index)
    {
        // Delegates to elementAt without its own bounds check, unlike the string getters below.
        return (ErrorDetail)errorDetails.elementAt(index);
    }

    public void setErrorDetails(OWBaseVector<ErrorDetail> errorDetails)
    {
        this.errorDetails = errorDetails;
        if(this.errorDetails == null)
            this.errorDetails = new OWBaseVector(ErrorDetail.class);
    }

    /**
     * Index is the first argument here but the second one passed to setElementAt; the position
     * must already exist.
     */
    public void setErrorDetails(int index, ErrorDetail value)
        throws OWMutatorException
    {
        errorDetails.setElementAt(value, index);
    }

    public OWSet<String> getErrorParams()
    {
        return errorParams;
    }

    public String getErrorParams(int idx)
    {
        // Returns null for a null set or an idx at or past the size; with one parameter stored,
        // idx 0 returns it and idx 1 returns null.
        if(errorParams == null || errorParams.size() <= idx)
            return null;
        else
            return (String)errorParams.get(idx);
    }

    public void setErrorParams(OWSet<String> errorParams)
    {
        // No null replacement, so after setErrorParams(null) the getter returns null while the
        // indexed getter still returns null safely.
        this.errorParams = errorParams;
    }

    public OWSet<String> getErrors()
    {
        return errors;
    }

    public String getErrors(int idx)
    {
        if(errors == null || errors.size() <= idx)
            return null;
        else
            return (String)errors.get(idx);
    }

    public void setErrors(OWSet<String> errors)
    {
        this.errors = errors;
    }

    public OWSet<String> getResponse()
    {
        return response;
    }

    public String getResponse(int idx)
    {
        if(response == null || response.size() <= idx)
            return null;
        else
            return (String)response.get(idx);
    }

    public void setResponse(OWSet<String> response)
    {
        this.response = response;
    }

    /**
     * A String here, while CliRequest.returnTrace and CliTransport.trace are booleans.
     */
    public String getTrace()
    {
        return trace;
    }

    public void setTrace(String trace)
    {
        this.trace = trace;
    }

    public OWSet<String> getWarnings()
    {
        return warnings;
    }

    public String getWarnings(int idx)
    {
        if(warnings == null || warnings.size() <= idx)
            return null;
        else
            return (String)warnings.get(idx);
    }

    public void setWarnings(OWSet<String> warnings)
    {
        this.warnings = warnings;
    }
    
    /**
     * The fields are declared after the methods; the collection fields are set in the constructor.
     */
    private static final long serialVersionUID = 1L;
    private OWNPBean data;
    private String errorCategory;
    private int errorCode;
    private OWBaseVector<ErrorDetail> errorDetails;
    private OWSet<String> errorParams;
    private OWSet<String> errors;
    private OWSet<String> response;
    private String trace;
    private OWSet<String> warnings;
}

/*
 * Abstract error base whose getCode returns the inherited IxvilixError code plus 400. The sum is
 * computed once, when each instance is built.
 */
package ixvilix.errors;

import com.ixvilix.docv.core.response.errors.external.IxvilixError;

public abstract class ApplicationError extends IxvilixError {
    
    // Inherited code + 400
    public final int applicationBaseCode;
  
    {
        this.applicationBaseCode = super.getCode() + 400;
    }
    
    @Override
    public int getCode() {
        return applicationBaseCode;
    }
}

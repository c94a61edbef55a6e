package ixvilix.errors;

import com.ixvilix.docv.core.response.errors.external.IxvilixError;

public abstract class SessionError extends IxvilixError {
    
    // Inherited code + 300
    public final int sessionBaseCode;
  
    {
        // Runs after the IxvilixError constructor returns, so super.getCode reads a fully built
        // parent.
        this.sessionBaseCode = super.getCode() + 300;
    }
}

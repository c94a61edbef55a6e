package ixvilix.errors;

import com.ixvilix.docv.core.response.errors.external.IxvilixError;

public abstract class ApiError extends IxvilixError {
    
    // Base code
    public final int baseCode;
  
    {
        // Fixed, unlike the session and application bases, which derive from IxvilixError's code.
        this.baseCode = 12000;
    }
}

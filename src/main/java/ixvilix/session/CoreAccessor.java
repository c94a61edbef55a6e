/*
 * Returns the shared DocvCore singleton to callers outside the core package.
 */
package ixvilix.session;

import com.ixvilix.docv.core.DocvCore;

public abstract class CoreAccessor {
    
    /**
     * Internal accessor to core.
     */
    public static DocvCore getInstance() {
        return DocvCore.instance;
    }
}

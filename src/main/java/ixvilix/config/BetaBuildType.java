/*
 * Singleton build type bound to the beta build channel.
 */
package ixvilix.config;

public final class BetaBuildType extends BuildType {
    public static final BetaBuildType INSTANCE = new BetaBuildType();
    
    public BetaBuildType() {
        super(BuildChannel.BETA);
    }
}

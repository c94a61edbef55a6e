/*
 * Kermit logger settings for debug output: every message from Verbose severity up goes to a single
 * CommonWriter that uses the default formatter. It has the same shape as ReleaseLoggerConfig and
 * differs only in the minimum severity.
 */
package ixvilix.config;

import co.touchlab.kermit.CommonWriter;
import co.touchlab.kermit.DefaultFormatter;
import co.touchlab.kermit.LoggerConfig;
import co.touchlab.kermit.Severity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DebugLoggerConfig implements LoggerConfig {
    
    public final Severity minSeverity = Severity.Verbose;
    public final List logWriterList = CollectionsKt.listOf(new CommonWriter(DefaultFormatter.INSTANCE));
    
    public DebugLoggerConfig() {
        super();
    }
    
    @Override
    public final Severity getMinSeverity() {
        return minSeverity;
    }
    
    public final List getLogWriterList() {
        return logWriterList;
    }
}

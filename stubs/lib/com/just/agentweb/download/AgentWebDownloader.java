// Stand-in for the AgentWeb library: download types.
package com.just.agentweb.download;

public interface AgentWebDownloader {
    /** Details of a download; none are read. */
    class Extra {
    }
}

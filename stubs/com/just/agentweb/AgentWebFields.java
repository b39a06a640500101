/*
 * Stand-in part of the AgentWeb library (not served): the key handler (j) and event interceptor
 * (w) that BrowserActivity makes on first use; Java fields, as the library's own are.
 */
package com.just.agentweb;

public class AgentWebFields {
    public b.m.a.e0 j;
    public b.m.a.f0 w;
}

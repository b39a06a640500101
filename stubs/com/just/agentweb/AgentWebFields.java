/*
 * Stand-in part of the AgentWeb library (not served): the key handler and event interceptor
 * that BrowserActivity makes on first use; Java fields, as the library's own are.
 */
package com.just.agentweb;

public class AgentWebFields {
    public EventHandlerImpl mIEventHandler;
    public EventInterceptor mEventInterceptor;
}

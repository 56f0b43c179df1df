/*
 * Stand-in for DemoHelper of Easemob's chat demo, which the app once carried and which is not
 * served. Only BootstrapModule's injects names it; nothing calls it.
 */
package com.easemob.chatuidemo;

public class DemoHelper {
}

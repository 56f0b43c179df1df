/*
 * An empty marker type: the event carries nothing beyond its class.
 */
package cn.wellanix.app.events;

public class GetContactsEvent {
}

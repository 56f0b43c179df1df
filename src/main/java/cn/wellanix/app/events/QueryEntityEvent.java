/*
 * Holds a single message string, null until setMessage is called.
 */
package cn.wellanix.app.events;

public class QueryEntityEvent {
    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

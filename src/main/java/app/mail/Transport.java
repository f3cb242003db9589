/*
 * Contract for connecting with an action string, sending an object with a body, and disconnecting
 * with a result string.
 */
package app.mail;

public interface Transport {

    void connect(String action) throws MessagingException;

    void sendMessage(Object message, String body) throws MessagingException;

    void disconnect(String resultXML) throws  MessagingException;

}
